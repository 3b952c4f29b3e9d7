/*
 * Wraps the shared cover recipe from MicroRecipeProvider with a result and grid given at
 * construction. The no-argument form keeps an empty grid, and the given grid array is stored and
 * returned as is.
 */
package xfel.arp.common.redpower;

import net.minecraft.server.ItemStack;

import xfel.arp.common.database.recipes.AccessibleCraftingRecipe;

public class AccessibleCoverCraftingRecipe extends AccessibleCraftingRecipe {
	protected ItemStack[] recipeGrid = new ItemStack[0];
	
	AccessibleCoverCraftingRecipe() {
		super(false, MicroRecipeProvider.theCoverRecipe);
	}
	
	AccessibleCoverCraftingRecipe(ItemStack result, ItemStack[] recipe) {
		super(false, MicroRecipeProvider.theCoverRecipe);
		this.result = result;
		this.recipeGrid = recipe;
	}
	
	@Override
	public ItemStack[] getRecipeGridData() {
		return recipeGrid;
	}
}
