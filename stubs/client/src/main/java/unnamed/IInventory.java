// Stand-in for Minecraft 1.2.5's IInventory under its readable name; the members are io's.
package unnamed;

public interface IInventory extends io {
	default int getSizeInventory() {
		return a();
	}

	/** The stack in the slot; one a part made as aan is answered as an ItemStack of the same item, count, damage and tag. */
	default ItemStack getStackInSlot(int slot) {
		aan s = k_(slot);
		if (s == null || s instanceof ItemStack) {
			return (ItemStack) s;
		}
		ItemStack same = new ItemStack(s.c, s.a, s.i());
		same.setTagCompound(s.o());
		return same;
	}

	default void setInventorySlotContents(int slot, aan stack) {
		a(slot, stack);
	}

	/** decrStackSize */
	default aan decrStackSize(int slot, int n) {
		return a(slot, n);
	}

	default void setInventorySlotContents(int slot, ItemStack stack) {
		a(slot, stack);
	}

	/**
	 * Minecraft's IInventory leaves each of these to the implementer; here they default.
	 */
	default String getInvName() {
		return "";
	}

	default int getInventoryStackLimit() {
		return 64;
	}

	default void onInventoryChanged() {
	}

	default boolean isUseableByPlayer(EntityPlayer player) {
		return true;
	}

	default void openChest() {
	}

	default void closeChest() {
	}
}
