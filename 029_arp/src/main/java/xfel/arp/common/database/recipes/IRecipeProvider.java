package xfel.arp.common.database.recipes;

import java.util.Collection;

import net.minecraft.server.ItemStack;

/**
 * A source of recipes of one type for the resource database.
 */
public interface IRecipeProvider {
	/**
	 * The recipes (AccessibleRecipe) that make the item.
	 */
	Collection getRecipesFor(ItemStack toFindItem);

	/**
	 * What the grid of this type's size makes, or null.
	 */
	ItemStack getResult(ItemStack[] recipeGrid);

	/**
	 * The type whose grid width and height getResult's array is laid out for.
	 */
	RecipeType getType();
}
