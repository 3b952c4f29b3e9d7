// Stand-in for the Minecraft 1.2.5 server's CraftingRecipe: a recipe the crafting manager tries on a grid.
package net.minecraft.server;

public interface CraftingRecipe {
	/** Whether the grid makes this recipe. */
	boolean a(InventoryCrafting grid);

	/** What the grid makes. */
	ItemStack b(InventoryCrafting grid);

	/** getRecipeOutput */
	ItemStack b();
}
