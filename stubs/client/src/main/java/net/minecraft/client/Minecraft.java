// Stand-in for the Minecraft client, the host of the client parts: main makes the game folder, lets
// ModLoader find and start the mods, makes a world whose chunks the mods generate on, runs some ticks and
// prints what was loaded, registered and placed. Nothing is drawn.
package net.minecraft.client;

import java.io.File;
import java.util.Random;

import unnamed.BaseMod;
import unnamed.CraftingManager;
import unnamed.ModLoader;
import unnamed.World;
import unnamed.pb;
import unnamed.xd;
import unnamed.yr;

public class Minecraft {
	/** The game folder, where config/, mods/ and logs go: the minecraft.dir setting, or ./game. */
	public static File b() {
		return new File(System.getProperty("minecraft.dir", "game"));
	}

	public static void main(String[] args) {
		File dir = b();
		dir.mkdirs();
		System.out.println("Game folder: " + dir.getAbsolutePath());
		ModLoader.init();
		World world = new World();
		for (int x = -16; x < 32; x++) {
			for (int z = -16; z < 32; z++) {
				for (int y = 0; y < 64; y++) {
					world.setBlockAndMetadata(x, y, z, y < 60 ? pb.t.bO : y < 63 ? pb.v.bO : pb.u.bO, 0);
				}
			}
		}
		for (int x = -16; x < 32; x += 16) {
			for (int z = -16; z < 32; z += 16) {
				populateChunk(world, world.rand, x, z);
			}
		}
		for (int n = 0; n < 100; n++) {
			world.tick();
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
		int[] counts = new int[256];
		for (int x = -16; x < 48; x++) {
			for (int z = -16; z < 48; z++) {
				for (int y = 0; y < 128; y++) {
					counts[world.a(x, y, z)]++;
				}
			}
		}
		for (int id = 4; id < 256; id++) {
			if (counts[id] > 0) {
				System.out.println("Blocks in the world of " + pb.m[id] + ": " + counts[id]);
			}
		}
	}

	/** Lets every mod generate on a new chunk, whose corner is at block x, z. */
	public static void populateChunk(World world, Random random, int x, int z) {
		for (BaseMod mod : ModLoader.getLoadedMods()) {
			mod.generateSurface((xd) world, random, x, z);
		}
	}
}
