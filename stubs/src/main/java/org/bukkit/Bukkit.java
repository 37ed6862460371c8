// Stand-in for the game server's API: the static entry point, backed by the running stand-in server.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

import standin.StandInServer;

public class Bukkit {

	public static final Location SPAWN = new Location(0, 64, 0);
	public static StandInServer server;

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	/**
	 * Every online player and the console get the message.
	 */
	public static void broadcastMessage(String message) {
		for (Player p : server.players.values()) {
			p.sendMessage(message);
		}
		server.console.sendMessage(message);
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	/**
	 * Online players only, by name in any letter case; null for anyone else.
	 */
	public static Player getPlayer(String name) {
		return server.players.get(name.toLowerCase());
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		Player p = getPlayer(name);
		return p != null ? p : () -> offlineId(name);
	}

	/**
	 * An offline-mode server makes a player's UUID from the name, so a name always has the same files.
	 */
	public static UUID offlineId(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}
}
