// Stand-in for Minecraft 1.2.5's Slot (obfuscated yu): one slot of an inventory, shown at x, y.
package unnamed;

public class yu {
	public final io inventory;
	public final int slotIndex;
	public int xDisplayPosition, yDisplayPosition;

	public yu(io inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.slotIndex = index;
		this.xDisplayPosition = x;
		this.yDisplayPosition = y;
	}

	/** getSlotStackLimit */
	public int a() {
		// Fixed at 64 here; Minecraft asks the inventory's limit.
		return 64;
	}

	/** isItemValid */
	public boolean a(aan stack) {
		return true;
	}

	/** getStack */
	public aan b() {
		return inventory.k_(slotIndex);
	}

	/** getHasStack */
	public boolean c() {
		return b() != null;
	}

	/** putStack */
	public void d(aan stack) {
		inventory.a(slotIndex, stack);
	}
}
