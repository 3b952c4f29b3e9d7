package cofh.thermalexpansion.api.recipes;

import java.util.Map;

import net.minecraft.server.ItemStack;

/**
 * Supplementary recipe support interface, allowing for modification of Smelter recipes.
 */
public interface ISmelterManager {

	/**
	 * Registers a Smelter recipe that takes two inputs and gives only a primary output.
	 */
	public abstract void addRecipe(ItemStack primaryInput, ItemStack secondaryInput, ItemStack primaryOutput);

	public abstract void addRecipe(ItemStack primaryInput, ItemStack secondaryInput, ItemStack primaryOutput, ItemStack secondaryOutput);

	/**
	 * The secondary output appears only some of the time, governed by secondaryOutputChance.
	 */
	public abstract void addRecipe(ItemStack primaryInput, ItemStack secondaryInput, ItemStack primaryOutput, ItemStack secondaryOutput,
			int secondaryOutputChance);

	/** Property getter, not intended for use as a manager interface. */
	public abstract Map getRecipes();

	/** Property getter, not intended for use as a manager interface. */
	public abstract Map getRecipeSecondaryChances();

}
