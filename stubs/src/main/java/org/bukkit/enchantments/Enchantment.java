// Stand-in for the game server's API: the enchantments that the plug-in puts on items.
package org.bukkit.enchantments;

public enum Enchantment {
	DURABILITY, KNOCKBACK
}
