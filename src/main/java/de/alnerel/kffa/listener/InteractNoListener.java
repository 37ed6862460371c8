/*
 * Handles inventory clicks for the kit system. Two handlers cancel clicks on items with certain
 * display names, so protected items can't be moved. Three more react to the entries of the menu
 * opened by KitInteractListener: they close it and put the chosen kit item in hotbar slot 1 and a
 * barrier in slot 8. Names are compared exactly, color codes included, ignoring only case, so a
 * renamed item must be renamed where it is created too.
 */
package de.alnerel.kffa.listener;

import de.alnerel.kffa.main.data;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InteractNoListener implements Listener{

	@EventHandler
	public void onKitItemClick(InventoryClickEvent event) {
		// getCurrentItem is null when no slot is hit, and items without meta or display name can't
		// match, so these checks come before any getDisplayName call.
		if (event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName()) {
			// Covers the join hotbar's stick and kit selector, the kit items and barrier handed
			// out below, and the menu's filler pane; the other join items, such as the sandstone,
			// bow or arrows, stay movable.
			if ((event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bKit §7Auswahl")) || (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bStick")) 
					|| (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bRod")) 
					|| (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8§8§8§8")) || (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Du hast schon ein §bKit")) || (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bBausteine"))
					|| (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bEnderman"))) {
				event.setCancelled(true);
			}
		}
	}
	@EventHandler
	public void onStatsItemClick(InventoryClickEvent event) {
		Player p = (Player)event.getWhoClicked();
		if (event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName()) {
			// The title entry matches only when it holds the clicker's own name, so an item naming
			// another player stays clickable.
			if ((event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bKills")) || (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bTode")) 
					|| (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bKD")) 
					|| (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Stats von §b" + p.getName())) || (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bKD")) || 
					(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bOnlineTime")) || 
					(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8§8§8§8"))) {
				event.setCancelled(true);
			}
		}
	}
	
	
	@EventHandler
	public void onRodKitClick(InventoryClickEvent event) {
		if (event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName()) {
			if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bRod §7Kit")) {
				event.setCancelled(true);
				
				Player p = (Player) event.getWhoClicked();
				
				p.closeInventory();
				ItemStack kitItem = createItem("§8» §bRod", Material.FISHING_ROD, 1);
				// addUnsafeEnchantment is needed because Unbreaking 10 is above the level the
				// enchantment normally allows.
				kitItem.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
				
				ItemStack barrier = new ItemStack(Material.BARRIER);
				ItemMeta barrierMeta = barrier.getItemMeta();
				// This barrier name is in onKitItemClick's list, so the marker can't be taken out
				// of slot 8.
				barrierMeta.setDisplayName("§8» §7Du hast schon ein §bKit");
				barrier.setItemMeta(barrierMeta);	
				
				// setItem overwrites slots 8 and 1; after the join layout these hold the cobwebs
				// and the rod, so choosing a kit replaces both.
				p.getInventory().setItem(8, barrier);
				p.getInventory().setItem(1, kitItem);
				p.sendMessage(data.pr + "Du hast nun das §bRod §7Kit");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				
			}
		}
	} 
	@EventHandler
	public void onBauarbeiterKitClick(InventoryClickEvent event) {
		if (event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName()) {
			// Same steps as onRodKitClick, with 20 sandstone named as in onKitItemClick's list;
			// BauenListener allows placing them and removes them again afterwards.
			if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bBauarbeiter §7Kit")) {
				event.setCancelled(true);
				
				Player p = (Player) event.getWhoClicked();
				
				p.closeInventory();
				ItemStack kitItem = createItem("§8» §bBausteine", Material.SANDSTONE, 20);
				kitItem.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
				
				ItemStack barrier = new ItemStack(Material.BARRIER);
				ItemMeta barrierMeta = barrier.getItemMeta();
				barrierMeta.setDisplayName("§8» §7Du hast schon ein §bKit");
				barrier.setItemMeta(barrierMeta);	
				
				p.getInventory().setItem(8, barrier);
				p.getInventory().setItem(1, kitItem);
				p.sendMessage(data.pr + "Du hast nun das §bBauarbeiter §7Kit");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				
			}
		}
	}
	
	@EventHandler
	public void onEndermanKitClick(InventoryClickEvent event) {
		if (event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName()) {
			// Same steps with 3 ender pearls; hits with a pearl in hand deal no damage in
			// PlayerListeners.onKitItemHit.
			if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bEnderman §7Kit")) {
				event.setCancelled(true);
				
				Player p = (Player) event.getWhoClicked();
				
				p.closeInventory();
				ItemStack kitItem = createItem("§8» §bEnderman", Material.ENDER_PEARL, 3);
				kitItem.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
				
				ItemStack barrier = new ItemStack(Material.BARRIER);
				ItemMeta barrierMeta = barrier.getItemMeta();
				barrierMeta.setDisplayName("§8» §7Du hast schon ein §bKit");
				barrier.setItemMeta(barrierMeta);	
				
				p.getInventory().setItem(8, barrier);
				p.getInventory().setItem(1, kitItem);
				p.sendMessage(data.pr + "Du hast nun das §bEnderman §7Kit");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				
			}
		}
	}
	/**
	 * The name given here must equal the strings the click handlers compare against, or the item
	 * is not protected.
	 */
	private ItemStack createItem(String displayname, Material material, int anzahl) {
		ItemStack itemStack = new ItemStack(material);
		ItemMeta meta = itemStack.getItemMeta();
		itemStack.setAmount(anzahl);
		meta.setDisplayName(displayname);
		itemStack.setItemMeta(meta);
		return itemStack;
	}
	
	
}
