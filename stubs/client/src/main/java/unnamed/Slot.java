// Stand-in for Minecraft 1.2.5's Slot: one slot of an inventory in a container, at a place on the screen.
package unnamed;

public class Slot {
	public final IInventory inventory;
	public final int slotIndex;
	public int xDisplayPosition, yDisplayPosition, slotNumber;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.slotIndex = index;
		this.xDisplayPosition = x;
		this.yDisplayPosition = y;
	}

	public ItemStack getStack() {
		return inventory.getStackInSlot(slotIndex);
	}

	public void putStack(ItemStack stack) {
		inventory.setInventorySlotContents(slotIndex, stack);
	}

	public boolean getHasStack() {
		return getStack() != null;
	}

	public ItemStack decrStackSize(int n) {
		return ItemStack.of(inventory.decrStackSize(slotIndex, n));
	}

	public boolean isItemValid(ItemStack stack) {
		return true;
	}
}
