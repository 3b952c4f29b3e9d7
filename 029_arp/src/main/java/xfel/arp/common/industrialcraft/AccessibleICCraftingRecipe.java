/*
 * Rebuilds a wrapped crafting recipe's reflected input array and width into a nine-slot grid that
 * is three slots wide.
 */
package xfel.arp.common.industrialcraft;

import net.minecraft.server.CraftingRecipe;
import net.minecraft.server.ItemStack;

import xfel.arp.common.ReflectionUtils;
import xfel.arp.common.database.recipes.AccessibleCraftingRecipe;

public class AccessibleICCraftingRecipe extends AccessibleCraftingRecipe {
	public AccessibleICCraftingRecipe(CraftingRecipe rec, boolean shapeless) {
		super(shapeless, rec);
	}
	@Override
	public ItemStack[] getRecipeGridData() {
		Object[] objarray = (Object[])ReflectionUtils.getField(recipe, "input");
		Integer width = (Integer)ReflectionUtils.getField(recipe, "width");
		// force 3x3 recipe
		ItemStack[] result = new ItemStack[9];
		int y = 0;
		for (int x = 0; x < objarray.length; x++) {
			ItemStack cur = (ItemStack)objarray[x];
			result[y] = cur;
			y++;
			// reached the width; terminate line
			if ((width != null) && (y % 3 == width.intValue())) {
				for (; (y % 3 != 0); y++) {
					result[y] = null;
				}
			}
		}
		return result;
	}
}
