/*
 * Loading runs in one order: the config file is read into a map, then each block, item and cart
 * entity is created with its id taken from that map, or from the default given beside the key.
 * Every item passes through item(), which records it under its name with TrainsItems; carts go
 * through cart(), which also gives the entity an id and registers it as a minecart with its item.
 * The static fields keep what was created, and the constructor stores the instance in inst. The
 * GUI handler and the "Trains" channel are set up last and act on whatever zeppelin the player is
 * riding.
 */
package net.minecraft.server;

import WelvoRio.ItemTrain;
import WelvoRio.TrainConfigWriter;
import WelvoRio.API.TrainsItems;
import WelvoRio.Blocks.ModuleTracks;
import WelvoRio.RollingStock.EntityFlatCart;
import WelvoRio.RollingStock.EntityFlatCartSU;
import WelvoRio.RollingStock.EntityFlatCartUS;
import WelvoRio.RollingStock.EntityFlatCartWoodUS;
import WelvoRio.RollingStock.EntityHighSpeedCar;
import WelvoRio.RollingStock.EntityPassengerBlue;
import WelvoRio.RollingStock.EntityPassengerCyan;
import WelvoRio.RollingStock.EntityPassengerDarkBlue;
import WelvoRio.RollingStock.EntityPassengerGreen;
import WelvoRio.RollingStock.EntityPassengerLightBlue;
import WelvoRio.Zeppelin.ContainerZepplin;
import WelvoRio.Zeppelin.EntityZepplin;

import forge.IGuiHandler;
import forge.MinecraftForge;
import forge.NetworkMod;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The train mod on the server: reads config/Train2Config.cfg (written with its defaults when missing),
 * registers the cars, the zeppelin, their items, the signal and the detector rails, opens the zeppelin's
 * screen (86) and takes the zeppelin's keys from the "Trains" channel: one int, the key.
 */
public class mod_Train extends NetworkMod implements IGuiHandler
{
	/**
	 * getGuiElement answers only requests carrying this id.
	 */
	public static final int GUI_ZEPPELIN = 86;
	public static Logger logger = ModLoader.getLogger();
	public static mod_Train inst;
	public static int ZeppelinCoal;
	public static Block ActiveSignalBlock;
	public static Item itemStake;
	public static Item ZepplinItem;
	public static Item MinecartFlatCartItem;
	public static Item MinecartFlatCartUSItem;
	public static Item MinecartFlatCartSUItem;
	public static Item MinecartFlatCartWoodUSItem;
	public static Item MinecartHighSpeedCarItem;
	public static Item MinecartPassengerBlueItem;
	public static Item MinecartPassengerCyanItem;
	public static Item MinecartPassengerDarkBlueItem;
	public static Item MinecartPassengerGreenItem;
	public static Item MinecartPassengerLightBlueItem;

	/**
	 * Filled by readConfig and read by get; keys and values are trimmed, and a later line with the
	 * same key replaces an earlier one.
	 */
	private final Map<String, String> config = new HashMap<String, String>();

	public mod_Train() {
		inst = this;
	}

	public String getVersion() {
		return "1.2.5";
	}

	public boolean clientSideRequired() {
		return true;
	}

	public boolean serverSideRequired() {
		return false;
	}

	public void load() {
		// readConfig turns a missing file into a RuntimeException, so the file with its defaults
		// has to be in place before the next line.
		TrainConfigWriter.writer();
		readConfig(new File(new File(MinecraftServer.folder(), "config"), "Train2Config.cfg"));
		// Each number here comes from get: the value in the file when the key is present, else the
		// default written in the call.
		ZeppelinCoal = get("Zeppelin-Coal", 1000);
		ActiveSignalBlock = new Block(get("IDsignalBlock", 200), Material.ORIENTABLE).c(1.0F).a("signalBlock");
		ModLoader.registerBlock(ActiveSignalBlock);
		ModuleTracks.load(get("IDdetectorLoco", 197), get("IDdetectorPassenger", 198), get("IDdetectorFreight", 199));
		itemStake = item(new Item(get("IDStakeItem", 20100)).a("stake"));
		ZepplinItem = item(new ItemTrain(get("IDZepplinItem", 20093), EntityZepplin.class).a("zeppelin"));
		// The zeppelin does not go through cart(), so it gets an entity id but is not registered
		// as a minecart.
		ModLoader.registerEntityID(EntityZepplin.class, "Zeppelin", ModLoader.getUniqueEntityId());
		MinecartFlatCartItem = cart("IDMinecartFlatCartItem", 20127, EntityFlatCart.class, "flatCart");
		MinecartFlatCartUSItem = cart("IDMinecartFlatCartUSItem", 20171, EntityFlatCartUS.class, "flatCartUS");
		MinecartFlatCartSUItem = cart("IDMinecartFlatCartSUItem", 20154, EntityFlatCartSU.class, "flatCartSU");
		MinecartFlatCartWoodUSItem = cart("IDMinecartFlatCartWoodUSItem", 20175, EntityFlatCartWoodUS.class, "flatCartWoodUS");
		MinecartHighSpeedCarItem = cart("IDMinecartHighSpeedCarItem", 20128, EntityHighSpeedCar.class, "highSpeedCar");
		MinecartPassengerBlueItem = cart("IDMinecartPassengerBlueItem", 20142, EntityPassengerBlue.class, "passengerBlue");
		MinecartPassengerCyanItem = cart("IDMinecartPassengerCyanItem", 20143, EntityPassengerCyan.class, "passengerCyan");
		MinecartPassengerDarkBlueItem = cart("IDMinecartPassengerDarkBlueItem", 20144, EntityPassengerDarkBlue.class, "passengerDarkBlue");
		MinecartPassengerGreenItem = cart("IDMinecartPassengerGreenItem", 20145, EntityPassengerGreen.class, "passengerGreen");
		MinecartPassengerLightBlueItem = cart("IDMinecartPassengerLightBlueItem", 20147, EntityPassengerLightBlue.class, "passengerLightBlue");
		// Called only after every item() call above, so all items are recorded by then.
		TrainsItems.printItemTags();
		MinecraftForge.setGuiHandler(this, this);
		ModLoader.registerPacketChannel(this, "Trains");
	}

	/** The zeppelin's screen, for a player riding it. */
	public Object getGuiElement(int id, EntityHuman player, World world, int x, int y, int z) {
		// Any other id, or a player who is not riding a zeppelin, gets null.
		if (id == GUI_ZEPPELIN && player.vehicle instanceof EntityZepplin) {
			return new ContainerZepplin(player.inventory, (EntityZepplin) player.vehicle);
		}
		return null;
	}

	/** A key pressed by a player riding the zeppelin. */
	public void onPacket250Received(EntityHuman player, Packet250CustomPayload packet) {
		try {
			// Reads the first four bytes as a big-endian int and ignores any bytes after them;
			// bytes 00 00 00 1F give key 31. A payload shorter than four bytes throws an
			// EOFException, which lands in the catch below.
			int key = new DataInputStream(new ByteArrayInputStream(packet.data)).readInt();
			// A key from a player who is not riding a zeppelin is dropped.
			if (player.vehicle instanceof EntityZepplin) {
				((EntityZepplin) player.vehicle).pressKey(key, player);
			}
		} catch (IOException e) {
			logger.warning("bad key packet from " + player + ": " + e);
		}
	}

	/**
	 * Gives one cart its item, with the id from key or the default id, then a new entity id under
	 * name, then the minecart registration that ties the entity class to a stack of one of that
	 * item.
	 */
	private Item cart(String key, int id, Class<? extends EntityMinecart> cart, String name) {
		Item item = item(new ItemTrain(get(key, id), cart).a(name));
		ModLoader.registerEntityID(cart, name, ModLoader.getUniqueEntityId());
		MinecraftForge.registerMinecart(cart, new ItemStack(item));
		return item;
	}

	/**
	 * Returns the same item so a constructor call can be wrapped inline.
	 */
	private static Item item(Item item) {
		TrainsItems.registerItem(item.getName(), new ItemStack(item));
		return item;
	}

	/** The name=value lines of the file; lines starting with '*' are comments. */
	private void readConfig(File file) {
		try {
			BufferedReader in = new BufferedReader(new FileReader(file));
			try {
				for (String line; (line = in.readLine()) != null;) {
					int eq = line.indexOf('=');
					// Only a '*' in the very first column marks a comment; lines without '=' or
					// starting with '=' are skipped, and only the first '=' splits, so a value may
					// contain '='. " IDsignalBlock = 201 " stores key "IDsignalBlock" with value
					// "201".
					if (!line.startsWith("*") && eq > 0) {
						config.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
					}
				}
			} finally {
				// The finally block closes the reader even when a read fails.
				in.close();
			}
		} catch (IOException e) {
			// Any read failure, a missing file included, stops loading.
			throw new RuntimeException(e);
		}
	}

	private int get(String key, int def) {
		String value = config.get(key);
		// A key that is present with a non-numeric value throws NumberFormatException instead of
		// falling back: "Zeppelin-Coal=abc" fails, while a missing Zeppelin-Coal gives 1000.
		return value == null ? def : Integer.parseInt(value);
	}
}
