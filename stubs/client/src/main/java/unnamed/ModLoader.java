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
	/** Biomes added by the mods, which the world generates new chunks in. */
	public static final List<abn> biomes = new ArrayList<abn>();
	private static final Map<String, Integer> nextOverride = new LinkedHashMap<String, Integer>();
	private static final List<BaseMod> inGameHooks = new ArrayList<BaseMod>();
	private static final List<BaseMod> inGUIHooks = new ArrayList<BaseMod>();
	/** The keys mods registered, each with its mod. */
	public static final Map<afu, BaseMod> keys = new LinkedHashMap<afu, BaseMod>();
	/** Tile entity classes by the name they are saved under. */
	public static final Map<Class<?>, String> tileEntities = new LinkedHashMap<Class<?>, String>();
	/** The tile entity renderers the mods give, by tile entity class; nothing is drawn. */
	public static final Map<Class, aar> tileEntityRenderers = new LinkedHashMap<Class, aar>();
	/** The mod that draws each render type given out, and whether it also draws it in inventories. */
	public static final Map<Integer, BaseMod> blockModels = new LinkedHashMap<Integer, BaseMod>();
	public static final List<Integer> inventoryBlockModels = new ArrayList<Integer>();
	private static int nextBlockModel = 1000;
	/** Entity classes registered, by name, and their ids. */
	public static final Map<String, Class> entities = new LinkedHashMap<String, Class>();
	/** The same, under the name some parts read. */
	public static final Map<String, Class> entityClasses = entities;
	public static final Map<Class, Integer> entityIds = new LinkedHashMap<Class, Integer>();
	/** Entity renderers the mods add, by entity class. */
	public static final Map<Class<? extends nn>, um> renderers = new LinkedHashMap<Class<? extends nn>, um>();
	/** The screen opened last. */
	public static vp openScreen;
	private static boolean started;
	private static Minecraft minecraft;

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
		for (Object mod : ModLoading.create(BaseMod.class, configDir, logger)) {
			mods.add((BaseMod) mod);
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
		syncInventory(game);
		game.entityRenderer.sync();
		if (game.thePlayer != null) {
			game.entityRenderer.getMouseOver(tick);
		}
		for (BaseMod mod : new ArrayList<BaseMod>(inGameHooks)) {
			try {
				if (!mod.onTickInGame(tick, game)) {
					inGameHooks.remove(mod);
				}
			} catch (LinkageError drawing) {
				// the hook went on to draw through LWJGL: there is no display here, and it stays hooked
				if (!String.valueOf(drawing.getMessage()).contains("lwjgl")) {
					throw drawing;
				}
			}
		}
		if (game.currentScreen instanceof GuiScreen) {
			for (BaseMod mod : new ArrayList<BaseMod>(inGUIHooks)) {
				try {
					if (!mod.onTickInGUI(tick, game, (GuiScreen) game.currentScreen)) {
						inGUIHooks.remove(mod);
					}
				} catch (IllegalStateException input) {
					// the hook went on to read the mouse through LWJGL: no input device is read here, and it stays hooked
					if (!input.getStackTrace()[0].getClassName().startsWith("org.lwjgl.")) {
						throw input;
					}
				}
			}
		}
		syncInventory(game);
	}

	/** The player's inventory slots, readable and obfuscated, in step before and after the mods' ticks. */
	private static void syncInventory(Minecraft game) {
		if (game != null && game.thePlayer != null && game.thePlayer.inventory != null) {
			game.thePlayer.inventory.sync();
		}
	}

	/** Sets or takes off the mod's hook for ticks while a screen is shown. */
	public static void setInGUIHook(BaseMod mod, boolean enable, boolean useClock) {
		// useClock is ignored here; ModLoader runs a hook that has it off on every frame, not only
		// on clock ticks.
		inGUIHooks.remove(mod);
		if (enable) {
			inGUIHooks.add(mod);
		}
	}

	/**
	 * repeat is ignored, so a held key is heard once; ModLoader hears it again each tick while
	 * held when repeat is set.
	 */
	public static void registerKey(BaseMod mod, afu key, boolean repeat) {
		keys.put(key, mod);
	}

	/** The player pressed the key with this code: each mod that registered a binding of it hears it. */
	public static void pressKey(int keyCode) {
		for (Map.Entry<afu, BaseMod> e : new ArrayList<Map.Entry<afu, BaseMod>>(keys.entrySet())) {
			if (e.getKey().keyCode == keyCode) {
				e.getValue().keyboardEvent(e.getKey());
			}
		}
	}

	/** The player took the crafting result: every mod hears it. */
	public static void takenFromCrafting(EntityPlayer player, ItemStack stack, IInventory grid) {
		for (BaseMod mod : mods) {
			mod.takenFromCrafting(player, stack, grid);
		}
	}

	/** setPrivateValue: the n-th field the class declares, in the object, gets the value. */
	public static void setPrivateValue(Class<?> c, Object o, int n, Object value) {
		try {
			java.lang.reflect.Field f = c.getDeclaredFields()[n];
			f.setAccessible(true);
			f.set(o, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * populateChunk: lets every mod generate in a new chunk, generateNether in the nether and generateSurface
	 * elsewhere, handing the chunk's corner in blocks and a random source seeded by the chunk.
	 */
	public static void populateChunk(xd world, int chunkX, int chunkZ) {
		for (BaseMod mod : mods) {
			// Each mod gets its own Random, seeded from the chunk alone; ModLoader seeds one from
			// the world seed and the chunk, and all mods share it.
			Random random = new Random(chunkX * 341873128712L + chunkZ * 132897987541L);
			if (world.isHellWorld || world.t != null && world.t.d) {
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

	public static Minecraft getMinecraftInstance() {
		// The first call here makes a new Minecraft and keeps it; ModLoader returns the running
		// game's instance.
		if (minecraft == null) {
			minecraft = new Minecraft();
		}
		return minecraft;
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

	/** Gives a block its item form of the given ItemBlock class, made with the block's id less 256. */
	public static void registerBlock(pb block, Class<? extends vd> itemClass) {
		try {
			itemClass.getConstructor(int.class).newInstance(block.bO - 256);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot make " + itemClass.getName() + " for " + block, e);
		}
	}

	public static void registerTileEntity(Class<? extends kw> c, String name) {
		tileEntities.put(c, name);
	}

	/** A new render type, drawn by the mod's renderWorldBlock (and in inventories when asked). */
	public static int getUniqueBlockModelID(BaseMod mod, boolean inventory) {
		int id = nextBlockModel++;
		blockModels.put(id, mod);
		if (inventory) {
			inventoryBlockModels.add(id);
		}
		return id;
	}

	/** Adds a biome to those the world generates. */
	public static void addBiome(abn biome) {
		if (!biomes.contains(biome)) {
			biomes.add(biome);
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
		Integer next = nextOverride.get(sheet);
		// Counts down from 255 with no floor, so the 257th place on a sheet is -1; ModLoader
		// throws once its free places run out.
		int index = next == null ? 255 : next;
		nextOverride.put(sheet, index - 1);
		overrides.add(sheet + " " + index + " " + overlay);
		return index;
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

	/** Opens the screen for the player; nothing is drawn, the screen is kept. */
	public static void openGUI(yw player, vp screen) {
		openScreen = screen;
		getMinecraftInstance().a(screen);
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

	public static void addRecipe(aan output, Object... params) {
		CraftingManager.getInstance().addRecipe(output, params);
	}

	public static void addShapelessRecipe(aan output, Object... params) {
		CraftingManager.getInstance().addShapelessRecipe(output, params);
	}

	public static void addSmelting(int id, aan output) {
		FurnaceRecipes.getInstance().addSmelting(id, output);
	}

	/** A place on the sheet ("/terrain.png" or "/gui/items.png") that no other override has taken. */
	public static int getUniqueSpriteIndex(String sheet) {
		Integer next = nextOverride.get(sheet);
		// Any sheet name is taken here; ModLoader knows only the terrain and items sheets and
		// throws on any other.
		int index = next == null ? 255 : next;
		nextOverride.put(sheet, index - 1);
		return index;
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

	public static void registerTileEntity(Class c, String id, aar renderer) {
		registerTileEntity(c, id);
		tileEntityRenderers.put(c, renderer);
	}


	/** The burn time the mods give the item and damage, the longest of them. */
	public static int addAllFuel(int id, int damage) {
		int time = 0;
		for (BaseMod mod : mods) {
			// The longest time wins here; ModLoader stops at the first mod that answers a nonzero
			// time.
			time = Math.max(time, mod.addFuel(id, damage));
		}
		return time;
	}

	/** Natural spawns: "name kind weight min-max biome,biome,...". */
	public static final List<String> spawns = new ArrayList<String>();
	/** Armour texture prefixes, their index the armour's render index. */
	public static final List<String> armors = new ArrayList<String>();

	/** A natural spawn of the entity registered under the name, as the class form adds; its line is kept too. */
	public static void addSpawn(String name, int weight, int min, int max, acf kind, abn... biomes) {
		if (entities.containsKey(name)) {
			addSpawn(entities.get(name), weight, min, max, EnumCreatureType.values()[kind.ordinal()]);
		}
		StringBuilder b = new StringBuilder();
		for (abn biome : biomes) {
			b.append(b.length() > 0 ? "," : "").append(biome == null ? "null" : biome.y);
		}
		spawns.add(name + " " + kind + " " + weight + " " + min + "-" + max + " " + b);
	}

	public static int addArmor(String name) {
		armors.add(name);
		return armors.size() + 4;
	}

	public static void registerKey(BaseMod mod, KeyBinding key, boolean repeat) {
		keys.put(key, mod);
	}
	private static final Minecraft instance = new Minecraft();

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

	/**
	 * Natural spawning, each tick of a world with players: one added spawn, picked by weight, is tried at a
	 * random place 8 to 24 blocks from a player, on top of the ground (or of the water, for water creatures),
	 * and its creatures come in where their getCanSpawnHere lets them. Monsters are tried every tick, up to 70
	 * of them; creatures (up to 15) and water creatures (up to 5) every 400 ticks.
	 */
	public static void spawnCreatures(xd world) {
		if (mobSpawns.isEmpty() || world.d.isEmpty()) {
			return;
		}
		int total = 0;
		for (Object[] spawn : mobSpawns) {
			total += (Integer) spawn[1];
		}
		int pick = world.rand.nextInt(total);
		Object[] spawn = mobSpawns.get(0);
		for (Object[] s : mobSpawns) {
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
			for (Object[] s : mobSpawns) {
				if (s[4] == kind && s[0] == e.getClass()) {
					living++;
					break;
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
				acq creature = null;
				for (java.lang.reflect.Constructor<?> c : ((Class<?>) spawn[0]).getConstructors()) {
					if (c.getParameterTypes().length == 1 && c.getParameterTypes()[0].isInstance(world)) {
						creature = (acq) c.newInstance(world);
					}
				}
				creature.c(x + 0.5D, y, z + 0.5D, world.rand.nextFloat() * 360.0F, 0.0F);
				if (creature.i()) {
					world.a(creature);
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Natural spawns the mods add by creature type: the class, its weight, group sizes and type. */
	public static final List<Object[]> mobSpawns = new ArrayList<Object[]>();

	public static void addSpawn(Class type, int weight, int min, int max, EnumCreatureType kind) {
		mobSpawns.add(new Object[] { type, weight, min, max, kind });
	}
}
