package xfel.arp.common.database.recipes;

import net.minecraft.server.ItemStack;

/**
 * A recipe as the database shows it: its type, its input grid and its result.
 */
public abstract class AccessibleRecipe {
	private final RecipeType type;
	private final boolean shapeless;
	protected ItemStack result;

	public AccessibleRecipe(RecipeType type, boolean shapeless, ItemStack result) {
		this.type = type;
		this.shapeless = shapeless;
		this.result = result;
	}

	public RecipeType getType() {
		return type;
	}

	public boolean isShapeless() {
		return shapeless;
	}

	public ItemStack getResult() {
		return result;
	}

	/**
	 * The input grid, row by row, null for an empty slot.
	 */
	public abstract ItemStack[] getRecipeGridData();

	/**
	 * The recipe object of the game or mod it comes from, or null.
	 */
	public abstract Object getRecipeObject();

	/**
	 * Whether the grid holds this recipe's inputs slot by slot; a damage of -1 takes any damage.
	 */
	public boolean matches(ItemStack[] recipeGrid) {
		ItemStack[] grid = getRecipeGridData();
		// Grids of different sizes never match, for example a 4-slot grid against a 9-slot recipe.
		if (recipeGrid.length != grid.length) return false;
		for (int i = 0; i < grid.length; i++) {
			ItemStack want = grid[i], have = recipeGrid[i];
			// An empty slot matches only an empty slot.
			if (want == null || have == null) {
				if (want != have) return false;
			} else if (want.id != have.id || want.getData() != -1 && want.getData() != have.getData()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The result when the grid matches, or null.
	 */
	public ItemStack craft(ItemStack[] recipeGrid) {
		// The result must be non-null whenever the grid can match.
		return matches(recipeGrid) ? result.cloneItemStack() : null;
	}
}
