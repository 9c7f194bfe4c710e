// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;

public interface Server {
	Player getPlayer(String name);

	/**
	 * Bukkit's version returns how many players it reached; this one returns nothing.
	 */
	void broadcastMessage(String message);
}
