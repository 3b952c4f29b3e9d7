package cofh.thermalexpansion.api.recipes;

/**
 * Where other mods find the recipe managers of the machines. They are set when the crafting
 * registry is first loaded.
 */
public class TE_RecipeAPI {

	/**
	 * These stay null until the crafting registry has loaded, so check before use.
	 */
	public static ILavaGenManager lavaGenManager;
	public static IPulverizerManager pulverizerManager;
	public static ISawmillManager sawmillManager;
	public static ISmelterManager smelterManager;

}
