// Stand-in for the Bukkit API: the colours Main uses, as chat colour codes.
package org.bukkit;

/**
 * Only four of Bukkit's colours exist here.
 */
public enum ChatColor {
	RED('c'), GOLD('6'), YELLOW('e'), BLUE('9');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
