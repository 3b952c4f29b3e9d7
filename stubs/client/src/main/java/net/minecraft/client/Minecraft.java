// Stand-in for the Minecraft client, the host of the client parts: main makes the game folder, lets
// ModLoader find and start the mods, makes a world (and a nether), lets the mods generate in a few chunks of
// each, runs some ticks and prints what was loaded and registered. Nothing is drawn.
package net.minecraft.client;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.CraftingManager;
import unnamed.EffectRenderer;
import unnamed.EntityPlayer;
import unnamed.EntityPlayerSP;
import unnamed.EntityRenderer;
import unnamed.FontRenderer;
import unnamed.GameSettings;
import unnamed.RenderEngine;
import unnamed.vp;
import unnamed.GuiIngame;
import unnamed.ModLoader;
import unnamed.MovingObjectPosition;
import unnamed.World;
import unnamed.eg;
import unnamed.abn;
import unnamed.acq;
import unnamed.pb;
import unnamed.xe;
import unnamed.yr;
import unnamed.aaw;
import unnamed.xd;
import unnamed.yw;

public class Minecraft {
	/** currentScreen */
	public xe s;
	/** currentScreen under its readable name, set with s. */
	public xe currentScreen;
	/** thePlayer, and the same player under its obfuscated name */
	public EntityPlayerSP thePlayer, h;
	/** theWorld, and the same world under its obfuscated name */
	public World theWorld, f;
	/** gameSettings, and the same under its obfuscated name */
	public final GameSettings gameSettings = new GameSettings(), A = gameSettings;
	public int displayWidth = 854, displayHeight = 480;
	public final FontRenderer fontRenderer = new FontRenderer();
	/** renderEngine, and the same under its obfuscated name */
	public final RenderEngine renderEngine = new RenderEngine(), p = renderEngine;
	/** entityRenderer, and the same under its obfuscated name */
	public final EntityRenderer entityRenderer = new EntityRenderer(this), u = entityRenderer;
	/** effectRenderer */
	public final EffectRenderer j = new EffectRenderer();

	/** displayGuiScreen: the screen shown is closed, and the new one set up; nothing is drawn. */
	public void a(xe screen) {
		// A null screen stays null here, where the game puts up the main menu when there is no
		// world, or the death screen when the player is dead.
		if (s instanceof vp) {
			((vp) s).e();
		}
		s = screen;
		currentScreen = screen;
		// The screen is sized at half the display, a fixed scale of 2, where the game sizes it by
		// the GUI scale setting.
		if (screen instanceof vp) {
			((vp) screen).a(this, displayWidth / 2, displayHeight / 2);
		}
	}

	/** renderViewEntity */
	public acq i;
	/** objectMouseOver: the block under the cursor, found each tick. */
	public MovingObjectPosition objectMouseOver;
	/** ingameGUI */
	public GuiIngame w = new GuiIngame();

	/** The game folder, where config/, mods/ and logs go: the minecraft.dir setting, or ./game. */
	public static File b() {
		// The game instead uses the .minecraft folder under the user's home and never reads
		// minecraft.dir.
		return new File(System.getProperty("minecraft.dir", "game"));
	}

	/** A new URLClassLoader over the class path, through which the game's classes are loaded, as the launcher did. */
	public static URLClassLoader gameLoader() throws MalformedURLException {
		List<URL> urls = new ArrayList<URL>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			urls.add(new File(entry).toURI().toURL());
		}
		return new URLClassLoader(urls.toArray(new URL[0]), Minecraft.class.getClassLoader().getParent());
	}

	public static void main(String[] args) throws Exception {
		if (!(Minecraft.class.getClassLoader() instanceof URLClassLoader)) {
			ClassLoader loader = gameLoader();
			Thread.currentThread().setContextClassLoader(loader);
			loader.loadClass(Minecraft.class.getName()).getMethod("main", String[].class).invoke(null, (Object) args);
			return;
		}
		startGame();
	}

	/** The start itself, in the class loader it is called from. */
	public static void startGame() {
		File dir = b();
		dir.mkdirs();
		System.out.println("Game folder: " + dir.getAbsolutePath());
		Minecraft mc = ModLoader.getMinecraftInstance();
		ModLoader.init();
		World world = new World(new eg(new File(dir, "saves/World1")));
		mc.theWorld = mc.f = world;
		for (int x = -16; x < 32; x++) {
			for (int z = -16; z < 32; z++) {
				for (int y = 0; y < 64; y++) {
					world.setBlockAndMetadata(x, y, z, y < 60 ? pb.t.bO : y < 63 ? pb.v.bO : pb.u.bO, 0);
				}
			}
		}
		World nether = new World();
		nether.isHellWorld = true;
		for (int cx = -1; cx < 2; cx++) {
			for (int cz = -1; cz < 2; cz++) {
				ModLoader.populateChunk(world, cx, cz);
				ModLoader.populateChunk(nether, cx, cz);
			}
		}
		for (int n = 0; n < ModLoader.biomes.size(); n++) {
			abn biome = ModLoader.biomes.get(n);
			Map<String, Integer> found = new TreeMap<String, Integer>();
			world.generateChunk(4 + 2 * n, 4, biome);
			for (int x = 72 + 32 * n; x < 88 + 32 * n; x++) {
				for (int z = 72; z < 88; z++) {
					for (int y = 60; y < 128; y++) {
						pb block = pb.m[world.a(x, y, z)];
						if (block != null && block.bO != (biome.topBlock & 255) && block.bO != (biome.fillerBlock & 255)) {
							found.merge(block.getBlockName(), 1, Integer::sum);
						}
					}
				}
			}
			System.out.println("Chunk " + (4 + 2 * n) + ",4 in " + biome.getClass().getSimpleName() + " grew: " + found);
		}
		mc.thePlayer = mc.h = new EntityPlayerSP(mc, world);
		mc.thePlayer.c(0.5, 64, 0.5, 0.0F, 0.0F);
		world.a(mc.thePlayer);
		for (int cx = -1; cx <= 1; cx++) {
			for (int cz = -1; cz <= 1; cz++) {
				world.populate(cx, cz);
			}
		}
		for (int n = 0; n < 100; n++) {
			world.tick();
			ModLoader.onTick(1.0F, mc);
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
		System.out.println("Entities: " + world.loadedEntityList);
	}
	private static final Minecraft instance = new Minecraft();
	/** renderEngine: nothing is drawn. */

	public static Minecraft getInstance() {
		return instance;
	}
	public final unnamed.SoundManager sndManager = new unnamed.SoundManager();

	public void displayGuiScreen(unnamed.GuiScreen screen) {
		a(screen);
	}

	public static File getMinecraftDir() {
		return b();
	}
}
