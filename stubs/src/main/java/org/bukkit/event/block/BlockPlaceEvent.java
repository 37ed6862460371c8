// Stand-in for the game server's API: a player places a block, which the block already holds.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockPlaceEvent extends BlockEvent {

	public BlockPlaceEvent(Block block) {
		super(block);
	}
}
