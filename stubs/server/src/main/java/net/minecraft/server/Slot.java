// Stand-in for the Minecraft 1.2.5 server's Slot: one slot of an inventory as a screen shows it.
package net.minecraft.server;

public class Slot {
	public final IInventory inventory;
	public final int index;
	public int c;
	public int d;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
		c = x;
		d = y;
	}

	public ItemStack getItem() {
		return inventory.getItem(index);
	}

	public void set(ItemStack stack) {
		inventory.setItem(index, stack);
		inventory.update();
	}

	/** Whether a player may put the stack in. */
	public boolean isAllowed(ItemStack stack) {
		return true;
	}

	/** getHasStack */
	public boolean c() {
		return getItem() != null;
	}

	/** onSlotChanged */
	public void d() {
		inventory.update();
	}

	/** onPickupFromSlot */
	public void c(ItemStack stack) {
		d();
	}
}
