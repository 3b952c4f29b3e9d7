// Stand-in for the Minecraft 1.2.5 server's CraftingManager: the recipe list, and crafting from a 3x3 grid.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CraftingManager {
	private static final CraftingManager instance = new CraftingManager();
	private final List<ShapedRecipes> recipes = new ArrayList<ShapedRecipes>();

	public static CraftingManager getInstance() {
		return instance;
	}

	public List<ShapedRecipes> getRecipes() {
		return recipes;
	}

	public List getRecipies() {
		return recipes;
	}

	/** What the grid makes, or null. */
	public ItemStack craft(InventoryCrafting grid) {
		ItemStack[] items = new ItemStack[9];
		for (int i = 0; i < items.length; i++) {
			items[i] = grid.getItem(i);
		}
		return craft(items);
	}

	/** Reads a pattern's rows, then character and item, block or stack pairs, as ModLoader.addRecipe takes them. */
	public void registerShapedRecipe(ItemStack result, Object... params) {
		List<String> rows = new ArrayList<String>();
		int n = 0;
		while (params[n] instanceof String) {
			rows.add((String) params[n++]);
		}
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; n < params.length; n += 2) {
			Object o = params[n + 1];
			// An Item key matches any damage here. The game keys an Item at damage 0 and lets only
			// a Block key match any damage.
			ItemStack stack = o instanceof Item ? new ItemStack(((Item) o).id, 1, -1) : o instanceof Block ? new ItemStack(((Block) o).id, 1, -1) : (ItemStack) o;
			keys.put((Character) params[n], stack);
		}
		int width = rows.get(0).length();
		ItemStack[] items = new ItemStack[width * rows.size()];
		for (int y = 0; y < rows.size(); y++) {
			for (int x = 0; x < width; x++) {
				items[x + y * width] = keys.get(rows.get(y).charAt(x));
			}
		}
		recipes.add(new ShapedRecipes(width, rows.size(), items, result));
	}

	/** What the row-major 3x3 grid makes, or null. */
	public ItemStack craft(ItemStack[] grid) {
		for (ShapedRecipes r : recipes) {
			if (r.matches(grid)) {
				ItemStack out = r.getResult();
				return new ItemStack(out.id, out.count, out.getData());
			}
		}
		return null;
	}
}
