package cofh.thermalexpansion.api.recipes;

import java.util.Map;

import net.minecraft.server.ItemStack;

/**
 * Supplementary recipe support interface, allowing for modification of Lava Gen recipes.
 */
public interface ILavaGenManager {

	/**
	 * Registers an item the Lava Gen accepts, with the energy it yields.
	 */
	public abstract void addRecipe(ItemStack item, int energy);

	/** Property getter, not intended for use as a manager interface. */
	public abstract Map getRecipes();

}
