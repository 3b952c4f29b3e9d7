package xfel.arp.common.database.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A kind of recipe (crafting, furnace, a machine's), known by name, with the size of its input grid. Its id is
 * the number it was created as, which the computer API sees.
 */
public class RecipeType {
	/**
	 * Must be declared before CRAFTING and FURNACE: static fields start in order, and the map must
	 * exist when they are made.
	 */
	private static final Map<String, RecipeType> types = new LinkedHashMap<String, RecipeType>();

	/**
	 * Made first, so crafting always has id 0 and furnace id 1. Ids come from the map size, so
	 * creation order fixes them.
	 */
	public static final RecipeType CRAFTING = getOrCreateRecipeType("crafting", 3, 3);
	public static final RecipeType FURNACE = getOrCreateRecipeType("furnace", 1, 1);

	private final String name;
	private final int id;
	private final int width;
	private final int height;

	private RecipeType(String name, int id, int width, int height) {
		this.name = name;
		this.id = id;
		this.width = width;
		this.height = height;
	}

	/**
	 * The type of this name, or null.
	 */
	public static RecipeType getRecipeType(String name) {
		return types.get(name);
	}

	/**
	 * A later call with a known name returns the first type and ignores the new width and height.
	 */
	public static RecipeType getOrCreateRecipeType(String name, int width, int height) {
		RecipeType type = types.get(name);
		if (type == null) {
			type = new RecipeType(name, types.size(), width, height);
			types.put(name, type);
		}
		return type;
	}

	public String getName() {
		return name;
	}

	public int getId() {
		return id;
	}

	public int getGridWidth() {
		return width;
	}

	public int getGridHeight() {
		return height;
	}
}
