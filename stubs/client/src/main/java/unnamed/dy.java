// Stand-in for Minecraft 1.2.5's FurnaceRecipes (obfuscated dy); FurnaceRecipes extends it and keeps the
// smelting list, which these obfuscated names reach.
package unnamed;

import java.util.Map;

public class dy {
	/** smelting */
	public static FurnaceRecipes a() {
		return FurnaceRecipes.getInstance();
	}

	/** getSmeltingResult */
	public aan a(int id) {
		return ((FurnaceRecipes) this).getSmeltingResult(id);
	}

	/** getSmeltingList: results by input id. */
	public Map b() {
		return ((FurnaceRecipes) this).getSmeltingList();
	}
}
