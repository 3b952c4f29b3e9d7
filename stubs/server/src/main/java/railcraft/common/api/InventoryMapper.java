// Stand-in for Railcraft's InventoryMapper: a range of another inventory's slots, seen as an inventory.
package railcraft.common.api;

import net.minecraft.server.IInventory;
import net.minecraft.server.ItemStack;

/**
 * Shows size slots of the wrapped inventory, shifting each slot index by start.
 */
public class InventoryMapper implements IInventory {
	private final IInventory inv;
	private final int start;
	private final int size;

	public InventoryMapper(IInventory inv, int start, int size) {
		this.inv = inv;
		this.start = start;
		this.size = size;
	}

	public int getSize() {
		return size;
	}

	public ItemStack getItem(int slot) {
		return inv.getItem(start + slot);
	}

	public ItemStack splitStack(int slot, int count) {
		return inv.splitStack(start + slot, count);
	}

	public void setItem(int slot, ItemStack stack) {
		inv.setItem(start + slot, stack);
	}

	public String getName() {
		return inv.getName();
	}

	public int getMaxStackSize() {
		return inv.getMaxStackSize();
	}
}
