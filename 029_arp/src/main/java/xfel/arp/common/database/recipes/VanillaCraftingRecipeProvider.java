/*
 * Answers the database's crafting queries from the game's crafting manager. getRecipesFor scans
 * the manager's list for shaped recipes whose result matches the item. getResult lays a grid into
 * a 3 by 3 crafting inventory and asks the manager to craft it.
 */
package xfel.arp.common.database.recipes;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import net.minecraft.server.CraftingManager;
import net.minecraft.server.ItemStack;
import net.minecraft.server.ShapedRecipes;

import xfel.arp.common.InventoryCraftingSpecial;

/**
 * Provides the shaped workbench recipes of the crafting manager.
 */
public class VanillaCraftingRecipeProvider implements IRecipeProvider {
	@Override
	public Collection getRecipesFor(ItemStack toFindItem) {
		LinkedList list = new LinkedList();
		for (Iterator it = CraftingManager.getInstance().getRecipies().iterator(); it.hasNext();) {
			Object o = it.next();
			// Every other recipe class is skipped, so shapeless recipes are never listed.
			if (o instanceof ShapedRecipes && ((ShapedRecipes) o).b().doMaterialsMatch(toFindItem)) {
				list.add(new AccessibleCraftingRecipe(false, (ShapedRecipes) o));
			}
		}
		return list;
	}

	@Override
	public ItemStack getResult(ItemStack[] recipeGrid) {
		InventoryCraftingSpecial grid = new InventoryCraftingSpecial(3);
		// At most nine slots are copied, and a shorter grid leaves the remaining slots empty.
		for (int i = 0; i < recipeGrid.length && i < 9; i++) {
			grid.setItem(i, recipeGrid[i]);
		}
		return CraftingManager.getInstance().craft(grid);
	}

	@Override
	public RecipeType getType() {
		return RecipeType.CRAFTING;
	}
}
