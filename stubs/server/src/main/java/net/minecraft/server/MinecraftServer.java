// Stand-in for the Minecraft server, the host of the server parts: main makes the server folder, lets
// ModLoader find and start the mods, makes the world, logs a player in, runs some ticks and prints what was
// loaded and registered.
package net.minecraft.server;

import java.io.File;
import java.util.logging.Logger;

import forge.DimensionManager;
import forge.MinecraftForge;

public class MinecraftServer {
	/** The server folder, where config/ and logs go: the minecraft.dir setting, or ./server-game. */
	public static Logger log = Logger.getLogger("Minecraft");

	/** The server folder, where config/ and logs go: the minecraft.dir setting, or ./server. */
	public static File folder() {
		return new File(System.getProperty("minecraft.dir", "server-game"));
	}

	/** Starts the mods and makes the world, dimension 0. */
	public static World start() {
		new File(folder(), "config").mkdirs();
		ModLoader.init();
		World world = new World();
		DimensionManager.setWorld(0, world);
		return world;
	}

	/** A player joins the world at x, y, z: the mods hear of it and it is sent each tile entity's state. */
	public static EntityPlayer login(World world, String name, double x, double y, double z) {
		EntityPlayer player = new EntityPlayer(world, name);
		player.setPosition(x, y, z);
		world.players.add(player);
		MinecraftForge.onConnect(player.netServerHandler.networkManager);
		for (BaseMod mod : ModLoader.getLoadedMods()) {
			mod.onClientLogin(player);
		}
		for (TileEntity te : world.getTileEntities()) {
			Packet p = te.d();
			if (p != null) {
				player.netServerHandler.sendPacket(p);
			}
		}
		return player;
	}

	public static void main(String[] args) {
		File dir = folder();
		dir.mkdirs();
		System.out.println("Server folder: " + dir.getAbsolutePath());
		World world = start();
		login(world, "Player", 0, 64, 0);
		for (int tick = 0; tick < 20; tick++) {
			world.tickEntities();
		}
		System.out.println("Mods loaded: " + ModLoader.getLoadedMods());
		for (Block block : Block.byId) {
			if (block != null) {
				System.out.println("Block " + block.id + ": " + block.getName());
			}
		}
		for (Item item : Item.byId) {
			if (item != null && item.id >= 256) {
				System.out.println("Item " + item.id + ": " + item.getName());
			}
		}
		System.out.println("Tile entities: " + TileEntity.registered().keySet());
		System.out.println("Entities: " + EntityTypes.registered().keySet());
		System.out.println("Recipes: " + CraftingManager.getInstance().getRecipes().size());
		System.out.println("Packet channels: " + ModLoader.channels.keySet());
	}
}
