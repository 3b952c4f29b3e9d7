// Stand-in for Minecraft 1.2.5's TileEntityChest (obfuscated hb): a chest's 27 slots.
package unnamed;

public class hb extends kw {
	private final aan[] slots = new aan[27];

	/** getSizeInventory */
	public int a() {
		return slots.length;
	}

	/** setInventorySlotContents */
	public void a(int slot, aan stack) {
		slots[slot] = stack;
	}

	public aan getStackInSlot(int slot) {
		return slots[slot];
	}
}
