// Stand-in for FML's registry on the server: adds a shaped crafting recipe.
package cpw.mods.fml.common.registry;

import net.minecraft.server.CraftingManager;
import net.minecraft.server.ItemStack;

public class FMLRegistry {
	public static void addRecipe(ItemStack output, Object... params) {
		CraftingManager.getInstance().registerShapedRecipe(output, params);
	}
}
