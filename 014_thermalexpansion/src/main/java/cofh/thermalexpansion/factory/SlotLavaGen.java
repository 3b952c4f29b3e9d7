/*
 * Inventory slot that accepts an empty bucket, or any stack for which the crafting registry
 * reports a nonzero lava quantity.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import net.minecraft.server.IInventory;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.Slot;

public final class SlotLavaGen extends Slot {
	public SlotLavaGen(IInventory iinventory, int i, int j, int k) {
		super(iinventory, i, j, k);
	}

	public boolean isAllowed(ItemStack itemstack) {
		return itemstack.id == Item.BUCKET.id || TE_CraftingRegistry.masterList.getLavaGenQty(itemstack) != 0;
	}
}
