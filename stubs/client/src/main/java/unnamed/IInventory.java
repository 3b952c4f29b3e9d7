// Stand-in for Minecraft 1.2.5's IInventory under its readable name; the members are io's.
package unnamed;

public interface IInventory extends io {
	default int getSizeInventory() {
		return a();
	}

	default ItemStack getStackInSlot(int slot) {
		return (ItemStack) k_(slot);
	}

	default void setInventorySlotContents(int slot, aan stack) {
		a(slot, stack);
	}
}
