// Stand-in for IC2's shaped recipe, which other mods pick out of the crafting manager's list by its class
// name and read through its fields input (the stacks, row by row) and width. IC2 itself is not on this
// server; it crafts as the game's shaped recipes do.
package ic2.common;

import net.minecraft.server.ItemStack;
import net.minecraft.server.ShapedRecipes;

public class AdvRecipe extends ShapedRecipes {
	public final Object[] input;
	public final int width;

	public AdvRecipe(int width, int height, ItemStack[] input, ItemStack output) {
		super(width, height, input, output);
		this.input = input;
		this.width = width;
	}
}
