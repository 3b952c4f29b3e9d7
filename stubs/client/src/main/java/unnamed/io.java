// Stand-in for Minecraft 1.2.5's IInventory (obfuscated io): numbered slots of item stacks.
package unnamed;

public interface io {
	/** getSizeInventory */
	int a();

	/** getStackInSlot */
	aan k_(int slot);

	/** decrStackSize */
	aan a(int slot, int count);

	/** getStackInSlotOnClosing */
	aan b(int slot);

	/** setInventorySlotContents */
	void a(int slot, aan stack);

	/** getInvName */
	String c();

	/** getInventoryStackLimit */
	int d();

	/** onInventoryChanged */
	void e();

	/** isUseableByPlayer */
	boolean a_(yw player);

	/** openChest */
	void f();

	/** closeChest */
	void j();
}
