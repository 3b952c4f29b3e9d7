/*
 * Lists furnace recipes for a wanted item by scanning the furnace recipe singleton's map and then
 * its metadata map, which is read by reflection. Results for a grid come straight from the same
 * singleton. Both scans build AccessibleSmeltingRecipe objects the same way and differ only in how
 * the key is unpacked.
 */
package xfel.arp.common.database.recipes;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.minecraft.server.FurnaceRecipes;
import net.minecraft.server.ItemStack;

import xfel.arp.common.ReflectionUtils;

public class VanillaFurnaceRecipeProvider implements IRecipeProvider {

	/* (non-Javadoc)
	 * @see xfel.arp.common.database.recipes.IRecipeProvider#getRecipesFor(net.minecraft.server.ItemStack)
	 */
	@Override
	public Collection getRecipesFor(ItemStack toFindItem) {
		LinkedList list = new LinkedList();
		Map recipeList = FurnaceRecipes.getInstance().getRecipies();
		// Entries whose value stack matches the wanted item are kept, and the Integer key becomes
		// a stack of one with damage 0.
		for (Iterator i = recipeList.entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry)i.next();
			if (toFindItem.doMaterialsMatch((ItemStack)e.getValue())) {
				Integer smeltingResultid = (Integer)e.getKey();
				ItemStack result = new ItemStack(smeltingResultid, 1, 0);
				AccessibleSmeltingRecipe ar = new AccessibleSmeltingRecipe(result, (ItemStack)e.getValue());
				list.add(ar);
			}
		}
		// Keys in this map are two-element Lists of id then damage, so a key of [id, 3] gives a
		// stack of one with damage 3.
		recipeList = (Map)ReflectionUtils.getField(FurnaceRecipes.getInstance(), "metaSmeltingList");
		for (Iterator i = recipeList.entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry)i.next();
			if (toFindItem.doMaterialsMatch((ItemStack)e.getValue())) {
				Integer smeltingResultid = (Integer)((List)e.getKey()).get(0);
				Integer damage = (Integer)((List)e.getKey()).get(1);
				ItemStack result = new ItemStack(smeltingResultid, 1, damage);
				AccessibleSmeltingRecipe ar = new AccessibleSmeltingRecipe(result, (ItemStack)e.getValue());
				list.add(ar);
			}
		}
		return list;
	}

	@Override
	public ItemStack getResult(ItemStack[] recipeGrid) {
		// A grid with any slot count other than one yields null without consulting the furnace
		// recipes.
		if (recipeGrid.length != 1) { return null; }
		return FurnaceRecipes.getInstance().getSmeltingResult(recipeGrid[0]);
	}

	@Override
	public RecipeType getType() {
		return RecipeType.FURNACE;
	}

}
