/*
 * Wraps a game crafting recipe for the database. The result comes from the recipe itself, and the
 * inputs are rebuilt as a 3 by 3 grid from fields read by reflection.
 */
package xfel.arp.common.database.recipes;

import net.minecraft.server.CraftingRecipe;
import net.minecraft.server.ItemStack;

import xfel.arp.common.ReflectionUtils;

/**
 * A workbench recipe. The grid of a shaped recipe is read from its fields "items" and "width".
 */
public class AccessibleCraftingRecipe extends AccessibleRecipe {
	protected CraftingRecipe recipe;

	public AccessibleCraftingRecipe(boolean shapeless, CraftingRecipe recipe) {
		super(RecipeType.CRAFTING, shapeless, recipe == null ? null : recipe.b());
		this.recipe = recipe;
	}

	@Override
	public Object getRecipeObject() {
		return recipe;
	}

	@Override
	public ItemStack[] getRecipeGridData() {
		ItemStack[] grid = new ItemStack[9];
		ItemStack[] items = (ItemStack[]) ReflectionUtils.getField(recipe, "items");
		Integer width = (Integer) ReflectionUtils.getField(recipe, "width");
		// When either field is missing, the grid stays all empty.
		if (items != null && width != null) {
			for (int i = 0; i < items.length; i++) {
				// Moves a pattern of the given width into 3 columns: with width 2, index 3 is
				// column 1, row 1, which is slot 4.
				grid[i % width + i / width * 3] = items[i];
			}
		}
		return grid;
	}
}
