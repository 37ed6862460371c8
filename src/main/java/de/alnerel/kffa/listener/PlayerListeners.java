/*
 * Sets arena rules for players: hunger, item drops and fall damage are switched off, falling below
 * the map kills and respawns at once, and melee hits with the listed items keep knockback but lose
 * their damage.
 */
package de.alnerel.kffa.listener;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerListeners implements Listener {


	@EventHandler
	public void onChange(FoodLevelChangeEvent event) {

		event.setCancelled(true);
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent event) {

		event.setCancelled(true);

	}

	

	@EventHandler(ignoreCancelled = true, priority = EventPriority.MONITOR)
	public void onVoidEnter(PlayerMoveEvent e) {
		// getBlockY rounds down, so y -1.5 gives -2 and kills, while y -0.5 gives -1 and doesn't;
		// MONITOR with ignoreCancelled checks only moves no other handler cancelled.
		if (e.getTo().getBlockY() < -1) {
			e.getPlayer().setHealth(0);
			// spigot().respawn() skips the death screen; the death itself is handled by
			// death.onDeath.
			e.getPlayer().spigot().respawn();
		}
	}
		// Hits with kit items only knock back and deal no damage
		@EventHandler
		public void onKitItemHit(EntityDamageByEntityEvent e) {

			// Only direct melee counts: an arrow or rod hook is itself the damager, not a Player,
			// so those hits keep their damage.
			if (e.getDamager() instanceof Player && e.getEntity() instanceof Player) {
				Player damager = (Player) e.getDamager();

				if (damager.getItemInHand().getType() == Material.STICK) {
					e.setDamage(0);
				} else if (damager.getItemInHand().getType() == Material.ENDER_CHEST) {
					e.setDamage(0);
				} else if (damager.getItemInHand().getType() == Material.FISHING_ROD) {
					e.setDamage(0);
				} else if (damager.getItemInHand().getType() == Material.SANDSTONE) {
					e.setDamage(0);
				} else if (damager.getItemInHand().getType() == Material.ENDER_PEARL) {
					e.setDamage(0);
				}

			}
		}
		@EventHandler
		public void onDamage(EntityDamageEvent event) {
		if (event.getCause() == EntityDamageEvent.DamageCause.FALL)
		event.setCancelled(true);
	}
}
