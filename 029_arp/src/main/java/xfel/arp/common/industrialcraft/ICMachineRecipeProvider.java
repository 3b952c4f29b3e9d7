/*
 * Serves one IC2 machine's recipes from a list of map entries whose key is the input stack and
 * whose value is the output. Every wrapped recipe is tagged with the machine's recipe type.
 * Lookups by output build wrappers, and evaluation by input returns a copy of the first matching
 * output.
 */
package xfel.arp.common.industrialcraft;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.minecraft.server.ItemStack;

import xfel.arp.common.database.recipes.IRecipeProvider;
import xfel.arp.common.database.recipes.RecipeType;

public class ICMachineRecipeProvider implements IRecipeProvider {
	private RecipeType type;
	private List recipeList;
	public ICMachineRecipeProvider(RecipeType type, List recipeList) {
		this.type = type;
		this.recipeList = recipeList;
	}
	
	@Override
	public Collection getRecipesFor(ItemStack toFindItem) {
		LinkedList list = new LinkedList();
		for (Iterator i = recipeList.iterator(); i.hasNext(); ) {
			Map.Entry e = (Map.Entry)i.next();
			// The entry's value is compared with the wanted item and stored as the result.
			if (((ItemStack)e.getValue()).doMaterialsMatch(toFindItem)) {
				list.add(new AccessibleICMachineRecipe(type, (ItemStack)e.getKey(), (ItemStack)e.getValue()));
			}
		}
		return list;
	}

	@Override
	public ItemStack getResult(ItemStack[] recipeGrid) {
		if (recipeGrid.length != 1) return null;
		ItemStack inputItem = recipeGrid[0];
		for (Iterator i = recipeList.iterator(); i.hasNext(); ) {
			Map.Entry e = (Map.Entry)i.next();
			// The first entry in list order whose input matches wins, and the output is cloned so
			// the stored stack is not handed out. A grid of any size other than one, or no match,
			// gives null.
			if (((ItemStack)e.getKey()).doMaterialsMatch(inputItem)) {
				return ((ItemStack)e.getValue()).cloneItemStack();
			}
		}
		return null;
	}

	@Override
	public RecipeType getType() {
		return type;
	}
}
