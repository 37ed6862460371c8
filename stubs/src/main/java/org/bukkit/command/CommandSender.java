// Stand-in for the game server's API: a player or the console, who types commands and reads messages.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String permission);
}
