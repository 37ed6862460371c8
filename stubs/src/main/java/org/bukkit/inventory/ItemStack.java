// Stand-in for the game server's API: a stack of one material, with data value, enchantments and meta.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final short data;
	private int amount;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemMeta getItemMeta() {
		return meta.copy();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.copy();
	}

	/**
	 * Only name and lore count here, unlike Bukkit, where other meta such as enchantments also
	 * does.
	 */
	public boolean hasItemMeta() {
		return meta.hasDisplayName() || meta.getLore() != null;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	/**
	 * The output format is this stub's own.
	 */
	@Override
	public String toString() {
		return type + (data != 0 ? ":" + data : "") + " x" + amount + (meta.hasDisplayName() ? " " + meta.getDisplayName() : "")
				+ (meta.getLore() != null ? " " + meta.getLore() : "") + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
