/*
 * Keeps the built-in recipe tables for a bucket filler, a lava generator, a pulverizer, a sawmill
 * and a smelter in one shared instance. Each table is a HashMap keyed by a list of item id and
 * data value, plus a fluid id or a second input where a recipe needs one. Creating that instance
 * also installs four inner manager objects into TE_RecipeAPI. These managers send outside
 * additions into the same maps and return copies of them. Lookups answer null or 0 for a null or
 * unknown input, and loadDefaultRecipes fills in the built-in entries.
 */
package cofh.thermalexpansion.core;

import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.api.recipes.ILavaGenManager;
import cofh.thermalexpansion.api.recipes.IPulverizerManager;
import cofh.thermalexpansion.api.recipes.ISawmillManager;
import cofh.thermalexpansion.api.recipes.ISmelterManager;
import cofh.thermalexpansion.api.recipes.TE_RecipeAPI;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.Block;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;

public class TE_CraftingRegistry
{

	/**
	 * Built when the class is initialised; because the constructor also sets the TE_RecipeAPI
	 * managers, those managers exist as soon as this class is first used.
	 */
	public static TE_CraftingRegistry	masterList	= new TE_CraftingRegistry();

	/**
	 * Both maps share the key (input id, input data, fluid id); the first maps to the output
	 * ItemStack and the second to an Integer quantity, so the two are always written together.
	 */
	private final Map					bucketFillerRecipeList;
	private final Map					bucketFillerRecipeQty;

	/**
	 * Key (id, data) maps to an Integer quantity; stack size is not part of any key in this class,
	 * so a stack of any size matches.
	 */
	private final Map					lavaGenRecipeList;

	/**
	 * Key (id, data) maps to a two-element list of primary output and secondary output (null when
	 * there is none); the chance map holds an Integer only for recipes added with a secondary
	 * output.
	 */
	private final Map					pulverizerRecipeList;
	private final Map					pulverizerRecipeSecondaryChance;

	/**
	 * Same layout as the pulverizer maps: two-element output lists plus a separate chance map.
	 */
	private final Map					sawmillRecipeList;
	private final Map					sawmillRecipeSecondaryChance;

	/**
	 * Holds both ordered pair keys (id, data, second id, second data) and single keys (id, data)
	 * for each input, all mapping to two-element output lists; chances are stored only under pair
	 * keys.
	 */
	private final Map					smelterRecipeList;
	private final Map					smelterRecipeSecondaryChance;

	/**
	 * Its body is empty; calling it only forces class initialisation, which creates masterList and
	 * installs the managers.
	 */
	public static void initialize() {}

	/**
	 * Private, and masterList is the only instance created here, so the inner managers' enclosing
	 * instance is masterList.
	 */
	private TE_CraftingRegistry() {

		bucketFillerRecipeList = new HashMap();
		bucketFillerRecipeQty = new HashMap();

		lavaGenRecipeList = new HashMap();

		pulverizerRecipeList = new HashMap();
		pulverizerRecipeSecondaryChance = new HashMap();

		sawmillRecipeList = new HashMap();
		sawmillRecipeSecondaryChance = new HashMap();

		smelterRecipeList = new HashMap();
		smelterRecipeSecondaryChance = new HashMap();

		// The managers are inner classes and read this instance's maps in their getRecipes
		// methods, while their add methods go through the static masterList.
		TE_RecipeAPI.lavaGenManager = new LavaGenManager();
		TE_RecipeAPI.pulverizerManager = new PulverizerManager();
		TE_RecipeAPI.sawmillManager = new SawmillManager();
		TE_RecipeAPI.smelterManager = new SmelterManager();

	}

	/**
	 * The key is built by Arrays.asList, whose equals and hashCode compare element by element, so
	 * a fresh list with the same id, data and fluid id finds this entry later.
	 */
	public void addBucketFillerRecipe(ItemStack input, ItemStack output, int fluidId, int qty) {

		bucketFillerRecipeList.put(Arrays.asList(input.id, input.getData(), fluidId), output);
		bucketFillerRecipeQty.put(Arrays.asList(input.id, input.getData(), fluidId), qty);
	}

	public void addLavaGenRecipe(ItemStack input, int qty) {

		lavaGenRecipeList.put(Arrays.asList(input.id, input.getData()), qty);
	}

	public void addPulverizerRecipe(ItemStack input, ItemStack output) {

		// Storing null as the second element keeps every value a two-element list, so the
		// secondary getter can call get(1) without a size check; no chance is stored, so the
		// chance getter gives 0.
		pulverizerRecipeList.put(Arrays.asList(input.id, input.getData()), Arrays.asList(output, null));
	}

	public void addPulverizerRecipe(ItemStack input, ItemStack output, ItemStack secondaryOutput) {

		pulverizerRecipeList.put(Arrays.asList(input.id, input.getData()), Arrays.asList(output, secondaryOutput));
		// The three-argument form stores a fixed chance of 100 rather than leaving the chance
		// absent.
		pulverizerRecipeSecondaryChance.put(Arrays.asList(input.id, input.getData()), 100);
	}

	public void addPulverizerRecipe(ItemStack input, ItemStack output, ItemStack secondaryOutput, int chance) {

		pulverizerRecipeList.put(Arrays.asList(input.id, input.getData()), Arrays.asList(output, secondaryOutput));
		pulverizerRecipeSecondaryChance.put(Arrays.asList(input.id, input.getData()), chance);
	}

	public void addSawmillRecipe(ItemStack input, ItemStack output) {

		sawmillRecipeList.put(Arrays.asList(input.id, input.getData()), Arrays.asList(output, null));
	}

	public void addSawmillRecipe(ItemStack input, ItemStack output, ItemStack secondaryOutput) {

		sawmillRecipeList.put(Arrays.asList(input.id, input.getData()), Arrays.asList(output, secondaryOutput));
		sawmillRecipeSecondaryChance.put(Arrays.asList(input.id, input.getData()), 100);
	}

	public void addSawmillRecipe(ItemStack input, ItemStack output, ItemStack secondaryOutput, int chance) {

		sawmillRecipeList.put(Arrays.asList(input.id, input.getData()), Arrays.asList(output, secondaryOutput));
		sawmillRecipeSecondaryChance.put(Arrays.asList(input.id, input.getData()), chance);
	}

	public void addSmelterRecipe(ItemStack input, ItemStack secondInput, ItemStack output) {
		// The pair key is ordered: a lookup with the same two items swapped builds a different
		// list and does not match this entry.
		smelterRecipeList.put(Arrays.asList(input.id, input.getData(), secondInput.id, secondInput.getData()), Arrays.asList(output, null));
		// The single-input keys let getSmelterPrimary(input) check one item on its own; because
		// they are plain puts, a later recipe sharing an input replaces the earlier single-key
		// entry.
		smelterRecipeList.put(Arrays.asList(input.id, input.getData()), Arrays.asList(output, null));
		smelterRecipeList.put(Arrays.asList(secondInput.id, secondInput.getData()), Arrays.asList(output, null));
	}

	public void addSmelterRecipe(ItemStack input, ItemStack secondInput, ItemStack output, ItemStack secondaryOutput) {

		smelterRecipeList.put(Arrays.asList(input.id, input.getData(), secondInput.id, secondInput.getData()), Arrays.asList(output, secondaryOutput));
		// The chance is stored only under the pair key, matching getSmelterSecondaryChance, which
		// looks up pair keys only.
		smelterRecipeSecondaryChance.put(Arrays.asList(input.id, input.getData(), secondInput.id, secondInput.getData()), 100);
		smelterRecipeList.put(Arrays.asList(input.id, input.getData()), Arrays.asList(output, null));
		smelterRecipeList.put(Arrays.asList(secondInput.id, secondInput.getData()), Arrays.asList(output, null));
	}

	public void addSmelterRecipe(ItemStack input, ItemStack secondInput, ItemStack output, ItemStack secondaryOutput, int chance) {

		smelterRecipeList.put(Arrays.asList(input.id, input.getData(), secondInput.id, secondInput.getData()), Arrays.asList(output, secondaryOutput));
		smelterRecipeSecondaryChance.put(Arrays.asList(input.id, input.getData(), secondInput.id, secondInput.getData()), chance);
		smelterRecipeList.put(Arrays.asList(input.id, input.getData()), Arrays.asList(output, null));
		smelterRecipeList.put(Arrays.asList(secondInput.id, secondInput.getData()), Arrays.asList(output, null));
	}

	/**
	 * Returns null both for a null input and for an (id, data, fluid id) combination that was
	 * never registered.
	 */
	public ItemStack getBucketFillerOutput(ItemStack input, int fluidId) {

		if (input == null)
			return null;
		return (ItemStack) bucketFillerRecipeList.get(Arrays.asList(input.id, input.getData(), fluidId));
	}

	public int getBucketFillerQty(ItemStack input, int fluidId) {

		if (input == null)
			return 0;

		// A missing entry unboxes to nothing, so the null check turns an unknown combination into
		// 0, the same result as a null input.
		Integer temp = (Integer) bucketFillerRecipeQty.get(Arrays.asList(input.id, input.getData(), fluidId));
		return temp != null ? temp.intValue() : 0;
	}

	public int getLavaGenQty(ItemStack input) {

		if (input == null)
			return 0;

		Integer temp = (Integer) lavaGenRecipeList.get(Arrays.asList(input.id, input.getData()));
		return temp != null ? temp.intValue() : 0;
	}

	public ItemStack getPulverizerPrimary(ItemStack input) {

		if (input == null)
			return null;

		// get(0) is always present because every add path stores a two-element list.
		List temp = (List) pulverizerRecipeList.get(Arrays.asList(input.id, input.getData()));
		return temp != null ? (ItemStack) temp.get(0) : null;
	}

	public ItemStack getPulverizerSecondary(ItemStack input) {

		if (input == null)
			return null;

		List temp = (List) pulverizerRecipeList.get(Arrays.asList(input.id, input.getData()));
		// May return null even for a known input, because one-output recipes store null in slot 1.
		return temp != null ? (ItemStack) temp.get(1) : null;
	}

	public int getPulverizerSecondaryChance(ItemStack input) {

		if (input == null)
			return 0;

		Integer temp = (Integer) pulverizerRecipeSecondaryChance.get(Arrays.asList(input.id, input.getData()));
		return temp != null ? temp.intValue() : 0;
	}

	public ItemStack getSawmillPrimary(ItemStack input) {

		if (input == null)
			return null;

		List temp = (List) sawmillRecipeList.get(Arrays.asList(input.id, input.getData()));
		return temp != null ? (ItemStack) temp.get(0) : null;
	}

	public ItemStack getSawmillSecondary(ItemStack input) {

		if (input == null)
			return null;

		List temp = (List) sawmillRecipeList.get(Arrays.asList(input.id, input.getData()));
		return temp != null ? (ItemStack) temp.get(1) : null;
	}

	public int getSawmillSecondaryChance(ItemStack input) {

		if (input == null)
			return 0;

		Integer temp = (Integer) sawmillRecipeSecondaryChance.get(Arrays.asList(input.id, input.getData()));
		return temp != null ? temp.intValue() : 0;
	}

	/**
	 * Looks up a single-input key, which only the smelter add methods create, so this tells
	 * whether an item appears in any smelter recipe and gives the output of the last recipe that
	 * used it.
	 */
	public ItemStack getSmelterPrimary(ItemStack input) {

		if (input == null)
			return null;
		List temp = (List) smelterRecipeList.get(Arrays.asList(input.id, input.getData()));
		return temp != null ? (ItemStack) temp.get(0) : null;
	}

	public ItemStack getSmelterPrimary(ItemStack input, ItemStack secondInput) {

		if (input == null || secondInput == null)
			return null;
		// Requires both stacks and matches only in registration order, e.g. gold ore then sand,
		// not sand then gold ore.
		List temp = (List) smelterRecipeList.get(Arrays.asList(input.id, input.getData(), secondInput.id, secondInput.getData()));
		return temp != null ? (ItemStack) temp.get(0) : null;
	}

	public ItemStack getSmelterSecondary(ItemStack input, ItemStack secondInput) {

		if (input == null || secondInput == null)
			return null;

		List temp = (List) smelterRecipeList.get(Arrays.asList(input.id, input.getData(), secondInput.id, secondInput.getData()));
		return temp != null ? (ItemStack) temp.get(1) : null;
	}

	public int getSmelterSecondaryChance(ItemStack input, ItemStack secondInput) {

		if (input == null || secondInput == null)
			return 0;

		// Pair recipes added through the three-argument smelter method have no chance entry and
		// report 0 here.
		Integer temp = (Integer) smelterRecipeSecondaryChance.get(Arrays.asList(input.id, input.getData(), secondInput.id, secondInput.getData()));
		return temp != null ? temp.intValue() : 0;
	}

	/**
	 * Writes through the same add methods that outside callers use, so a later call to this
	 * method, or an outside add for the same input, replaces entries by key.
	 */
	public void loadDefaultRecipes() {

		// Example: getBucketFillerOutput(empty bucket, LAVA_ID) returns a lava bucket and
		// getBucketFillerQty returns 1000; the same bucket with WATER_ID hits the second entry.
		addBucketFillerRecipe(new ItemStack(Item.BUCKET), new ItemStack(Item.LAVA_BUCKET), TE_DefaultProps.LAVA_ID, 1000);
		addBucketFillerRecipe(new ItemStack(Item.BUCKET), new ItemStack(Item.WATER_BUCKET), TE_DefaultProps.WATER_ID, 1000);

		addLavaGenRecipe(new ItemStack(Block.COBBLESTONE), 1);
		addLavaGenRecipe(new ItemStack(Block.STONE), 1);
		addLavaGenRecipe(new ItemStack(Block.OBSIDIAN), 1);

		/* Pulverizer */

		addPulverizerRecipe(new ItemStack(Block.STONE), new ItemStack(Block.COBBLESTONE));
		// Cobblestone yields sand as its primary output and gravel as its secondary output, with
		// 10 stored as the chance; the chance map only keeps the number.
		addPulverizerRecipe(new ItemStack(Block.COBBLESTONE), new ItemStack(Block.SAND), new ItemStack(Block.GRAVEL), 10);
		addPulverizerRecipe(new ItemStack(Block.GRAVEL), new ItemStack(Item.FLINT));
		addPulverizerRecipe(new ItemStack(Block.GLASS), new ItemStack(Block.SAND));
		addPulverizerRecipe(new ItemStack(Block.SANDSTONE), new ItemStack(Block.SAND, 2), new ItemStack(ThermalExpansionCore.mineralItem, 1, 1), 20);
		addPulverizerRecipe(new ItemStack(Block.NETHERRACK), new ItemStack(Block.COBBLESTONE), new ItemStack(ThermalExpansionCore.mineralItem, 1, 2), 20);

		addPulverizerRecipe(new ItemStack(ThermalExpansionCore.mineralItem, 1, 0), new ItemStack(ThermalExpansionCore.pulverizedOreItem, 1, 0));
		addPulverizerRecipe(new ItemStack(Block.GOLD_ORE), new ItemStack(ThermalExpansionCore.pulverizedOreItem, 1, 1), new ItemStack(ThermalExpansionCore.mineralItem, 1, 0), 5);
		addPulverizerRecipe(new ItemStack(Block.IRON_ORE), new ItemStack(ThermalExpansionCore.pulverizedOreItem, 1, 2), new ItemStack(ThermalExpansionCore.mineralItem, 1, 0), 5);

		addPulverizerRecipe(new ItemStack(Block.LOG), new ItemStack(ThermalExpansionCore.mineralItem, 2, 4));
		addPulverizerRecipe(new ItemStack(Block.COAL_ORE), new ItemStack(Item.COAL, 1, 0));
		addPulverizerRecipe(new ItemStack(Block.LAPIS_ORE), new ItemStack(Item.INK_SACK, 6, 4));
		addPulverizerRecipe(new ItemStack(Block.DIAMOND_ORE), new ItemStack(Item.DIAMOND, 1, 0));
		addPulverizerRecipe(new ItemStack(Block.REDSTONE_ORE), new ItemStack(Item.REDSTONE, 6, 0));
		addPulverizerRecipe(new ItemStack(Block.GLOWSTONE), new ItemStack(Item.GLOWSTONE_DUST, 4, 0));

		addPulverizerRecipe(new ItemStack(Item.SUGAR_CANE), new ItemStack(Item.SUGAR, 2, 0));
		addPulverizerRecipe(new ItemStack(Item.BONE), new ItemStack(Item.INK_SACK, 6, 15));
		addPulverizerRecipe(new ItemStack(Item.BLAZE_ROD), new ItemStack(Item.BLAZE_POWDER, 4, 0), new ItemStack(ThermalExpansionCore.mineralItem, 1, 2), 50);

		/* Sawmill */

		addSawmillRecipe(new ItemStack(Block.LOG, 1, 0), new ItemStack(Block.WOOD, 6, 0), new ItemStack(ThermalExpansionCore.mineralItem, 1, 5));
		// The log entries differ only by data value, and data is part of the key, so each log
		// variant needs its own entry to be matched.
		addSawmillRecipe(new ItemStack(Block.LOG, 1, 1), new ItemStack(Block.WOOD, 6, 1), new ItemStack(ThermalExpansionCore.mineralItem, 1, 5));
		addSawmillRecipe(new ItemStack(Block.LOG, 1, 2), new ItemStack(Block.WOOD, 6, 2), new ItemStack(ThermalExpansionCore.mineralItem, 1, 5));
		addSawmillRecipe(new ItemStack(Block.LOG, 1, 3), new ItemStack(Block.WOOD, 6, 3), new ItemStack(ThermalExpansionCore.mineralItem, 1, 5));

		addSawmillRecipe(new ItemStack(Block.NOTE_BLOCK), new ItemStack(Block.WOOD, 8), new ItemStack(Item.REDSTONE, 1));
		addSawmillRecipe(new ItemStack(Block.BOOKSHELF), new ItemStack(Block.WOOD, 6), new ItemStack(Item.BOOK, 3));
		addSawmillRecipe(new ItemStack(Block.CHEST), new ItemStack(Block.WOOD, 8));
		addSawmillRecipe(new ItemStack(Block.WORKBENCH), new ItemStack(Block.WOOD, 4));
		addSawmillRecipe(new ItemStack(Block.WOOD_PLATE), new ItemStack(Block.WOOD, 2));

		addSawmillRecipe(new ItemStack(Block.JUKEBOX), new ItemStack(Block.WOOD, 8), new ItemStack(Item.DIAMOND, 1));

		addSawmillRecipe(new ItemStack(Block.TRAP_DOOR), new ItemStack(Block.WOOD, 3));
		addSawmillRecipe(new ItemStack(Block.FENCE_GATE), new ItemStack(Block.WOOD, 2), new ItemStack(ThermalExpansionCore.mineralItem, 4, 5));

		addSawmillRecipe(new ItemStack(Item.WOOD_SWORD), new ItemStack(Block.WOOD, 2), new ItemStack(ThermalExpansionCore.mineralItem, 1, 5));
		addSawmillRecipe(new ItemStack(Item.WOOD_SPADE), new ItemStack(Block.WOOD, 1), new ItemStack(ThermalExpansionCore.mineralItem, 2, 5));
		addSawmillRecipe(new ItemStack(Item.WOOD_PICKAXE), new ItemStack(Block.WOOD, 3), new ItemStack(ThermalExpansionCore.mineralItem, 2, 5));
		addSawmillRecipe(new ItemStack(Item.WOOD_AXE), new ItemStack(Block.WOOD, 3), new ItemStack(ThermalExpansionCore.mineralItem, 2, 5));
		addSawmillRecipe(new ItemStack(Item.WOOD_HOE), new ItemStack(Block.WOOD, 2), new ItemStack(ThermalExpansionCore.mineralItem, 2, 5));

		addSawmillRecipe(new ItemStack(Item.SIGN), new ItemStack(Block.WOOD, 6), new ItemStack(ThermalExpansionCore.mineralItem, 1, 5));
		addSawmillRecipe(new ItemStack(Item.WOOD_DOOR), new ItemStack(Block.WOOD, 6));
		addSawmillRecipe(new ItemStack(Item.BOAT), new ItemStack(Block.WOOD, 5));

		addSawmillRecipe(new ItemStack(Item.BED), new ItemStack(Block.WOOD, 3), new ItemStack(Block.WOOL, 3));

		/* Smelter */

		addSmelterRecipe(new ItemStack(Block.GOLD_ORE), new ItemStack(Block.SAND), new ItemStack(Item.GOLD_INGOT, 2, 0), new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
		// Like the gold ore entry above, this stores the pair key (iron ore, sand) and single keys
		// for iron ore and for sand; the sand single key is overwritten by each following recipe.
		addSmelterRecipe(new ItemStack(Block.IRON_ORE), new ItemStack(Block.SAND), new ItemStack(Item.IRON_INGOT, 2, 0), new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));

		addSmelterRecipe(new ItemStack(ThermalExpansionCore.pulverizedOreItem, 1, 1), new ItemStack(Block.SAND), new ItemStack(Item.GOLD_INGOT, 2, 0), new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
		addSmelterRecipe(new ItemStack(ThermalExpansionCore.pulverizedOreItem, 1, 2), new ItemStack(Block.SAND), new ItemStack(Item.IRON_INGOT, 2, 0), new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));

		addSmelterRecipe(new ItemStack(ThermalExpansionCore.alloyItem, 1, 1), new ItemStack(Block.SAND), new ItemStack(ThermalExpansionCore.alloyItem, 2, 0), new ItemStack(
				ThermalExpansionCore.mineralItem, 1, 3));
		addSmelterRecipe(new ItemStack(ThermalExpansionCore.alloyItem, 1, 3), new ItemStack(Block.SAND), new ItemStack(ThermalExpansionCore.alloyItem, 2, 2), new ItemStack(
				ThermalExpansionCore.mineralItem, 1, 3));
		addSmelterRecipe(new ItemStack(ThermalExpansionCore.alloyItem, 1, 5), new ItemStack(Block.SAND), new ItemStack(ThermalExpansionCore.alloyItem, 2, 4), new ItemStack(
				ThermalExpansionCore.mineralItem, 1, 3));
		addSmelterRecipe(new ItemStack(ThermalExpansionCore.alloyItem, 1, 7), new ItemStack(Block.SAND), new ItemStack(ThermalExpansionCore.alloyItem, 2, 6), new ItemStack(
				ThermalExpansionCore.mineralItem, 1, 3));
		addSmelterRecipe(new ItemStack(ThermalExpansionCore.alloyItem, 1, 9), new ItemStack(Block.SAND), new ItemStack(ThermalExpansionCore.alloyItem, 2, 8), new ItemStack(
				ThermalExpansionCore.mineralItem, 1, 3));
		// This is the last recipe that uses sand, so after loading, getSmelterPrimary(sand)
		// returns this alloy output, two of data value 10.
		addSmelterRecipe(new ItemStack(ThermalExpansionCore.alloyItem, 1, 11), new ItemStack(Block.SAND), new ItemStack(
				ThermalExpansionCore.alloyItem, 2, 10), new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
	}

	/**
	 * Adds delegate to the static masterList, while the getters copy the enclosing instance's
	 * maps; both refer to the same object.
	 */
	private class SawmillManager implements ISawmillManager
	{

		private SawmillManager() {

		}

		@Override
		public void addRecipe(ItemStack input, ItemStack output) {

			masterList.addSawmillRecipe(input, output);
		}

		@Override
		public void addRecipe(ItemStack input, ItemStack output, ItemStack secondaryOutput) {

			masterList.addSawmillRecipe(input, output, secondaryOutput);
		}

		@Override
		public void addRecipe(ItemStack input, ItemStack output, ItemStack secondaryOutput, int chance) {

			masterList.addSawmillRecipe(input, output, secondaryOutput, chance);
		}

		/**
		 * Returns a new HashMap, so putting or removing keys in it leaves the registry unchanged,
		 * but the key lists and output stacks inside are the same objects the registry holds.
		 */
		@Override
		public Map getRecipes() {

			Map recipes = new HashMap();
			recipes.putAll(sawmillRecipeList);
			return recipes;
		}

		@Override
		public Map getRecipeSecondaryChances() {

			Map chances = new HashMap();
			chances.putAll(sawmillRecipeSecondaryChance);
			return chances;
		}
	}

	/**
	 * Smelter counterpart: the same delegation and copying, with pair keys and single keys both
	 * present in the map returned by getRecipes.
	 */
	private class SmelterManager implements ISmelterManager
	{

		private SmelterManager() {

		}

		@Override
		public void addRecipe(ItemStack input, ItemStack secondInput, ItemStack output) {

			masterList.addSmelterRecipe(input, secondInput, output);
		}

		@Override
		public void addRecipe(ItemStack input, ItemStack secondInput, ItemStack output, ItemStack secondaryOutput) {

			masterList.addSmelterRecipe(input, secondInput, output, secondaryOutput);
		}

		@Override
		public void addRecipe(ItemStack input, ItemStack secondInput, ItemStack output, ItemStack secondaryOutput, int chance) {

			masterList.addSmelterRecipe(input, secondInput, output, secondaryOutput, chance);
		}

		@Override
		public Map getRecipes() {

			Map recipes = new HashMap();
			recipes.putAll(smelterRecipeList);
			return recipes;
		}

		@Override
		public Map getRecipeSecondaryChances() {

			Map chances = new HashMap();
			chances.putAll(smelterRecipeSecondaryChance);
			return chances;
		}
	}

	/**
	 * Has no chance map because lava generator entries store only a quantity.
	 */
	private class LavaGenManager implements ILavaGenManager
	{

		private LavaGenManager() {

		}

		@Override
		public void addRecipe(ItemStack input, int qty) {

			masterList.addLavaGenRecipe(input, qty);
		}

		@Override
		public Map getRecipes() {

			Map recipes = new HashMap();
			recipes.putAll(lavaGenRecipeList);
			return recipes;
		}
	}

	/**
	 * Mirrors the sawmill manager over the pulverizer maps.
	 */
	private class PulverizerManager implements IPulverizerManager
	{

		private PulverizerManager() {

		}

		@Override
		public void addRecipe(ItemStack input, ItemStack output) {

			masterList.addPulverizerRecipe(input, output);
		}

		@Override
		public void addRecipe(ItemStack input, ItemStack output, ItemStack secondaryOutput) {

			masterList.addPulverizerRecipe(input, output, secondaryOutput);
		}

		@Override
		public void addRecipe(ItemStack input, ItemStack output, ItemStack secondaryOutput, int chance) {

			masterList.addPulverizerRecipe(input, output, secondaryOutput, chance);

		}

		@Override
		public Map getRecipes() {

			Map recipes = new HashMap();
			// The copy contains only keys added so far, so callers that read it before
			// loadDefaultRecipes runs see no built-in entries.
			recipes.putAll(pulverizerRecipeList);
			return recipes;
		}

		@Override
		public Map getRecipeSecondaryChances() {

			Map chances = new HashMap();
			chances.putAll(pulverizerRecipeSecondaryChance);
			return chances;
		}
	}
}
