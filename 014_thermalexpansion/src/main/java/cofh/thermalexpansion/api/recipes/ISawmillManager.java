package cofh.thermalexpansion.api.recipes;

import java.util.Map;

import net.minecraft.server.ItemStack;

/**
 * Supplementary recipe support interface, allowing for modification of Sawmill recipes.
 */
public interface ISawmillManager {

	/**
	 * Registers a Sawmill recipe that has only a primary output.
	 */
	public abstract void addRecipe(ItemStack input, ItemStack primaryOutput);

	public abstract void addRecipe(ItemStack input, ItemStack primaryOutput, ItemStack secondaryOutput);

	/**
	 * Registers a recipe whose secondary output appears only some of the time, governed by
	 * secondaryOutputChance.
	 */
	public abstract void addRecipe(ItemStack input, ItemStack primaryOutput, ItemStack secondaryOutput, int secondaryOutputChance);

	/** Property getter, not intended for use as a manager interface. */
	public abstract Map getRecipes();

	/** Property getter, not intended for use as a manager interface. */
	public abstract Map getRecipeSecondaryChances();

}
