// Stand-in for Minecraft 1.2.5's CraftingManager (obfuscated fr); CraftingManager extends it and keeps the
// recipe list, which these obfuscated names reach.
package unnamed;

import java.util.List;

public class fr {
	/** getInstance */
	public static CraftingManager a() {
		return CraftingManager.getInstance();
	}

	/** getRecipeList */
	public List b() {
		return ((CraftingManager) this).getRecipeList();
	}
}
