package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Starts the client host the way Minecraft.main does, on a new game folder; one start a test JVM. */
public final class TestHost {
	public static File dir;

	private TestHost() {
	}

	/** A new game folder, set as the minecraft.dir setting; files can be put in it before start(). */
	public static File folder() throws IOException {
		// Made once per JVM; later calls return the same folder, so files written before start()
		// are where the host looks.
		if (dir == null) {
			dir = Files.createTempDirectory("game").toFile();
			System.setProperty("minecraft.dir", dir.getPath());
		}
		return dir;
	}

	public static void write(String path, String text) throws IOException {
		File f = new File(folder(), path);
		// Config paths are nested, so their folders are made first.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	public static String read(String path) throws IOException {
		return new String(Files.readAllBytes(new File(folder(), path).toPath()), StandardCharsets.UTF_8);
	}

	/** Starts the mods, and gives the host a world with the client's player in it, as the start does. */
	public static void start() throws IOException {
		folder();
		ModLoader.init();
		net.minecraft.client.Minecraft mc = ModLoader.getMinecraftInstance();
		// Only the first start builds the world and player; later calls in the same JVM keep them.
		if (mc.thePlayer == null) {
			mc.theWorld = mc.f = new World();
			mc.thePlayer = mc.h = new EntityPlayerSP(mc, mc.theWorld);
			mc.theWorld.a(mc.thePlayer);
		}
	}

	/** A 3x3 crafting grid from rows of keys, with the stacks each key stands for. */
	public static aan[] grid(String[] rows, Object... keys) {
		aan[] grid = new aan[9];
		for (int y = 0; y < rows.length; y++) {
			for (int x = 0; x < rows[y].length(); x++) {
				for (int n = 0; n < keys.length; n += 2) {
					// Keys are Characters, each followed by its stack. Row y, column x fills slot
					// x + 3y, so the @ in "X@X" is slot 4. Unmatched characters leave the slot
					// null, and each filled slot gets its own new stack.
					if (keys[n].equals(rows[y].charAt(x))) {
						aan s = (aan) keys[n + 1];
						grid[x + y * 3] = new aan(s.c, s.a, s.i());
					}
				}
			}
		}
		return grid;
	}
}
