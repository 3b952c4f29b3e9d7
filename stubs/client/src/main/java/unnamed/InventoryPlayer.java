// Stand-in for Minecraft 1.2.5's InventoryPlayer under its readable name; the members are on aak.
package unnamed;

public class InventoryPlayer extends aak implements IInventory {
	public InventoryPlayer(yw player) {
		super(player);
	}

	public ItemStack getStackInSlot(int slot) {
		return (ItemStack) super.getStackInSlot(slot);
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		if (slot < a.length) {
			a[slot] = stack;
		} else {
			b[slot - a.length] = stack;
		}
	}
}
