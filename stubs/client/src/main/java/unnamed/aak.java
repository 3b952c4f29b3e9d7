// Stand-in for Minecraft 1.2.5's InventoryPlayer (obfuscated aak): the player's 36 slots and the one in hand.
package unnamed;

public class aak implements io {
	/** mainInventory */
	public aan[] a = new aan[36];
	/** currentItem */
	public int c;

	/** addItemStackToInventory: into stacks of the same item first, then empty slots; false when it does not all fit. */
	public boolean a(aan stack) {
		for (int n = 0; n < a.length && stack.a > 0; n++) {
			if (a[n] != null && a[n].a(stack) && a[n].a < a[n].c()) {
				int move = Math.min(stack.a, a[n].c() - a[n].a);
				a[n].a += move;
				stack.a -= move;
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

	/** hasItem */
	public boolean e(int id) {
		for (aan s : a) {
			if (s != null && s.c == id) {
				return true;
			}
		}
		return false;
	}

	/** consumeInventoryItem: one of the item is used up; false when there is none. */
	public boolean d(int id) {
		for (int n = 0; n < a.length; n++) {
			if (a[n] != null && a[n].c == id) {
				if (--a[n].a <= 0) {
					a[n] = null;
				}
				return true;
			}
		}
		return false;
	}
}
