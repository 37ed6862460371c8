// Stand-in for the game server's API: a player is about to take damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Only two of Bukkit's many damage causes exist in this stub.
 */
public class EntityDamageEvent extends Event {

	public enum DamageCause {
		ENTITY_ATTACK, FALL
	}

	private final Player entity;
	private final DamageCause cause;
	private double damage;

	public EntityDamageEvent(Player entity, DamageCause cause, double damage) {
		this.entity = entity;
		this.cause = cause;
		this.damage = damage;
	}

	public Player getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}
}
