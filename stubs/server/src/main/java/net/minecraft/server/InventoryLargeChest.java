// Stand-in for the Minecraft 1.2.5 server's InventoryLargeChest: two inventories seen as one, the first's
// slots first.
package net.minecraft.server;

/**
 * The server's large chest passes update, use checks, opening and closing on to both halves; this
 * stub does not.
 */
public class InventoryLargeChest implements IInventory {
	private final String name;
	private final IInventory left;
	private final IInventory right;

	public InventoryLargeChest(String name, IInventory left, IInventory right) {
		this.name = name;
		this.left = left;
		this.right = right;
	}

	public int getSize() {
		return left.getSize() + right.getSize();
	}

	public ItemStack getItem(int slot) {
		return slot < left.getSize() ? left.getItem(slot) : right.getItem(slot - left.getSize());
	}

	public ItemStack splitStack(int slot, int count) {
		return slot < left.getSize() ? left.splitStack(slot, count) : right.splitStack(slot - left.getSize(), count);
	}

	public void setItem(int slot, ItemStack stack) {
		if (slot < left.getSize()) {
			left.setItem(slot, stack);
		} else {
			right.setItem(slot - left.getSize(), stack);
		}
	}

	public String getName() {
		return name;
	}

	public int getMaxStackSize() {
		return left.getMaxStackSize();
	}
}
