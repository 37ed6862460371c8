// Stand-in for the game server's API: an online player, with the state that the stand-in server shows.
package org.bukkit.entity;

import java.util.Objects;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements OfflinePlayer, CommandSender {

	private final String name;
	public Location location = Bukkit.SPAWN;
	public double health = 20;
	public int food = 20;
	private int level;
	public int held;
	public final Inventory inventory = new Inventory(36, "Inventar");
	public Inventory open;
	public ItemStack cursor;
	public Scoreboard scoreboard;
	public Player killer;
	public boolean dead;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		return Bukkit.offlineId(name);
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.server.print(name + " < " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// The permission name is ignored: only ops pass, whereas Bukkit checks the named
		// permission, which a non-op can also hold.
		return Bukkit.server.ops.contains(name.toLowerCase());
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location to) {
		location = Objects.requireNonNull(to, "location");
		Bukkit.server.print(name + " teleported to " + to);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.items[held];
		return item != null ? item : new ItemStack(Material.AIR);
	}

	/**
	 * The stand-in has no client to send the inventory to.
	 */
	public void updateInventory() {
	}

	/**
	 * Health 0 kills the player, who stays dead until respawned.
	 */
	public void setHealth(double health) {
		// No range check is made here, while Bukkit throws IllegalArgumentException for health
		// below 0 or above the maximum.
		this.health = health;
		if (health <= 0 && !dead) {
			dead = true;
			Bukkit.server.die(this);
		}
	}

	public void setFoodLevel(int food) {
		this.food = food;
	}

	/**
	 * Flight, fire and the client's heart display are not simulated by the stand-in.
	 */
	public void setFlying(boolean flying) {
	}

	public void setFireTicks(int ticks) {
	}

	public void setHealthScale(double scale) {
	}

	public Player getKiller() {
		return killer;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.server.print(name + " hears " + sound);
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		Bukkit.server.print(name + " opens " + inventory.title);
	}

	public void closeInventory() {
		if (open != null) {
			Bukkit.server.print(name + " closes " + open.title);
		}
		open = null;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		public void respawn() {
			if (dead) {
				Bukkit.server.respawn(Player.this);
			}
		}
	}
}
