// Stand-in for the item-list viewer's PositionedStack: one stack, or several shown in turn, at a place on a
// recipe page. It holds copies, so limiting their size leaves the recipe's own stacks alone.
package codechicken.nei;

import java.util.List;

import unnamed.aan;

public class PositionedStack {
	public final int relx;
	public final int rely;
	public aan[] items;
	public aan item;

	public PositionedStack(Object object, int x, int y) {
		relx = x;
		rely = y;
		Object[] stacks = object instanceof List ? ((List) object).toArray() : object instanceof aan[] ? (aan[]) object : new Object[] { object };
		items = new aan[stacks.length];
		for (int n = 0; n < stacks.length; n++) {
			aan s = (aan) stacks[n];
			items[n] = new aan(s.c, s.a, s.i());
		}
		item = items[0];
	}

	public void setMaxSize(int max) {
		for (aan s : items) {
			s.a = Math.min(s.a, max);
		}
	}

	public void setPermutationToRender(int index) {
		item = items[index];
	}

	/** Same item, and same damage unless one of them is -1, which stands for any. */
	static boolean matches(aan s, aan other) {
		return s.c == other.c && (s.i() == other.i() || s.i() == -1 || other.i() == -1);
	}
}
