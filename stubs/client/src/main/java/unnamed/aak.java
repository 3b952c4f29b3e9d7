// Stand-in for Minecraft 1.2.5's InventoryPlayer (obfuscated aak): 36 slots of item stacks.
package unnamed;

public class aak {
	/** mainInventory */
	public aan[] a = new aan[36];
	/** currentItem: the hotbar slot in hand. */
	public int c;

	/** getCurrentItem */
	public aan b() {
		return c >= 0 && c < 9 ? a[c] : null;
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
}
