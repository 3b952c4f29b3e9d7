// Stand-in for the Minecraft client, the host of the client parts: main makes the game folder, lets
// ModLoader find and start the mods, makes a world (and a nether), lets the mods generate in a few chunks of
// each, runs some ticks and prints what was loaded and registered. Nothing is drawn.
package net.minecraft.client;

import java.io.File;

import unnamed.CraftingManager;
import unnamed.GuiIngame;
import unnamed.ModLoader;
import unnamed.World;
import unnamed.eg;
import unnamed.pb;
import unnamed.xd;
import unnamed.yw;
import unnamed.yr;

public class Minecraft {
	/** thePlayer */
	public yw h;
	/** theWorld */
	public xd f;
	/** ingameGUI */
	public GuiIngame w = new GuiIngame();

	/** The game folder, where config/, mods/ and logs go: the minecraft.dir setting, or ./game. */
	public static File b() {
		return new File(System.getProperty("minecraft.dir", "game"));
	}

	public static void main(String[] args) {
		File dir = b();
		dir.mkdirs();
		System.out.println("Game folder: " + dir.getAbsolutePath());
		ModLoader.init();
		World world = new World(new eg(new File(dir, "saves/World1")));
		for (int x = -16; x < 32; x++) {
			for (int z = -16; z < 32; z++) {
				for (int y = 0; y < 64; y++) {
					world.setBlockAndMetadata(x, y, z, pb.t.bO, 0);
				}
			}
		}
		Minecraft game = ModLoader.getMinecraftInstance();
		game.f = world;
		game.h = new yw(world);
		game.h.c(8.5D, 64.0D, 8.5D, 0.0F, 0.0F);
		world.a(game.h);
		World nether = new World();
		nether.isHellWorld = true;
		for (int cx = -1; cx < 2; cx++) {
			for (int cz = -1; cz < 2; cz++) {
				ModLoader.populateChunk(world, cx, cz);
				ModLoader.populateChunk(nether, cx, cz);
			}
		}
		for (int n = 0; n < 100; n++) {
			world.tick();
			ModLoader.onTick(1.0F, game);
		}
		System.out.println("Mods loaded: " + ModLoader.getLoadedMods());
		for (pb block : pb.m) {
			if (block != null) {
				System.out.println("Block " + block.bO + ": " + block.getBlockName() + " \"" + ModLoader.names.get(block.getBlockName() + ".name") + "\"");
			}
		}
		for (yr item : yr.e) {
			if (item != null && item.bQ >= 256) {
				System.out.println("Item " + item.bQ + ": " + item.getItemName() + " \"" + ModLoader.names.get(item.getItemName() + ".name") + "\"");
			}
		}
		System.out.println("Recipes: " + CraftingManager.getInstance().getRecipeList().size());
		System.out.println("Texture overrides: " + ModLoader.overrides);
		System.out.println("World ticks run: " + world.worldTime);
		System.out.println("Entities registered: " + ModLoader.entities.keySet());
		System.out.println("Entities in the world: " + world.loadedEntityList);
	}
}
