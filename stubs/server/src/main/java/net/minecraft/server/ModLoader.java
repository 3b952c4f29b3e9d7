// Stand-in for ModLoader on the server: finds and starts the server mods, and keeps what they register
// (blocks, tile entities, entities, recipes, packet channels) where the host and the tests read it.
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import modloader.ModLoading;

public final class ModLoader {
	private static final Logger logger = Logger.getLogger("ModLoader");
	private static final List<BaseMod> mods = new ArrayList<BaseMod>();
	/** The mod that reads each packet channel. */
	public static final Map<String, BaseMod> channels = new LinkedHashMap<String, BaseMod>();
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
		// The game's own items, the vanilla blocks' among them, are made before any mod loads.
		Item.byId.getClass();
		forge.Configuration.blockIdTaken = id -> Block.byId[id] != null;
		forge.Configuration.blockIds = Block.byId.length;
		new File(MinecraftServer.folder(), "config").mkdirs();
		for (Object mod : ModLoading.create(BaseMod.class, new File(MinecraftServer.folder(), "config"), logger)) {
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
	}

	public static List<BaseMod> getLoadedMods() {
		return Collections.unmodifiableList(mods);
	}

	/** Whether a mod of this class name (simple or full) has been found. */
	public static boolean isModLoaded(String name) {
		for (BaseMod mod : mods) {
			if (mod.getClass().getSimpleName().equals(name) || mod.getClass().getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	/** The burn time the mods give the item, 0 when none does. */
	public static int addAllFuel(int id, int damage) {
		for (BaseMod mod : mods) {
			int time = mod.addFuel(id, damage);
			if (time != 0) {
				return time;
			}
		}
		return 0;
	}

	public static void takenFromCrafting(EntityHuman player, ItemStack item, IInventory grid) {
		for (BaseMod mod : mods) {
			mod.takenFromCrafting(player, item, grid);
		}
	}

	/** The name shown for an item, a block or a stack. */
	public static Logger getLogger() {
		return logger;
	}

	public static void registerPacketChannel(BaseMod mod, String channel) {
		channels.put(channel, mod);
	}

	/** A custom payload from a player's client goes to the mod that registered its channel. */
	public static void receivePacket(EntityHuman player, Packet250CustomPayload packet) {
		BaseMod mod = channels.get(packet.tag);
		if (mod != null) {
			mod.onPacket250Received(player, packet);
		}
	}

	/** Gives a block its item form. */
	public static void registerBlock(Block block) {
		if (Item.byId[block.id] == null) {
			new ItemBlock(block.id - 256);
		}
	}

	/** Gives a block its item form, of the given ItemBlock class (made with the block's id less 256). */
	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass) {
		try {
			itemClass.getConstructor(int.class).newInstance(block.id - 256);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("cannot make the item of " + block, e);
		}
	}

	/** The names shown for items, blocks and stacks (by id and damage: "id:damage"), as addName gave them. */
	public static final Map<String, String> names = new LinkedHashMap<String, String>();

	/** The name goes to the language (by name key) and to names (by id and damage). */
	public static void addName(Object thing, String name) {
		String key = thing instanceof Item ? ((Item) thing).getName() : thing instanceof Block ? ((Block) thing).getName() : ((ItemStack) thing).getItem().a((ItemStack) thing);
		LocaleLanguage.a().put(key + ".name", name);
		if (thing instanceof ItemStack) {
			names.put(((ItemStack) thing).id + ":" + ((ItemStack) thing).getData(), name);
		} else if (thing instanceof Item) {
			names.put(((Item) thing).id + ":0", name);
		} else if (thing instanceof Block) {
			names.put(((Block) thing).id + ":0", name);
		}
	}

	public static void registerTileEntity(Class<? extends TileEntity> c, String name) {
		TileEntity.a(c, name);
	}

	/** Registers an entity class under the name it is saved by. */
	public static void registerEntityID(Class<? extends Entity> c, String name, int id) {
		EntityTypes.a(c, name, id);
	}

	/** An entity id that no entity has, above those of Minecraft's own. */
	public static int getUniqueEntityId() {
		return EntityTypes.unusedId();
	}

	public static void addRecipe(ItemStack output, Object... params) {
		CraftingManager.getInstance().registerShapedRecipe(output, params);
	}
}
