// Stand-in for the game server's API: a dead player comes back, at the location the event holds.
package org.bukkit.event.player;

import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {

	private Location respawnLocation;

	public PlayerRespawnEvent(Player player, Location respawnLocation) {
		super(player);
		this.respawnLocation = respawnLocation;
	}

	public Location getRespawnLocation() {
		return respawnLocation;
	}

	public void setRespawnLocation(Location respawnLocation) {
		this.respawnLocation = Objects.requireNonNull(respawnLocation, "respawn location");
	}
}
