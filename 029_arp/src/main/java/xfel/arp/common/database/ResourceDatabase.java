package xfel.arp.common.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.LocaleLanguage;

import xfel.arp.common.database.recipes.IRecipeProvider;
import xfel.arp.common.database.recipes.RecipeType;
import xfel.arp.common.database.recipes.VanillaCraftingRecipeProvider;
import xfel.arp.common.database.recipes.VanillaFurnaceRecipeProvider;

/**
 * Names every item and answers which recipes make it, from the game's crafting and furnace recipes and
 * the recipe providers that other mods' support adds.
 * <p>
 * An item's name is the text shown for it, or its name key when the language has none. load() names each
 * item with damage 0; items of other damage values are known by name once added as special items.
 */
public class ResourceDatabase {
	private static boolean loaded;
	private static final Map<String, ItemKey> byName = new HashMap<String, ItemKey>();
	private static final Map<ItemKey, String> specialNames = new HashMap<ItemKey, String>();
	private static final List<IRecipeProvider> providers = new ArrayList<IRecipeProvider>();

	/**
	 * Names the items and adds the game's recipe providers; runs once.
	 */
	public static void load() {
		// Later calls return at once, so the game's providers are added only once.
		if (loaded) return;
		loaded = true;
		// These providers come after any added before load and before any added later.
		// getRecipeResult asks providers in that order.
		providers.add(new VanillaCraftingRecipeProvider());
		providers.add(new VanillaFurnaceRecipeProvider());
		for (Item item : Item.byId) {
			if (item != null) {
				ItemKey key = new ItemKey(item.id, 0);
				String name = getName(key);
				// byId is walked upward, so on a name clash the lowest id keeps the name. A
				// special item added earlier also keeps its name.
				if (name != null && !byName.containsKey(name)) byName.put(name, key);
			}
		}
	}

	public static void addRecipeProvider(IRecipeProvider provider) {
		providers.add(provider);
	}

	/**
	 * Names an item that load() does not (an item of another damage, or one under another name).
	 */
	public static void addSpecialItem(ItemKey key, String name) {
		specialNames.put(key, name);
		// This replaces whatever item had the name, including one named by load.
		byName.put(name, key);
	}

	/**
	 * The items added by addSpecialItem.
	 */
	public static java.util.Set<ItemKey> getSpecialItems() {
		// This is the map's live key set, which changes with later additions.
		return specialNames.keySet();
	}

	public static boolean itemExists(String name) {
		return byName.containsKey(name);
	}

	/**
	 * The item a computer's argument i names: an item name, or an item id (damage 0). Null when there is no
	 * such argument or item.
	 */
	public static ItemKey getItemArg(Object[] args, int i) {
		if (i >= args.length) return null;
		// A string that names no item gives null.
		if (args[i] instanceof String) return byName.get(args[i]);
		if (args[i] instanceof Number) {
			// Numbers are cut to an int, so 5.7 becomes id 5. Only damage 0 is reachable this way.
			ItemKey key = new ItemKey(((Number) args[i]).intValue(), 0);
			return key.getItem() == null ? null : key;
		}
		return null;
	}

	public static String getName(ItemStack stack) {
		return stack == null ? null : getName(new ItemKey(stack));
	}

	/**
	 * The item's name, or null when the item does not exist or has no name.
	 */
	public static String getName(ItemKey key) {
		String name = specialNames.get(key);
		if (name != null) return name;
		Item item = key.getItem();
		if (item == null) return null;
		String unlocalized = item.a(key.toItemStack());
		if (unlocalized == null || unlocalized.length() == 0) return null;
		String shown = LocaleLanguage.a().b(unlocalized + ".name");
		// A missing translation comes back as the key itself, so "item.stick" without an entry
		// gives "item.stick".
		return shown.equals(unlocalized + ".name") ? unlocalized : shown;
	}

	public static int getDisplayDamage(ItemStack stack) {
		return stack.getData();
	}

	/**
	 * What the grid makes in a recipe of the type, from the first provider of that type that knows, or null.
	 */
	public static ItemStack getRecipeResult(ItemStack[] grid, RecipeType type) {
		for (IRecipeProvider provider : providers) {
			// Providers of other types are skipped and the first non-null result wins, so provider
			// order decides between overlapping providers.
			if (provider.getType() == type) {
				ItemStack result = provider.getResult(grid);
				if (result != null) return result;
			}
		}
		return null;
	}

	/**
	 * The recipes of every type that make the item.
	 */
	public static List getRecipesFor(ItemStack stack) {
		return getRecipesFor(stack, null);
	}

	/**
	 * The recipes of the type (of every type when null) that make the item.
	 */
	public static List getRecipesFor(ItemStack stack, RecipeType type) {
		List recipes = new ArrayList();
		for (IRecipeProvider provider : providers) {
			// Recipes come from every matching provider in provider order, and duplicates are
			// kept.
			if (type == null || provider.getType() == type) recipes.addAll(provider.getRecipesFor(stack));
		}
		return recipes;
	}
}
