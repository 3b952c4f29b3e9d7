/*
 * Defines an inventory slot that rejects every stack offered to it, so nothing can be placed into
 * it through the slot.
 */
package cofh.thermalexpansion.core;

import net.minecraft.server.IInventory;
import net.minecraft.server.ItemStack;
import net.minecraft.server.Slot;

public class SlotEnergy extends Slot {

	public SlotEnergy(IInventory inventory, int slot, int x, int y) {

		super(inventory, slot, x, y);
	}

	@Override
	public boolean isAllowed(ItemStack input) {

		return false;
	}

}
