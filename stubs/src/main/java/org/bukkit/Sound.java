// Stand-in for the game server's API: the sounds that the plug-in plays.
package org.bukkit;

public enum Sound {
	CLICK, LEVEL_UP, SUCCESSFUL_HIT
}
