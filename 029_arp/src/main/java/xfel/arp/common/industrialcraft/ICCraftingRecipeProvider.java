/*
 * Exposes IC2's shaped and shapeless crafting recipes to the recipe database. Lookups scan the
 * global crafting list for those recipe classes and wrap them, while results for a grid are
 * computed by the global crafting manager itself.
 */
package xfel.arp.common.industrialcraft;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import net.minecraft.server.CraftingManager;
import net.minecraft.server.CraftingRecipe;
import net.minecraft.server.ItemStack;

import xfel.arp.common.InventoryCraftingSpecial;
import xfel.arp.common.database.recipes.IRecipeProvider;
import xfel.arp.common.database.recipes.RecipeType;

public class ICCraftingRecipeProvider implements IRecipeProvider {
	
	/* (non-Javadoc)
	 * @see xfel.arp.common.database.recipes.IRecipeProvider#getRecipesFor(net.minecraft.server.ItemStack)
	 */
	@Override
	public Collection getRecipesFor(ItemStack toFindItem) {
		LinkedList list = new LinkedList();
		Iterator it = CraftingManager.getInstance().getRecipies().iterator();
		while (it.hasNext()) {
			Object o = it.next();
			String name = o.getClass().getName();
			// Recipes are told apart only by class-name suffix. The stack returned by b() must
			// match the wanted item, and the boolean passed to the wrapper marks the shapeless
			// variant.
			if (name.endsWith("ic2.common.AdvRecipe") && ((CraftingRecipe)o).b().doMaterialsMatch(toFindItem)){
				list.add(new AccessibleICCraftingRecipe((CraftingRecipe)o, false));
			} else if (name.endsWith("ic2.common.AdvShapelessRecipe") && ((CraftingRecipe)o).b().doMaterialsMatch(toFindItem)){
				list.add(new AccessibleICCraftingRecipe((CraftingRecipe)o, true));
			}
		}
		return list;
	}
	
	/* (non-Javadoc)
	 * @see xfel.arp.common.database.recipes.IRecipeProvider#getResult(net.minecraft.server.ItemStack[])
	 */
	@Override
	public ItemStack getResult(ItemStack[] recipeGrid) {
		// At most nine grid entries are copied into a three-wide crafting inventory, and any
		// beyond nine are ignored. The result comes from every registered recipe, not only from
		// IC2's.
		InventoryCraftingSpecial tmpInv = new InventoryCraftingSpecial(3);
		for (int i = 0; (i < recipeGrid.length) && (i < 9); i++) {
			tmpInv.setItem(i, recipeGrid[i]);
		}
		return CraftingManager.getInstance().craft(tmpInv);
	}

	@Override
	public RecipeType getType() {
		return RecipeType.CRAFTING;
	}
}
