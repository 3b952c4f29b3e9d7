// Stand-in for Minecraft 1.2.5's IInventory under its readable name: slots of item stacks.
package unnamed;

public interface IInventory {
	int getSizeInventory();

	ItemStack getStackInSlot(int slot);

	void setInventorySlotContents(int slot, ItemStack stack);
}
