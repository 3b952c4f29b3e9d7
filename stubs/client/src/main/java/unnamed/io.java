// Stand-in for Minecraft 1.2.5's IInventory (obfuscated io): numbered slots holding stacks.
package unnamed;

public interface io {
	/** getSizeInventory: none, unless the inventory says. */
	default int a() {
		// Unlike Minecraft's interface, which leaves every method to the inventory, these have
		// defaults.
		return 0;
	}

	/** getStackInSlot */
	default aan k_(int slot) {
		return null;
	}

	/** decrStackSize */
	default aan a(int slot, int n) {
		return null;
	}

	/** setInventorySlotContents */
	default void a(int slot, aan stack) {
	}

	/** getStackInSlotOnClosing */
	default aan b(int slot) {
		return null;
	}

	/** getInvName */
	default String c() {
		return "";
	}

	/** getInventoryStackLimit */
	default int d() {
		return 64;
	}

	/** onInventoryChanged */
	default void e() {
	}

	/** isUseableByPlayer */
	default boolean a_(yw player) {
		return true;
	}

	/** openChest */
	default void f() {
	}

	/** closeChest */
	default void j() {
	}
}
