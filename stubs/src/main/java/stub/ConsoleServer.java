// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names; the players named
// in the arguments are online, and each input line "Name /command args..." is that player typing it.
package stub;

import java.io.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server {
	private final Map<String, Player> players = new LinkedHashMap<>();

	public ConsoleServer(PrintStream out, String... names) {
		for (String arg : names) {
			String[] p = arg.split("=", 2);
			List<String> perms = Arrays.asList(p.length > 1 ? p[1].split(",") : new String[0]);
			players.put(p[0].toLowerCase(), new Player() {
				public void sendMessage(String message) {
					out.println(p[0] + " < " + message);
				}

				public String getName() {
					return p[0];
				}

				public boolean hasPermission(String permission) {
					return perms.contains(permission);
				}
			});
		}
	}

	public static void main(String[] args) throws Exception {
		new ConsoleServer(System.out, args).run(System.in);
	}

	public void run(InputStream in) throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
		Bukkit.setServer(this);
		plugin.onEnable();
		BufferedReader lines = new BufferedReader(new InputStreamReader(in));
		for (String line; (line = lines.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			Player player = getPlayer(words[0]);
			if (player == null) {
				continue;
			}
			String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
			if (commands.containsKey(label.toLowerCase())) {
				// The result of onCommand is ignored here, whereas Bukkit sends the plug-in's
				// usage text when it returns false.
				plugin.onCommand(player, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 2, words.length));
			} else {
				player.sendMessage("Unknown command.");
			}
		}
		plugin.onDisable();
	}

	public Player getPlayer(String name) {
		// Only an exact name matches, ignoring case, whereas Bukkit also falls back to matching a
		// name prefix.
		return players.get(name.toLowerCase());
	}

	public void broadcastMessage(String message) {
		players.values().forEach(p -> p.sendMessage(message));
	}
}
