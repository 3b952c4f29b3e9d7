// Stand-in for ModLoader on the client: finds and starts the mods, and keeps what they register (blocks,
// names, recipes, smelting, texture overrides) where the host and the tests read it.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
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
	private static final List<BaseMod> inGameHooks = new ArrayList<BaseMod>();
	private static boolean started;
	/** Entity classes registered, by name, and their ids. */
	public static final Map<String, Class> entities = new LinkedHashMap<String, Class>();
	public static final Map<Class, Integer> entityIds = new LinkedHashMap<Class, Integer>();
	/** Entity renderers the mods add, by entity class. */
	public static final Map<Class, um> renderers = new LinkedHashMap<Class, um>();
	/** Natural spawns the mods add: the class, its weight, group sizes and kind. */
	public static final List<Object[]> spawns = new ArrayList<Object[]>();
	private static final Minecraft instance = new Minecraft();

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

	/** Sets or takes off the mod's in-game tick hook; the host has no frames, so every call is on a clock tick. */
	public static void setInGameHook(BaseMod mod, boolean enable, boolean useClock) {
		inGameHooks.remove(mod);
		if (enable) {
			inGameHooks.add(mod);
		}
	}

	/** One game tick in a world: each hooked mod's onTickInGame runs, and one that answers false is unhooked. */
	public static void onTick(float tick, Minecraft game) {
		for (BaseMod mod : new ArrayList<BaseMod>(inGameHooks)) {
			if (!mod.onTickInGame(tick, game)) {
				inGameHooks.remove(mod);
			}
		}
	}

	/**
	 * populateChunk: lets every mod generate in a new chunk, generateNether in the nether and generateSurface
	 * elsewhere, handing the chunk's corner in blocks and a random source seeded by the chunk.
	 */
	public static void populateChunk(xd world, int chunkX, int chunkZ) {
		for (BaseMod mod : mods) {
			Random random = new Random(chunkX * 341873128712L + chunkZ * 132897987541L);
			if (world.isHellWorld) {
				mod.generateNether(world, random, chunkX << 4, chunkZ << 4);
			} else {
				mod.generateSurface(world, random, chunkX << 4, chunkZ << 4);
			}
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

	public static void addRecipe(aan output, Object... params) {
		CraftingManager.getInstance().addRecipe(output, params);
	}

	public static void addShapelessRecipe(aan output, Object... params) {
		CraftingManager.getInstance().addShapelessRecipe(output, params);
	}

	public static void addSmelting(int id, aan output) {
		FurnaceRecipes.getInstance().addSmelting(id, output);
	}

	public static Minecraft getMinecraftInstance() {
		return instance;
	}

	/** The value of the named field, private or not, of the object of that class. */
	public static Object getPrivateValue(Class type, Object o, String field) throws IllegalArgumentException, SecurityException, NoSuchFieldException {
		try {
			java.lang.reflect.Field f = type.getDeclaredField(field);
			f.setAccessible(true);
			return f.get(o);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException(e);
		}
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

	public static void addAchievementDesc(aeb achievement, String name, String description) {
		names.put(achievement + ".name", name);
		names.put(achievement + ".desc", description);
	}

	public static void addSpawn(Class type, int weight, int min, int max, EnumCreatureType kind) {
		spawns.add(new Object[] { type, weight, min, max, kind });
	}

	/**
	 * Natural spawning, each tick of a world with players: one added spawn, picked by weight, is tried at a
	 * random place 8 to 24 blocks from a player, on top of the ground (or of the water, for water creatures),
	 * and its creatures come in where their getCanSpawnHere lets them. Monsters are tried every tick, up to 70
	 * of them; creatures (up to 15) and water creatures (up to 5) every 400 ticks.
	 */
	public static void spawnCreatures(xd world) {
		if (spawns.isEmpty() || world.d.isEmpty()) {
			return;
		}
		int total = 0;
		for (Object[] spawn : spawns) {
			total += (Integer) spawn[1];
		}
		int pick = world.rand.nextInt(total);
		Object[] spawn = spawns.get(0);
		for (Object[] s : spawns) {
			if ((pick -= (Integer) s[1]) < 0) {
				spawn = s;
				break;
			}
		}
		EnumCreatureType kind = (EnumCreatureType) spawn[4];
		if (kind != EnumCreatureType.MONSTER && world.worldTime % 400 != 0) {
			return;
		}
		int living = 0;
		for (nn e : world.loadedEntityList) {
			for (Object[] s : spawns) {
				if (s[4] == kind && s[0] == e.getClass()) {
					living++;
				}
			}
		}
		if (living >= (kind == EnumCreatureType.MONSTER ? 70 : kind == EnumCreatureType.CREATURE ? 15 : 5)) {
			return;
		}
		yw player = world.d.get(world.rand.nextInt(world.d.size()));
		double angle = world.rand.nextDouble() * Math.PI * 2;
		double distance = 8 + world.rand.nextInt(17);
		int x = (int) Math.floor(player.o + Math.cos(angle) * distance);
		int z = (int) Math.floor(player.q + Math.sin(angle) * distance);
		int y = world.e(x, z);
		if (y == 0 || world.f(x, y - 1, z).isLiquid() != (kind == EnumCreatureType.WATER_CREATURE)) {
			return;
		}
		int min = (Integer) spawn[2], max = (Integer) spawn[3];
		int count = min + world.rand.nextInt(max - min + 1);
		for (int n = 0; n < count; n++) {
			try {
				acq creature = (acq) ((Class) spawn[0]).getConstructor(xd.class).newInstance(world);
				creature.c(x + 0.5D, y, z + 0.5D, world.rand.nextFloat() * 360.0F, 0.0F);
				if (creature.i()) {
					world.a(creature);
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
}
