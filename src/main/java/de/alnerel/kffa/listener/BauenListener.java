/*
 * Restricts block changes in the arena: no block can be broken, only sandstone and cobwebs may be
 * placed, and placed blocks of those two kinds are removed again by delayed scheduler tasks. Three
 * of the four handlers receive every block place and act on it independently.
 */
package de.alnerel.kffa.listener;

import de.alnerel.kffa.main.Main;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class BauenListener implements Listener {



	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		// Any other block type, including the ender chest kit selector from the join hotbar, has
		// its placement cancelled.
		if(e.getBlock().getType() == Material.SANDSTONE) {
			e.setCancelled(false);
		} else if(e.getBlock().getType() == Material.WEB) {
			e.setCancelled(false);
		}
		else {
			e.setCancelled(true);
		}
	}

	// Placed sandstone turns into a redstone block after one second and vanishes after two
	@EventHandler
	public void onSandstonePlace(BlockPlaceEvent e) {

		if (e.getBlock().getType().equals(Material.SANDSTONE)) {

			// Both tasks are scheduled from the same moment, so r2's delay of 20L * 2 = 40 ticks
			// counts from placement, not from when r1 fires at 20 ticks.
			BukkitRunnable r1 = new BukkitRunnable() {

				@Override
				public void run() {
					if (e.getBlock() != null) {
						e.getBlock().setType(Material.REDSTONE_BLOCK);
					}

				}
			};
			// Main.getPlugin(Main.class) supplies the plugin instance that owns the delayed task.
			r1.runTaskLater(Main.getPlugin(Main.class), 20L * 1);

			BukkitRunnable r2 = new BukkitRunnable() {

				@Override
				public void run() {
					if (e.getBlock() != null) {
						e.getBlock().setType(Material.AIR);
					}

				}
			};
			r2.runTaskLater(Main.getPlugin(Main.class), 20L * 2);

		}

	}

	// Placed cobwebs vanish after two seconds
	@EventHandler
	public void onWebPlace(BlockPlaceEvent e) {

		if (e.getBlock().getType().equals(Material.WEB)) {

			BukkitRunnable r1 = new BukkitRunnable() {

				@Override
				public void run() {
					if (e.getBlock() != null) {
						e.getBlock().setType(Material.AIR);
					}

				}
			};
			r1.runTaskLater(Main.getPlugin(Main.class), 20L * 2);

		}
	}
	
}
