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
			key = ((aan) o).a().a((aan) o);
		} else {
			throw new IllegalArgumentException("no name for " + o);
		}
		names.put(key + ".name", name);
	}

	/** Gives the overlay a free place on the sheet, from the end of the sheet down, and answers its index. */
	public static int addOverride(String sheet, String overlay) {
		int index = getUniqueSpriteIndex(sheet);
		overrides.add(sheet + " " + index + " " + overlay);
		return index;
	}

	/** A place on the sheet ("/terrain.png" or "/gui/items.png") that no other override has taken. */
	public static int getUniqueSpriteIndex(String sheet) {
		Integer next = nextOverride.get(sheet);
		int index = next == null ? 255 : next;
		nextOverride.put(sheet, index - 1);
		return index;
	}

	public static Minecraft getMinecraftInstance() {
		return Minecraft.getInstance();
	}

	/** The value of the index-th field the class declares, read from the object (null for a static field). */
	public static Object getPrivateValue(Class c, Object o, int index) throws IllegalArgumentException, SecurityException, NoSuchFieldException {
		try {
			java.lang.reflect.Field f = c.getDeclaredFields()[index];
			f.setAccessible(true);
			return f.get(o);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** Tile entity classes by the id they are saved under. */
	public static final Map<String, Class> tileEntities = new LinkedHashMap<String, Class>();
	/** Tile entity renderers by the tile entity class they draw; nothing is drawn here. */
	public static final Map<Class, aar> tileEntityRenderers = new LinkedHashMap<Class, aar>();

	public static void registerTileEntity(Class c, String id) {
		if (tileEntities.containsKey(id)) {
			throw new IllegalArgumentException("Duplicate id: " + id);
		}
		tileEntities.put(id, c);
	}

	public static void registerTileEntity(Class c, String id, aar renderer) {
		registerTileEntity(c, id);
		tileEntityRenderers.put(c, renderer);
	}

	/** Gives a block the item form of the class given, made with the block's id less 256. */
	public static void registerBlock(pb block, Class itemClass) {
		try {
			itemClass.getConstructor(Integer.TYPE).newInstance(block.bO - 256);
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot make " + itemClass.getName() + " for " + block, e);
		}
	}

	/**
	 * A new chunk of the world is populated: each mod is asked to generate in it, at the block coordinates
	 * of its corner, with a random seeded by the chunk's place (the nether's generator for a hell world).
	 */
	public static void populateChunk(xd world, int chunkX, int chunkZ) {
		java.util.Random random = new java.util.Random(chunkX * 341873128712L + chunkZ * 132897987541L);
		for (BaseMod mod : mods) {
			if (world.t != null && world.t.d) {
				mod.generateNether(world, random, chunkX << 4, chunkZ << 4);
			} else {
				mod.generateSurface(world, random, chunkX << 4, chunkZ << 4);
			}
		}
	}

	/** The burn time the mods give the item and damage, the longest of them. */
	public static int addAllFuel(int id, int damage) {
		int time = 0;
		for (BaseMod mod : mods) {
			time = Math.max(time, mod.addFuel(id, damage));
		}
		return time;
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
