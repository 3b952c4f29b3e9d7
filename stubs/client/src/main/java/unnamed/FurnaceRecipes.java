// Stand-in for Minecraft 1.2.5's FurnaceRecipes: what an item id smelts into.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts with no recipes, unlike Minecraft's, whose constructor adds defaults.
 */
public class FurnaceRecipes extends dy {
	private static final FurnaceRecipes instance = new FurnaceRecipes();
	private final Map<Integer, aan> smelting = new HashMap<Integer, aan>();

	public static FurnaceRecipes getInstance() {
		return instance;
	}

	public void addSmelting(int id, aan result) {
		smelting.put(id, result);
	}

	public Map<Integer, aan> getSmeltingList() {
		return smelting;
	}

	public aan getSmeltingResult(int id) {
		return smelting.get(id);
	}
}
