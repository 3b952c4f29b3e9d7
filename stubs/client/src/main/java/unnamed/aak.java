// Stand-in for Minecraft 1.2.5's InventoryPlayer (obfuscated aak): the player's 36 slots, 4 armour slots
// and the slot in hand.
package unnamed;

public class aak {
	/** mainInventory */
	public aan[] a = new aan[36];
	/** armorInventory */
	public aan[] b = new aan[4];
	/** currentItem */
	public int c;
	public yw player;

	public aak(yw player) {
		this.player = player;
	}

	/** getStackInSlot */
	public aan k_(int slot) {
		return slot < a.length ? a[slot] : b[slot - a.length];
	}

	/** decrStackSize: takes up to n from the slot and answers them; an emptied slot is cleared. */
	public aan a(int slot, int n) {
		aan[] inv = slot < a.length ? a : b;
		int s = slot < a.length ? slot : slot - a.length;
		if (inv[s] == null) {
			return null;
		}
		aan taken = new aan(inv[s].c, Math.min(n, inv[s].a), inv[s].i());
		inv[s].a -= taken.a;
		if (inv[s].a <= 0) {
			inv[s] = null;
		}
		return taken;
	}

	public aak() {
		this(null);
	}

	/** addItemStackToInventory: onto stacks of the same item and damage, then into free slots. */
	public boolean a(aan stack) {
		for (int n = 0; n < a.length && stack.a > 0; n++) {
			if (a[n] != null && a[n].c == stack.c && a[n].i() == stack.i() && a[n].a < a[n].a().getItemStackLimit()) {
				int move = Math.min(stack.a, a[n].a().getItemStackLimit() - a[n].a);
				a[n].a += move;
				stack.a -= move;
			}
		}
		for (int n = 0; n < a.length && stack.a > 0; n++) {
			if (a[n] == null) {
				a[n] = new aan(stack.c, stack.a, stack.i());
				stack.a = 0;
			}
		}
		return stack.a == 0;
	}

	private int slotOf(int id) {
		for (int n = 0; n < a.length; n++) {
			if (a[n] != null && a[n].c == id) {
				return n;
			}
		}
		return -1;
	}

	/** consumeInventoryItem: takes one of the item away; false when there is none. */
	public boolean d(int id) {
		int n = slotOf(id);
		if (n < 0) {
			return false;
		}
		if (--a[n].a <= 0) {
			a[n] = null;
		}
		return true;
	}

	/** hasItem */
	public boolean e(int id) {
		return slotOf(id) >= 0;
	}

	public int getSizeInventory() {
		return a.length + b.length;
	}

	public aan getStackInSlot(int slot) {
		return k_(slot);
	}

	public aan decrStackSize(int slot, int n) {
		return a(slot, n);
	}

	/** Puts the stack onto like stacks, then into free slots; false when some of it found no room. */
	public boolean addItemStackToInventory(aan stack) {
		for (int n = 0; n < a.length && stack.a > 0; n++) {
			if (a[n] != null && a[n].c == stack.c && a[n].i() == stack.i()) {
				int moved = Math.max(0, Math.min(stack.a, stack.a().getItemStackLimit() - a[n].a));
				a[n].a += moved;
				a[n].stackSize = a[n].a;
				stack.a -= moved;
			}
		}
		for (int n = 0; n < a.length && stack.a > 0; n++) {
			if (a[n] == null) {
				a[n] = new ItemStack(stack.c, stack.a, stack.i());
				stack.a = 0;
			}
		}
		return stack.a == 0;
	}
}
