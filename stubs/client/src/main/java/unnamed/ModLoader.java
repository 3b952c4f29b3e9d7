// Stand-in for ModLoader on the client: finds and starts the mods, and keeps what they register (blocks,
// names, recipes, smelting, texture overrides) where the host and the tests read it.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import modloader.ModLoading;
import net.minecraft.client.Minecraft;

public final class ModLoader {
	private static final Logger logger = Logger.getLogger("ModLoader");
	private static final List<BaseMod> mods = new ArrayList<BaseMod>();
	/** Display names by translation key, e.g. "tile.lightSensor.name". */
	public static final Map<String, String> names = new LinkedHashMap<String, String>();
	/** Texture overrides as "sheet index overlay". */
	public static final List<String> overrides = new ArrayList<String>();
	private static final Map<String, Integer> nextOverride = new LinkedHashMap<String, Integer>();
	/** Entity classes registered, by name, and their ids. */
	public static final Map<String, Class> entities = new LinkedHashMap<String, Class>();
	public static final Map<Class, Integer> entityIds = new LinkedHashMap<Class, Integer>();
	/** Entity renderers the mods add, by entity class. */
	public static final Map<Class<? extends nn>, um> renderers = new LinkedHashMap<Class<? extends nn>, um>();
	/** Tile entity classes registered, by name. */
	public static final Map<String, Class> tileEntities = new LinkedHashMap<String, Class>();
	/** The screen opened last. */
	public static vp openScreen;
	private static final Minecraft instance = new Minecraft();
	private static boolean started;

	private ModLoader() {
	}

	/**
	 * Finds every mod_* BaseMod on the classpath, creates it, applies its @MLProp settings, and calls load()
	 * and then modsLoaded() in getPriorities() order. Runs once.
	 */
	public static synchronized void init() {
		if (started) {
			return;
		}
		started = true;
		File configDir = new File(Minecraft.b(), "config");
		Map<String, BaseMod> found = new LinkedHashMap<String, BaseMod>();
		Map<String, String> priorities = new LinkedHashMap<String, String>();
		try {
			for (Class<?> c : ModLoading.findMods(BaseMod.class)) {
				try {
					ModLoading.applyProps(c, configDir);
					BaseMod mod = (BaseMod) c.newInstance();
					found.put(c.getSimpleName(), mod);
					priorities.put(c.getSimpleName(), mod.getPriorities());
				} catch (Throwable t) {
					logger.severe("cannot start " + c.getName() + ": " + t);
					t.printStackTrace();
				}
			}
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		for (String name : ModLoading.order(priorities)) {
			mods.add(found.get(name));
		}
		for (BaseMod mod : new ArrayList<BaseMod>(mods)) {
			try {
				mod.load();
			} catch (Throwable t) {
				logger.severe(mod.getName() + ".load() failed: " + t);
				t.printStackTrace();
				mods.remove(mod);
			}
		}
		for (BaseMod mod : mods) {
			mod.modsLoaded();
		}
		for (BaseMod mod : mods) {
			mod.addRenderer(renderers);
		}
	}

	public static List<BaseMod> getLoadedMods() {
		return Collections.unmodifiableList(mods);
	}

	public static boolean isModLoaded(String name) {
		for (BaseMod mod : mods) {
			if (mod.getClass().getSimpleName().equals(name) || mod.getClass().getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	public static Logger getLogger() {
		return logger;
	}

	/** Gives a block its item form, so it can be held, placed and used in recipes. */
	public static void registerBlock(pb block) {
		if (yr.e[block.bO] == null) {
			new vd(block.bO - 256);
		}
	}

	public static void addName(Object o, String name) {
		String key;
		if (o instanceof pb) {
			key = ((pb) o).getBlockName();
		} else if (o instanceof yr) {
			key = ((yr) o).getItemName();
		} else if (o instanceof aan) {
			key = ((aan) o).a().getItemName();
		} else {
			throw new IllegalArgumentException("no name for " + o);
		}
		names.put(key + ".name", name);
	}

	/** Gives the overlay a free place on the sheet, from the end of the sheet down, and answers its index. */
	public static int addOverride(String sheet, String overlay) {
		Integer next = nextOverride.get(sheet);
		int index = next == null ? 255 : next;
		nextOverride.put(sheet, index - 1);
		overrides.add(sheet + " " + index + " " + overlay);
		return index;
	}

	public static Minecraft getMinecraftInstance() {
		return instance;
	}

	public static void registerEntityID(Class type, String name, int id) {
		entities.put(name, type);
		entityIds.put(type, id);
	}

	/** An entity id that no entity has, above those of Minecraft's own. */
	public static int getUniqueEntityId() {
		int id = 201;
		while (entityIds.containsValue(id)) {
			id++;
		}
		return id;
	}

	public static void registerTileEntity(Class type, String name) {
		tileEntities.put(name, type);
	}

	public static void addAchievementDesc(aeb achievement, String name, String description) {
		names.put(achievement + ".name", name);
		names.put(achievement + ".desc", description);
	}

	/** Opens the screen for the player; nothing is drawn, the screen is kept. */
	public static void openGUI(yw player, vp screen) {
		openScreen = screen;
		instance.s = screen;
	}

	/** A dispenser fires the stack: the first mod that takes it answers true. */
	public static boolean dispenseEntity(xd world, double x, double y, double z, int xVel, int zVel, aan stack) {
		for (BaseMod mod : mods) {
			if (mod.dispenseEntity(world, x, y, z, xVel, zVel, stack)) {
				return true;
			}
		}
		return false;
	}

	/** The player took the stack out of a crafting grid: every mod hears it. */
	public static void takenFromCrafting(yw player, aan stack, io matrix) {
		for (BaseMod mod : mods) {
			mod.takenFromCrafting(player, stack, matrix);
		}
	}

	public static void addRecipe(aan output, Object... params) {
		CraftingManager.getInstance().addRecipe(output, params);
	}

	public static void addShapelessRecipe(aan output, Object... params) {
		CraftingManager.getInstance().addShapelessRecipe(output, params);
	}

	public static void addSmelting(int id, aan output) {
		FurnaceRecipes.getInstance().addSmelting(id, output);
	}
}
