/*
 * Inventory slot that accepts a stack only when its item id is the water bucket's id.
 */
package cofh.thermalexpansion.factory;

import net.minecraft.server.IInventory;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.Slot;

public final class SlotIceGen extends Slot {
	public SlotIceGen(IInventory iinventory, int i, int j, int k) {
		super(iinventory, i, j, k);
	}

	public boolean isAllowed(ItemStack itemstack) {
		return itemstack.id == Item.WATER_BUCKET.id;
	}
}
