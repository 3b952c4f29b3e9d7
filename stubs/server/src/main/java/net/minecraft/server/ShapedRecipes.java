// Stand-in for the Minecraft 1.2.5 server's shaped recipe: a pattern of stacks that may sit anywhere in the
// grid, also mirrored left to right; a damage of -1 takes any damage.
package net.minecraft.server;

/**
 * Tries the pattern at each offset in the 3 by 3 grid, plain and mirrored. It matches when every
 * cell agrees on emptiness and id, and on damage too unless the pattern's damage is -1.
 */
public class ShapedRecipes implements CraftingRecipe {
	private final int width;
	private final int height;
	private final ItemStack[] items;
	private final ItemStack result;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack result) {
		this.width = width;
		this.height = height;
		this.items = items;
		this.result = result;
	}

	public boolean matches(ItemStack[] grid) {
		for (int x = 0; x <= 3 - width; x++) {
			for (int y = 0; y <= 3 - height; y++) {
				if (matches(grid, x, y, false) || matches(grid, x, y, true)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean matches(ItemStack[] grid, int left, int top, boolean mirror) {
		for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 3; y++) {
				int px = x - left, py = y - top;
				ItemStack want = null, have = grid[x + y * 3];
				if (px >= 0 && py >= 0 && px < width && py < height) {
					want = items[(mirror ? width - px - 1 : px) + py * width];
				}
				if (want == null || have == null ? want != have : want.id != have.id || want.getData() != -1 && want.getData() != have.getData()) {
					return false;
				}
			}
		}
		return true;
	}

	public ItemStack getResult() {
		return result;
	}

	public boolean a(InventoryCrafting grid) {
		ItemStack[] items = new ItemStack[9];
		for (int i = 0; i < items.length; i++) {
			items[i] = grid.getItem(i);
		}
		return matches(items);
	}

	public ItemStack b(InventoryCrafting grid) {
		return result.cloneItemStack();
	}

	public ItemStack b() {
		return result;
	}
}
