package xfel.arp.common.redpower;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.server.ItemStack;

import xfel.arp.common.database.recipes.IRecipeProvider;
import xfel.arp.common.database.recipes.RecipeType;

/**
 * Provides the alloy furnace recipes. Each entry of the wiring mod's list is an array of the input stacks
 * (ItemStack[]) and the result.
 */
public class RPAlloyRecipeProvider implements IRecipeProvider {
	private final List alloyRecipes;

	public RPAlloyRecipeProvider(List alloyRecipes) {
		this.alloyRecipes = alloyRecipes;
	}

	private AccessibleRPAlloyRecipe recipe(Object entry) {
		// Each entry must be an Object[] of the input stacks and the result; anything else throws
		// ClassCastException.
		Object[] e = (Object[]) entry;
		return new AccessibleRPAlloyRecipe((ItemStack[]) e[0], (ItemStack) e[1]);
	}

	@Override
	public Collection getRecipesFor(ItemStack toFindItem) {
		LinkedList list = new LinkedList();
		for (Iterator it = alloyRecipes.iterator(); it.hasNext();) {
			AccessibleRPAlloyRecipe recipe = recipe(it.next());
			if (recipe.getResult().doMaterialsMatch(toFindItem)) list.add(recipe);
		}
		return list;
	}

	/**
	 * The result of the first recipe whose inputs the grid holds; the grid is left as it was.
	 */
	@Override
	public ItemStack getResult(ItemStack[] recipeGrid) {
		for (Iterator it = alloyRecipes.iterator(); it.hasNext();) {
			// craft gets its own copy for each recipe, so whatever it does to the stacks reaches
			// neither the caller's grid nor the next recipe's try.
			ItemStack[] copy = new ItemStack[recipeGrid.length];
			for (int i = 0; i < copy.length; i++) {
				copy[i] = recipeGrid[i] == null ? null : recipeGrid[i].cloneItemStack();
			}
			ItemStack result = recipe(it.next()).craft(copy);
			if (result != null) return result;
		}
		return null;
	}

	@Override
	public RecipeType getType() {
		return RPInterop.ALLOY;
	}
}
