// Stand-in for CraftBukkit's CraftInventory: the plug-in view of a server inventory.
package org.bukkit.craftbukkit.inventory;

import org.bukkit.inventory.Inventory;

import net.minecraft.server.IInventory;

public class CraftInventory implements Inventory {
	protected final IInventory inventory;

	public CraftInventory(IInventory inventory) {
		this.inventory = inventory;
	}
}
