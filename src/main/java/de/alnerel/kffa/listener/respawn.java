/*
 * Resets a respawning player to a fixed kit: it points the respawn at the spawn warp saved through
 * WarpConfig, if one exists, then clears the inventory and fills the hotbar with named items built
 * by createItem. The warp is read from its YAML file on every respawn, so a location stored with
 * /SetWarp applies at the next death without a reload.
 */
package de.alnerel.kffa.listener;

import de.alnerel.knockout.warpmanager.WarpConfig;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class respawn implements Listener {
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		// WarpConfig.get returns null when no spawn warp has been saved with /SetWarp; the server's
		// own respawn location then stays.
		Location spawn = WarpConfig.get(WarpConfig.WarpType.SPAWN);
		if(spawn != null) e.setRespawnLocation(spawn);
		
		// Clearing first removes whatever the player carried before dying, so the kit below is all
		// they hold afterwards.
		p.getInventory().clear();
		
		//Stick-ItemStack
		
		ItemStack stick = createItem("§8» §bStick", Material.STICK, 1);
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		//Block-ItemStack
		
		ItemStack block = createItem("§8» §bBlock", Material.SANDSTONE, 64);
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		//Bow-ItemStack
		
		ItemStack bow = createItem("§8» §bBogen", Material.BOW, 1);
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		//Sword-ItemStack
		
		ItemStack sword = createItem("§8» §bSchwert", Material.WOOD_SWORD, 1);
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		//Rod-ItemStack
		
		ItemStack rod = createItem("§8» §bAngel", Material.FISHING_ROD, 1);
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		//Web-ItemStack
		
		ItemStack web = createItem("§8» §bCobWeb", Material.WEB, 3);
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		//Arrow-ItemStack
		
		ItemStack arrows = createItem("§8» §bPfeile", Material.ARROW, 10);
		stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		
		//Kit-Selector-ItemStack
		
		ItemStack kits = createItem("§8» §bKit §7Auswahl", Material.ENDER_CHEST, 1);
		
		//placing items in inventory
		
		p.getInventory().setItem(0, stick);
		// Slots are not filled in build order: the hotbar reads stick, rod, bow, sword, block, kit
		// selector, an empty slot 6, arrows, then cobwebs.
		p.getInventory().setItem(4, block);
		p.getInventory().setItem(2, bow);	
		p.getInventory().setItem(3, sword);
		p.getInventory().setItem(1, rod);	
		p.getInventory().setItem(8, web);
		p.getInventory().setItem(7, arrows);		
		p.getInventory().setItem(5, kits);
		// Pushes the changed inventory to the client so the new items show at once.
		p.updateInventory();
		}
	
	
    /**
     * Amount and display name go onto a fresh stack of the given material; the name only reaches
     * the stack once the edited meta is written back with setItemMeta.
     */
    private ItemStack createItem(String name, Material type, int amount) {
        ItemStack item = new ItemStack(type);
        ItemMeta meta = item.getItemMeta();
        item.setAmount(amount);
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
}
	
	
}
