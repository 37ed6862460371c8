// Stand-in for the game server's API: numbered slots of items, with the title shown when it is open.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	public final String title;
	public final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void clear() {
		Arrays.fill(items, null);
	}
}
