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
	/** adjacentChestChecked */
	public boolean a;
	/** adjacentChestZNeg, adjacentChestXPos, adjacentChestXNeg, adjacentChestZPos */
	public hb b, c, d, e;
	/** lidAngle, prevLidAngle */
	public float f, g;
	/** numUsingPlayers */
	public int h;

	/** getInvName */
	public String c() {
		return "Chest";
	}

	/** updateContainingBlockInfo: the chests beside are looked for again. */
	public void b() {
		a = false;
	}

	/** checkForAdjacentChests */
	public void g() {
	}

	/** readFromNBT: the slots saved. */
	public void a(ady tag) {
		super.a(tag);
		no items = tag.n("Items");
		java.util.Arrays.fill(slots, null);
		for (int n = 0; n < items.d(); n++) {
			ady item = items.a(n);
			int slot = item.d("Slot") & 255;
			if (slot < slots.length) {
				slots[slot] = aan.a(item);
			}
		}
	}

	/** writeToNBT: the slots that hold something. */
	public void b(ady tag) {
		super.b(tag);
		no items = new no();
		for (int n = 0; n < slots.length; n++) {
			if (slots[n] != null) {
				ady item = new ady();
				item.a("Slot", (byte) n);
				slots[n].b(item);
				items.a(item);
			}
		}
		tag.a("Items", items);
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

	/** getInventoryStackLimit */
	public int d() {
		return 64;
	}

	/** onInventoryChanged */
	public void e() {
	}

	/** isUseableByPlayer */
	public boolean a_(yw player) {
		// Always true here; Minecraft's chest also wants the player within eight blocks.
		return true;
	}

	/** openChest */
	public void f() {
	}

	/** closeChest */
	public void j() {
	}
}
