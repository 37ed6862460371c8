/*
 * Opens the kit menu when a player uses the kit selector ender chest from the join hotbar, with
 * any left or right click on air or a block. The menu entries carry the exact names the kit
 * handlers in InteractNoListener react to, and the filler panes use the name onKitItemClick
 * protects.
 */
package de.alnerel.kffa.listener;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitInteractListener implements Listener{

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.LEFT_CLICK_BLOCK) {
			// Type and meta are checked first, and calling equalsIgnoreCase on the literal means a
			// missing display name just fails the match.
			if(e.getItem() != null && e.getItem().getType() == Material.ENDER_CHEST && e.getItem().getItemMeta() != null) {
				if("§8» §bKit §7Auswahl".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
					Player p = e.getPlayer();
					
					p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					
					Inventory inv = Bukkit.createInventory(null, 9, "§8» §bKits");
					
					ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
					glass.setAmount(1);
					ItemMeta glassMeta = glass.getItemMeta();
					glassMeta.setDisplayName("§8§8§8§8");
					glass.setItemMeta(glassMeta);
					
					// Slots 0 to 8 are all filled with the pane first; the three kit entries then
					// overwrite slots 2, 4 and 6.
					for (int i = 0; i != 9; i++) {
						inv.setItem(i, glass);
					}
					
					ItemStack rod = createItem("§8» §bRod §7Kit", Material.FISHING_ROD, 1);
					
					ItemStack enderman = createItem("§8» §bEnderman §7Kit", Material.ENDER_PEARL, 1);
					
					ItemStack bauarbeiter = createItem("§8» §bBauarbeiter §7Kit", Material.SANDSTONE, 1);
					
					inv.setItem(2, rod);
					inv.setItem(4, enderman);
					inv.setItem(6, bauarbeiter);
					
					p.openInventory(inv);
				}
			}
		}
	}
	private ItemStack createItem(String displayname, Material material, int anzahl) {
		ItemStack itemStack = new ItemStack(material);
		ItemMeta meta = itemStack.getItemMeta();
		itemStack.setAmount(anzahl);
		meta.setDisplayName(displayname);
		itemStack.setItemMeta(meta);
		return itemStack;
	}
	
}
