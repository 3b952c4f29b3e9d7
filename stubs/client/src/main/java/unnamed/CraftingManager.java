// Stand-in for Minecraft 1.2.5's CraftingManager: the recipe list, and crafting from a 3x3 grid.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CraftingManager extends fr {
	private static final CraftingManager instance = new CraftingManager();
	private final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static CraftingManager getInstance() {
		return instance;
	}

	public List getRecipeList() {
		return recipes;
	}

	static boolean sameIngredient(aan want, aan have) {
		if (want == null || have == null) {
			return want == have;
		}
		return want.c == have.c && (want.i() == -1 || want.i() == have.i());
	}

	/** Reads a pattern's rows, then character and item, block or stack pairs, as ModLoader.addRecipe takes them. */
	public void addRecipe(aan output, Object... params) {
		List<String> rows = new ArrayList<String>();
		int n = 0;
		// One String[] of rows is not read here; Minecraft takes that form too.
		while (params[n] instanceof String) {
			rows.add((String) params[n++]);
		}
		java.util.Map<Character, aan> keys = new java.util.HashMap<Character, aan>();
		for (; n < params.length; n += 2) {
			keys.put((Character) params[n], stackOf(params[n + 1]));
		}
		int width = rows.get(0).length();
		aan[] inputs = new aan[width * rows.size()];
		for (int y = 0; y < rows.size(); y++) {
			for (int x = 0; x < width; x++) {
				inputs[x + y * width] = keys.get(rows.get(y).charAt(x));
			}
		}
		recipes.add(new ShapedRecipe(width, rows.size(), inputs, output));
	}

	public void addShapelessRecipe(aan output, Object... params) {
		List<aan> inputs = new ArrayList<aan>();
		for (Object o : params) {
			inputs.add(stackOf(o));
		}
		recipes.add(new ShapelessRecipe(output, inputs));
	}

	private static aan stackOf(Object o) {
		if (o instanceof yr) {
			return new aan((yr) o, 1, -1);
		}
		if (o instanceof pb) {
			return new aan(((pb) o).bO, 1, -1);
		}
		return (aan) o;
	}

	/** The first recipe that the row-major 3x3 grid matches, or null. */
	public IRecipe findMatchingRecipe(aan[] grid) {
		for (IRecipe r : recipes) {
			if (r.matches(grid)) {
				return r;
			}
		}
		return null;
	}

	/**
	 * Takes the result out of the grid, as the player does: one of each ingredient is used up, and an item
	 * with a container item leaves that item in its slot. Answers null when no recipe matches.
	 */
	public aan craft(aan[] grid) {
		IRecipe r = findMatchingRecipe(grid);
		if (r == null) {
			return null;
		}
		for (int n = 0; n < grid.length; n++) {
			if (grid[n] == null) {
				continue;
			}
			yr container = grid[n].a() == null ? null : grid[n].a().getContainerItem();
			if (container != null) {
				grid[n] = new aan(container);
			} else if (--grid[n].a <= 0) {
				grid[n] = null;
			}
		}
		return aan.b(r.getOutput());
	}

	/**
	 * The player takes the result of a crafting grid (2x2 or 3x3, row by row): the mods hear
	 * takenFromCrafting with the result while the grid still holds its stacks, then the grid is used up as
	 * craft does. Answers null when no recipe matches.
	 */
	public aan craft(EntityPlayer player, InventoryCrafting grid) {
		int w = grid.a() == 4 ? 2 : 3;
		aan[] cells = new aan[9];
		for (int n = 0; n < grid.a(); n++) {
			cells[n % w + n / w * 3] = grid.k_(n);
		}
		IRecipe r = findMatchingRecipe(cells);
		if (r == null) {
			return null;
		}
		aan result = aan.b(r.getOutput());
		ModLoader.takenFromCrafting(player, (ItemStack) result, grid);
		craft(cells);
		for (int n = 0; n < grid.a(); n++) {
			grid.a(n, cells[n % w + n / w * 3]);
		}
		return result;
	}
}
