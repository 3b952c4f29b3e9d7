/*
 * Inventory slot that accepts only empty buckets, compared by item id.
 */
package cofh.thermalexpansion.factory;

import net.minecraft.server.IInventory;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.Slot;

public final class SlotWaterGen extends Slot {
	public SlotWaterGen(IInventory iinventory, int i, int j, int k) {
		super(iinventory, i, j, k);
	}

	public boolean isAllowed(ItemStack itemstack) {
		return itemstack.id == Item.BUCKET.id;
	}
}
