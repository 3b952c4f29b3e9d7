// Stand-in for the Minecraft 1.2.5 server's InventoryCrafting: a crafting grid, row by row.
package net.minecraft.server;

/**
 * The server's grid tells its container to recheck the recipe whenever a slot changes; this stub
 * tells nobody.
 */
public class InventoryCrafting implements IInventory {
	private final ItemStack[] items;
	private final int width;

	public InventoryCrafting(int width, int height) {
		this.items = new ItemStack[width * height];
		this.width = width;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return slot < 0 || slot >= items.length ? null : items[slot];
	}

	/** getStackInRowAndColumn */
	public ItemStack b(int column, int row) {
		return column < 0 || column >= width ? null : getItem(column + row * width);
	}

	public ItemStack splitStack(int slot, int count) {
		ItemStack stack = items[slot];
		if (stack == null) {
			return null;
		}
		if (stack.count <= count) {
			items[slot] = null;
			return stack;
		}
		return stack.a(count);
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public String getName() {
		return "container.crafting";
	}

	public int getMaxStackSize() {
		return 64;
	}
}
