// Stand-in for the Minecraft 1.2.5 server's FurnaceRecipes: what an item smelts into, by id, or by id and damage.
package net.minecraft.server;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FurnaceRecipes {
	private static final FurnaceRecipes instance = new FurnaceRecipes();
	private final Map<Integer, ItemStack> recipes = new HashMap<Integer, ItemStack>();
	private final Map<List<Integer>, ItemStack> metaRecipes = new HashMap<List<Integer>, ItemStack>();

	private FurnaceRecipes() {
		registerRecipe(Block.IRON_ORE.id, new ItemStack(Item.IRON_INGOT));
		registerRecipe(Block.GOLD_ORE.id, new ItemStack(Item.GOLD_INGOT));
		registerRecipe(Block.SAND.id, new ItemStack(Block.GLASS));
		registerRecipe(Block.COBBLESTONE.id, new ItemStack(Block.STONE));
		registerRecipe(Block.LOG.id, new ItemStack(Item.COAL, 1, 1));
		registerRecipe(Block.DIAMOND_ORE.id, new ItemStack(Item.DIAMOND));
	}

	public static FurnaceRecipes getInstance() {
		return instance;
	}

	public void registerRecipe(int id, ItemStack result) {
		recipes.put(id, result);
	}

	/** Forge: a recipe for one damage value of an item. */
	public void addSmelting(int id, int damage, ItemStack result) {
		metaRecipes.put(Arrays.asList(id, damage), result);
	}

	/** Forge: what the stack smelts into, the recipe for its damage first; null when nothing. */
	public ItemStack getSmeltingResult(ItemStack stack) {
		if (stack == null) {
			return null;
		}
		ItemStack result = metaRecipes.get(Arrays.asList(stack.id, stack.getData()));
		return result != null ? result : recipes.get(stack.id);
	}
}
