// Stand-in for the game server's API: the materials of items and blocks that the plug-in names.
package org.bukkit;

public enum Material {
	AIR, ARROW, BARRIER, BOW, DEAD_BUSH, DIAMOND_SWORD, ENDER_CHEST, ENDER_PEARL, FISHING_ROD, MELON, PAPER,
	REDSTONE_BLOCK, SANDSTONE, STAINED_GLASS_PANE, STICK, WEB, WOOD_SWORD
}
