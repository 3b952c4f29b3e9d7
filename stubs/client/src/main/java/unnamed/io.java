// Stand-in for Minecraft 1.2.5's IInventory (obfuscated io): numbered slots holding stacks.
package unnamed;

public interface io {
	/** getSizeInventory */
	int a();

	/** getStackInSlot */
	aan k_(int slot);

	/** decrStackSize */
	aan a(int slot, int n);

	/** setInventorySlotContents */
	void a(int slot, aan stack);
}
