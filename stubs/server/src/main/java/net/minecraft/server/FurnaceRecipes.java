// Stand-in for the Minecraft 1.2.5 server's FurnaceRecipes, with Forge's smelting by id and damage: what
// an item smelts into.
package net.minecraft.server;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FurnaceRecipes {
	private static final FurnaceRecipes instance = new FurnaceRecipes();
	private final Map<Integer, ItemStack> recipes = new HashMap<Integer, ItemStack>();
	/** Forge: results for a source id with one damage only, keyed by id and damage. */
	private final Map<List<Integer>, ItemStack> metaSmeltingList = new HashMap<List<Integer>, ItemStack>();

	public static FurnaceRecipes getInstance() {
		return instance;
	}

	/** Results by source id, any damage. */
	public Map getRecipies() {
		return recipes;
	}

	/** Forge: what the stack smelts into, or null; a result for its damage comes first. */
	public ItemStack getSmeltingResult(ItemStack stack) {
		if (stack == null) {
			return null;
		}
		ItemStack result = metaSmeltingList.get(Arrays.asList(stack.id, stack.getData()));
		return result != null ? result : recipes.get(stack.id);
	}

	/**
	 * Only these six recipes exist here; the server's furnace list also smelts cactus, clay, pork,
	 * fish and more.
	 */
	private FurnaceRecipes() {
		registerRecipe(Block.IRON_ORE.id, new ItemStack(Item.IRON_INGOT));
		registerRecipe(Block.GOLD_ORE.id, new ItemStack(Item.GOLD_INGOT));
		registerRecipe(Block.SAND.id, new ItemStack(Block.GLASS));
		registerRecipe(Block.COBBLESTONE.id, new ItemStack(Block.STONE));
		registerRecipe(Block.LOG.id, new ItemStack(Item.COAL, 1, 1));
		registerRecipe(Block.DIAMOND_ORE.id, new ItemStack(Item.DIAMOND));
	}

	public void registerRecipe(int id, ItemStack result) {
		recipes.put(id, result);
	}

	/** Forge: a recipe for one damage value of an item. */
	public void addSmelting(int id, int damage, ItemStack result) {
		metaSmeltingList.put(Arrays.asList(id, damage), result);
	}
}
