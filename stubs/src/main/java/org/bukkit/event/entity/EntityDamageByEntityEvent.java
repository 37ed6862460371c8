// Stand-in for the game server's API: a player is about to take damage from another's hit.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageByEntityEvent extends EntityDamageEvent {

	private final Player damager;

	public EntityDamageByEntityEvent(Player damager, Player entity, double damage) {
		super(entity, DamageCause.ENTITY_ATTACK, damage);
		this.damager = damager;
	}

	public Player getDamager() {
		return damager;
	}
}
