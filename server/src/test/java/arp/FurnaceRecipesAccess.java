package arp;

import net.minecraft.server.FurnaceRecipes;
import net.minecraft.server.ItemStack;

/** Adds a furnace recipe to the game's list, as a mod does. */
class FurnaceRecipesAccess {
	/**
	 * The game's recipe map is untyped, hence the unchecked put.
	 */
	@SuppressWarnings("unchecked")
	static void put(int source, ItemStack result) {
		FurnaceRecipes.getInstance().getRecipies().put(source, result);
	}
}
