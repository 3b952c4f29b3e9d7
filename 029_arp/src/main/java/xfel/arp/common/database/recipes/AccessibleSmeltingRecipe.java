/*
 * A furnace recipe as the database shows it: always shapeless, with no game recipe object behind
 * it.
 */
package xfel.arp.common.database.recipes;

import net.minecraft.server.ItemStack;

/**
 * A furnace recipe: one source item and its output.
 */
public class AccessibleSmeltingRecipe extends AccessibleRecipe {
	private final ItemStack source;

	public AccessibleSmeltingRecipe(ItemStack source, ItemStack output) {
		super(RecipeType.FURNACE, true, output);
		this.source = source;
	}

	@Override
	public Object getRecipeObject() {
		return null;
	}

	@Override
	public ItemStack[] getRecipeGridData() {
		// A single slot, matching the furnace type's 1 by 1 grid.
		return new ItemStack[] { source };
	}
}
