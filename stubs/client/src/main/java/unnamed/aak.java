// Stand-in for Minecraft 1.2.5's InventoryPlayer (obfuscated aak): the player's 36 slots, 4 armour slots
// and the slot in hand.
package unnamed;

public class aak implements IInventory {
	/** mainInventory */
	public aan[] a = new aan[36];
	/** armorInventory */
	public aan[] b = new aan[4];
	/** currentItem */
	public int c;
	public yw player;
	/** player, under its obfuscated name. */
	public yw d;
	/** The two arrays under their readable names. */
	public aan[] mainInventory = a;
	public aan[] armorInventory = b;
	/** The stack held on the cursor in a screen. */
	private aan itemStack;

	public aak(yw player) {
		this.player = player;
		this.d = player;
	}

	/** getSizeInventory */
	public int a() {
		return a.length + b.length;
	}

	/** getCurrentItem */
	public aan b() {
		return c < 9 ? a[c] : null;
	}

	/** setInventorySlotContents */
	public void a(int slot, aan stack) {
		if (slot < a.length) {
			a[slot] = stack;
		} else {
			b[slot - a.length] = stack;
		}
	}

	/** hasItemStack */
	public boolean c(aan stack) {
		for (aan[] inv : new aan[][] { a, b }) {
			for (aan s : inv) {
				if (s != null && s.c(stack)) {
					return true;
				}
			}
		}
		return false;
	}

	/** dropAllItems: every stack is dropped at the player and its slot emptied. */
	public void i() {
		for (aan[] inv : new aan[][] { a, b }) {
			for (int n = 0; n < inv.length; n++) {
				if (inv[n] != null) {
					d.a(inv[n], true);
					inv[n] = null;
				}
			}
		}
	}

	/** isUseableByPlayer */
	public boolean a_(yw player) {
		// Same player only; the game also refuses a dead player or one further than 8 blocks.
		return player == d;
	}

	/** writeToNBT: each stack with its slot, armour from 100. */
	public no a(no list) {
		for (int n = 0; n < a() ; n++) {
			aan s = k_(n);
			if (s != null) {
				ady t = new NBTTagCompound();
				t.a("Slot", (byte) (n < a.length ? n : n - a.length + 100));
				s.b(t);
				list.a(t);
			}
		}
		return list;
	}

	/** readFromNBT */
	public void b(no list) {
		a = new aan[36];
		b = new aan[4];
		mainInventory = a;
		armorInventory = b;
		for (int n = 0; n < list.d(); n++) {
			ady t = (ady) list.a(n);
			int slot = t.d("Slot") & 255;
			aan s = aan.a(t);
			if (s != null && slot < a.length) {
				a[slot] = s;
			} else if (s != null && slot >= 100 && slot < 100 + b.length) {
				b[slot - 100] = s;
			}
		}
	}

	/** copyInventory */
	public void a(aak other) {
		for (int n = 0; n < a.length; n++) {
			a[n] = aan.b(other.a[n]);
		}
		for (int n = 0; n < b.length; n++) {
			b[n] = aan.b(other.b[n]);
		}
	}

	/** getStrVsBlock: the held item's. */
	public float a(pb block) {
		return b() == null ? 1.0F : b().a(block);
	}

	/** getDamageVsEntity: the held item's. */
	public int a(nn entity) {
		return b() == null ? 1 : b().a(entity);
	}


	public boolean addItemStackToInventory(aan stack) {
		return a(stack);
	}

	/** armorItemInSlot */
	public aan f(int slot) {
		return b[slot];
	}

	/** getItemStack */
	public aan k() {
		return itemStack;
	}

	/** setItemStack */
	public void b(aan stack) {
		itemStack = stack;
	}

	public ItemStack getItemStack() {
		return (ItemStack) itemStack;
	}

	public void setItemStack(ItemStack stack) {
		b(stack);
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
		// Always a new stack, even taking it all; the game then hands back the slot's own.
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
				// The whole rest goes into one slot, past the item's limit if large.
				a[n] = aan.b(stack);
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

	public aan decrStackSize(int slot, int n) {
		return a(slot, n);
	}
}
