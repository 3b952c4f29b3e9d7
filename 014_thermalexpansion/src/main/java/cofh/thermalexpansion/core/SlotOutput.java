/*
 * Defines an output slot whose isAllowed check refuses every stack, so nothing can be placed into
 * it through the slot.
 */
package cofh.thermalexpansion.core;

import net.minecraft.server.IInventory;
import net.minecraft.server.ItemStack;
import net.minecraft.server.Slot;

public class SlotOutput extends Slot {

	public SlotOutput(IInventory inventory, int slot, int x, int y) {

		super(inventory, slot, x, y);
	}

	@Override
	public boolean isAllowed(ItemStack input) {

		return false;
	}

}
