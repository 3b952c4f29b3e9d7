// Stand-in for Minecraft 1.2.5's TileEntityChest (obfuscated hb): a chest's 27 slots.
package unnamed;

public class hb extends kw implements io {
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

	/** getStackInSlot */
	public aan k_(int slot) {
		return slots[slot];
	}

	/** decrStackSize */
	public aan a(int slot, int count) {
		if (slots[slot] == null) {
			return null;
		}
		if (slots[slot].a <= count) {
			aan stack = slots[slot];
			slots[slot] = null;
			return stack;
		}
		return slots[slot].a(count);
	}

	/** getStackInSlotOnClosing */
	public aan b(int slot) {
		return null;
	}

	/** getInvName */
	public String c() {
		return "Chest";
	}

	/** getInventoryStackLimit */
	public int d() {
		return 64;
	}

	/** onInventoryChanged */
	public void e() {
	}

	/** isUseableByPlayer */
	public boolean a_(yw player) {
		return true;
	}

	/** openChest */
	public void f() {
	}

	/** closeChest */
	public void j() {
	}
}
