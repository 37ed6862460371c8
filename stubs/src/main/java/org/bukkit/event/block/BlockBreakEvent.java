// Stand-in for the game server's API: a player breaks a block; unless cancelled it becomes air.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockBreakEvent extends BlockEvent {

	public BlockBreakEvent(Block block) {
		super(block);
	}
}
