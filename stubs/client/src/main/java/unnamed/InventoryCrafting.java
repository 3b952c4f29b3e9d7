// Stand-in for Minecraft 1.2.5's InventoryCrafting: the crafting grid of a container, row by row.
package unnamed;

public class InventoryCrafting implements IInventory {
	public final aan[] stacks;

	public InventoryCrafting(int size) {
		stacks = new aan[size];
	}

	public int a() {
		return stacks.length;
	}

	public aan k_(int slot) {
		return stacks[slot];
	}

	public aan a(int slot, int n) {
		aan s = stacks[slot];
		if (s == null) {
			return null;
		}
		aan taken = s.a(Math.min(n, s.a));
		if (s.a <= 0) {
			stacks[slot] = null;
		}
		return taken;
	}

	public void a(int slot, aan stack) {
		// No container is told of the change, unlike Minecraft.
		stacks[slot] = stack;
	}
}
