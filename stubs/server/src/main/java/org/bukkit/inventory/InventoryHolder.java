// Stand-in for Bukkit's InventoryHolder: a thing that holds an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
	Inventory getInventory();
}
