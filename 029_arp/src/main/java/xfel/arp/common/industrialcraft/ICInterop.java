/*
 * Detects IC2 once and, if it is loaded, registers its crafting provider, three machine recipe
 * providers and a named special item with the resource database. The three machine recipe types
 * are created when the class loads, whether or not IC2 is present.
 */
package xfel.arp.common.industrialcraft;

import ic2.api.Ic2Recipes;
import ic2.api.Items;

import net.minecraft.server.ModLoader;

import xfel.arp.common.database.ItemKey;
import xfel.arp.common.database.ResourceDatabase;
import xfel.arp.common.database.recipes.RecipeType;

public class ICInterop {
	private static boolean hasinit = false;
	private static boolean available = false;
	
	public static final RecipeType MACERATOR = RecipeType.getOrCreateRecipeType("macerator", 1, 1);
	public static final RecipeType EXTRACTOR = RecipeType.getOrCreateRecipeType("extractor", 1, 1);
	public static final RecipeType COMPRESSOR = RecipeType.getOrCreateRecipeType("compressor", 1, 1);
	
	public static void detect() {
		// The hasinit flag makes later calls do nothing, so providers are registered at most once.
		// isAvailable reports false until detect has run.
		if (!hasinit) {
			hasinit = true;
			available = ModLoader.isModLoaded("mod_IC2");
			if (available) {
	    		ResourceDatabase.addRecipeProvider(new ICCraftingRecipeProvider());
	    		
	    		ResourceDatabase.addRecipeProvider(new ICMachineRecipeProvider(MACERATOR, Ic2Recipes.getMaceratorRecipes()));
	    		ResourceDatabase.addRecipeProvider(new ICMachineRecipeProvider(EXTRACTOR, Ic2Recipes.getExtractorRecipes()));
	    		ResourceDatabase.addRecipeProvider(new ICMachineRecipeProvider(COMPRESSOR, Ic2Recipes.getCompressorRecipes()));

	    		ItemKey key = new ItemKey(Items.getItem("chargedReBattery"));
	    		ResourceDatabase.addSpecialItem(key, "RE-Battery (Charged)");
			}
		}
	}
	
	public static boolean isAvailable() {
		return available;
	}
	
}
