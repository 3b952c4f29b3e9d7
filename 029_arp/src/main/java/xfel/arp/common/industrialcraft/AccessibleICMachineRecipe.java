/*
 * Holds a one-input machine recipe with no underlying recipe object: its grid is just the input
 * stack, and a grid matches only when it has exactly one slot whose material matches that input.
 */
package xfel.arp.common.industrialcraft;

import net.minecraft.server.ItemStack;

import xfel.arp.common.database.recipes.AccessibleRecipe;
import xfel.arp.common.database.recipes.RecipeType;

public class AccessibleICMachineRecipe extends AccessibleRecipe {
	private ItemStack input;
	AccessibleICMachineRecipe(RecipeType type, ItemStack input, ItemStack result) {
		super(type, true, result);
        this.input = input;
    }
	@Override
	public Object getRecipeObject() {
		return null;
	}

	@Override
	public ItemStack[] getRecipeGridData() {
		return new ItemStack[] { input };
	}

	@Override
	public boolean matches(ItemStack[] recipeGrid) {
		if (recipeGrid.length != 1) return false;
		return input.doMaterialsMatch(recipeGrid[0]);
	}
}
