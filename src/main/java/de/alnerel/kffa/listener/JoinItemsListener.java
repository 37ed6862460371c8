/*
 * Resets each joining player to the arena start: the inventory is cleared and refilled with named
 * hotbar items, health, hunger and fire are restored, and the player is sent to the SPAWN warp.
 * JoinQuitListener handles the same join event and also teleports and calls SB.setScoreboard.
 */
package de.alnerel.kffa.listener;

import de.alnerel.kffa.sb.SB;
import de.alnerel.knockout.warpmanager.WarpConfig;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinItemsListener implements Listener{
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Clearing first means items left from an earlier session never mix with the fixed layout
		// set below.
		p.getInventory().clear();
		
		ItemStack stick = createItem("§8» §bStick", Material.STICK, 1);
		// addUnsafeEnchantment is what lets Knockback go on a stick, an item it doesn't normally
		// apply to.
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		ItemStack block = createItem("§8» §bBlock", Material.SANDSTONE, 64);
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		ItemStack bow = createItem("§8» §bBogen", Material.BOW, 1);
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		ItemStack sword = createItem("§8» §bSchwert", Material.WOOD_SWORD, 1);
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		ItemStack rod = createItem("§8» §bAngel", Material.FISHING_ROD, 1);
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		ItemStack spinnwebe = createItem("§8» §bCobWeb", Material.WEB, 3);
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		ItemStack arrow = createItem("§8» §bPfeile", Material.ARROW, 10);
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		// The kit selector and stick names are the ones InteractNoListener.onKitItemClick
		// protects; the other names here appear in no list there.
		ItemStack kits = createItem("§8» §bKit §7Auswahl", Material.ENDER_CHEST, 1);
		
		// Hotbar layout: stick 0, rod 1, bow 2, sword 3, sandstone 4, kit selector 5, arrows 7, cobwebs 8.
		p.getInventory().setItem(0, stick);
		p.getInventory().setItem(4, block);
		p.getInventory().setItem(2, bow);
		p.getInventory().setItem(3, sword);
		p.getInventory().setItem(1, rod);
		p.getInventory().setItem(8, spinnwebe);
		p.getInventory().setItem(7, arrow);
		p.getInventory().setItem(5, kits);
		
		// updateInventory pushes the new slot contents to the client right away.
		p.updateInventory();
		p.setHealth(20);
		p.setFoodLevel(20);
		p.setFlying(false);
		p.setFireTicks(0);
		// A health scale of 2 shows the full 20 health as a single heart on the client.
		p.setHealthScale(2);
		SB.setScoreboard(p);
		p.teleport(WarpConfig.get(WarpConfig.WarpType.SPAWN));
		p.teleport(WarpConfig.get(WarpConfig.WarpType.SPAWN));
		p.teleport(WarpConfig.get(WarpConfig.WarpType.SPAWN));
		p.teleport(WarpConfig.get(WarpConfig.WarpType.SPAWN));
		p.teleport(WarpConfig.get(WarpConfig.WarpType.SPAWN));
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
