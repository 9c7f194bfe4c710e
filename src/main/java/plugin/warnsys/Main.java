/*
 * Handles two chat commands that warn an online player. Both commands only act for a sending
 * player who holds the matching permission, and both send the sender usage or lookup errors before
 * anything is sent to the target. Each successful warn tells the target, with the reason, and
 * confirms to the sender; one command also broadcasts the warning to the whole server. The enable
 * and disable hooks only write log lines.
 */
package plugin.warnsys;

import java.util.Arrays;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds no state, so every command call is handled independently from its arguments alone.
 */
public class Main  extends JavaPlugin  {
	

	  @Override
	  public void onEnable()
	  {
	    getLogger().info("Warn System by Rowan Ashby has been enabled");
	    getLogger().info("This is Warn System 1.1 ALPHA, Please update if needed!");
	  }
	  
	  @Override
	  public void onDisable()
	  {
	    getLogger().info("Warn System by Rowan Ashby has been disabled");
	  }

	  /**
	   * Every path returns true, so Bukkit never falls back to printing the command's usage text,
	   * even when arguments are missing or the sender is not a player.
	   */
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	  {
	    if (sender instanceof Player) {
	      Player player = (Player)sender;
	      // Switches on the command's registered name rather than the typed label, so aliases
	      // reach the same case; lowercasing makes the match case-insensitive.
	      switch (cmd.getName().toLowerCase())
	      {
	      case "warn": 
	        if (player.hasPermission("ws.warn")) {
	          // With no arguments there is no target name; this check must come before args[0] is
	          // read.
	          if (args.length == 0)
	          {
	            sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.RED + "Please specify a player!");
	            sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.RED + "Usage: /warn <player> <reason>");
	            return true;
	          }
	          // A lone player name with no reason is rejected, so a reason always has at least one
	          // word.
	          if (args.length == 1)
	          {
	            sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.RED + "Please Specify a reason!");
	            sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.RED + "Usage: /warn <player> <reason>");
	            return true;
	          }
	          // Only online players are found; an offline or unknown name gives null and the
	          // command stops there.
	          Player target = Bukkit.getServer().getPlayer(args[0]);
	          if (target == null)
	          {
	            sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.RED + "Could not find player " + args[0] + "!");
	            return true;
	          }
	          target.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.YELLOW + "You have been warned!");
	          // Joins every word after the player name, for example args [Alex, spamming, chat]
	          // gives the reason "spamming chat".
	          String reason = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
	          target.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.YELLOW + "Reason: " + ChatColor.GOLD + reason);
	          // Sent to everyone online, naming both the target and the warning sender.
	          Bukkit.getServer().broadcastMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.YELLOW + "Player " + ChatColor.BLUE + target.getName() + ChatColor.YELLOW + " has been warned by " + ChatColor.BLUE + sender.getName() + ChatColor.YELLOW + ", the reason " + ChatColor.BLUE + reason + ChatColor.YELLOW + "!");
	          sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.YELLOW + "Successfully Warned!");
	          return true;
	        }
	        // Reached only when the sender lacks the warn permission; the target is never looked
	        // up.
	        player.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.YELLOW + "You need permission " + ChatColor.GOLD + "ws.warn " + ChatColor.YELLOW + "to use that command!");
	        return true;
	      case "swarn": 
	        // Silent warn: only the target and the sender are told, nothing is broadcast
	        if (player.hasPermission("ws.swarn")) {
	          if (args.length == 0)
	          {
	            sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.RED + "Please specify a player!");
	            sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.RED + "Usage: /swarn <player> <reason>");
	            return true;
	          }
	          if (args.length == 1)
	          {
	            sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.RED + "Please Specify a reason!");
	            sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.RED + "Usage: /swarn <player> <reason>");
	            return true;
	          }
	          // Same lookup and checks as warn, differing only in the permission and usage text.
	          Player target = Bukkit.getServer().getPlayer(args[0]);
	          if (target == null)
	          {
	            sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.RED + "Could not find player " + args[0] + "!");
	            return true;
	          }
	          target.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.YELLOW + "You have been warned!");
	          String reason = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
	          target.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.YELLOW + "Reason: " + ChatColor.GOLD + reason);
	          sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.YELLOW + "Successfully Warned!");
	          return true;
	        }
	        player.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Warn System" + ChatColor.RED + "] " + ChatColor.YELLOW + "You need permission " + ChatColor.GOLD + "ws.swarn " + ChatColor.YELLOW + "to use that command!");
	        return true;
	      }
	      // Reached when the command name matches neither case, as the switch has no default.
	      player.sendMessage("Your command was not regognised, please do /help.");
	      return true;
	    }
	    // Non-player senders, such as the console, get no reply and nothing happens.
	    return true;
	    
	  }
}
