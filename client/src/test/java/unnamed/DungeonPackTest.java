/*
 * Tests DungeonPack's settings file and the world generation that ModLoader.populateChunk drives.
 * start deletes the config file and its folder before TestHost.start so the mod writes its
 * defaults, and keeps that text in written. The read properties are static, so each test first
 * calls settings, which rewrites the file and calls DungeonPackProperties.initProps. With cheat
 * mode on, generation posts to the player's chat a structure name followed by x, y and z lines,
 * and the tests parse each coordinate after its first four characters.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class DungeonPackTest {
	private static final File CONFIG = new File("DungeonPack/DungeonPackConfiguration.cfg");
	private static String written;

	@BeforeClass
	public static void start() throws Exception {
		CONFIG.delete();
		// File.delete removes a directory only when it is empty, so the file has to go first.
		CONFIG.getParentFile().delete();
		TestHost.start();
		written = new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
	}

	/** Writes the settings file (rarity 1) and has the mod read it again. */
	private static void settings(int cheat, String simpleDungeons) throws Exception {
		// Rarity is forced to 1; the chunk tests rely on this to get a structure from a single
		// populateChunk call.
		String text = "Settings {\n   The rarity of simple dungeons=1\n   Enable cheatmode=" + cheat + "\n}\nSimple Dungeons {\n" + simpleDungeons + "}\n";
		Files.write(CONFIG.toPath(), text.getBytes(StandardCharsets.UTF_8));
		DungeonPackProperties.initProps();
	}

	/** A world of the biome, grass at y 63 over stone, from -16 to 47, with a player in it. */
	private static World world(abn biome, yw[] player) {
		World world = new World();
		for (int x = -16; x < 48; x++) {
			for (int z = -16; z < 48; z++) {
				world.i().setBiome(x, z, biome);
				for (int y = 56; y < 63; y++) {
					world.d(x, y, z, pb.t.bO);
				}
				world.d(x, 63, z, pb.u.bO);
			}
		}
		// The player is handed back through player[0] so the caller can read its chat after
		// generation.
		player[0] = new yw(world);
		world.d.add(player[0]);
		return world;
	}

	private static int count(World world, int id) {
		int n = 0;
		for (int x = -16; x < 48; x++) {
			for (int z = -16; z < 48; z++) {
				// Every y from 0 to 255 is scanned over the same 64 by 64 area that world fills.
				for (int y = 0; y < 256; y++) {
					n += world.a(x, y, z) == id ? 1 : 0;
				}
			}
		}
		return n;
	}

	@Test
	public void settingsAreWrittenWithTheirDefaultsAtStartAndReadBack() throws Exception {
		assertTrue(written.contains("The rarity of simple dungeons=500"));
		assertTrue(written.contains("Enable cheatmode=0"));
		// The defaults hold 14 settings, 12 of them at 1; the other two are the rarity of 500 and
		// cheat mode at 0.
		assertEquals(14, written.split("=").length - 1);
		assertEquals(12, written.split("=1\n").length - 1);
		Files.write(CONFIG.toPath(), written.getBytes(StandardCharsets.UTF_8));
		DungeonPackProperties.initProps();
		assertEquals(500, DungeonPackProperties.rarity);
		assertEquals(1, DungeonPackProperties.pyramide);

		settings(1, "   Generate barn dungeons=0\n");
		assertEquals(1, DungeonPackProperties.rarity);
		assertEquals(1, DungeonPackProperties.cheatC);
		assertEquals(0, DungeonPackProperties.barn);
		assertEquals(1, DungeonPackProperties.mystery);
		// Only the barn toggle was given, yet after the read the file holds the First Aid ships
		// line at 1, so missing keys are written back with their defaults.
		assertTrue(new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8).contains("Generate First Aid ships=1"));
	}

	@Test
	public void generateSurfaceBuildsTheMysteryDungeonAndCheatModeReportsWhere() throws Exception {
		settings(1, "   Generate Prisons=0\n");
		yw[] player = new yw[1];
		World world = world(abn.f, player);
		ModLoader.populateChunk(world, 0, 0);

		int at = player[0].chat.indexOf("Dungeon of Mysteries at");
		assertTrue(player[0].chat.toString(), at >= 0);
		int x = Integer.parseInt(player[0].chat.get(at + 1).substring(4));
		int y = Integer.parseInt(player[0].chat.get(at + 2).substring(4));
		int z = Integer.parseInt(player[0].chat.get(at + 3).substring(4));
		assertEquals(64, y);
		// Populating chunk 0, 0 places the dungeon with x and z from 8 to 23.
		assertTrue(x >= 8 && x < 24 && z >= 8 && z < 24);
		// These offsets match mysteryDungeonOnGrass: a wall at x+7, a spawner at x-5, y-1, z-5,
		// and the chest at y-5.
		assertEquals(pb.bm.bO, world.a(x + 7, y, z));
		assertEquals("Skeleton", ((cj) world.b(x - 5, y - 1, z - 5)).mobID);
		hb chest = (hb) world.b(x, y - 5, z);
		boolean loot = false;
		for (int n = 0; n < chest.a(); n++) {
			loot |= chest.getStackInSlot(n) != null;
		}
		assertTrue(loot);
	}

	@Test
	public void withoutCheatModeNothingIsReported() throws Exception {
		settings(0, "   Generate Prisons=0\n");
		yw[] player = new yw[1];
		World world = world(abn.f, player);
		ModLoader.populateChunk(world, 0, 0);
		assertTrue(count(world, pb.bm.bO) > 0);
		assertTrue(player[0].chat.isEmpty());
	}

	@Test
	public void aToggleAtZeroStopsOnlyItsStructure() throws Exception {
		settings(1, "   Generate mystery dungeons=0\n");
		yw[] player = new yw[1];
		World world = world(abn.f, player);
		ModLoader.populateChunk(world, 0, 0);
		assertFalse(player[0].chat.contains("Dungeon of Mysteries at"));
		assertEquals(0, count(world, pb.bm.bO));
		// Only mystery dungeons are off, so prisons are still built and reported.
		assertTrue(player[0].chat.contains("Prison at"));
	}

	@Test
	public void generateNetherBuildsAPrisonOfNetherBrick() throws Exception {
		settings(1, "");
		World nether = new World();
		nether.isHellWorld = true;
		yw player = new yw(nether);
		nether.d.add(player);
		// Chunks 0 to 7 along x are populated until the first report arrives.
		for (int cx = 0; cx < 8 && player.chat.isEmpty(); cx++) {
			ModLoader.populateChunk(nether, cx, 0);
		}
		// The name line is at index 1, and the coordinates follow at 2 to 4.
		assertEquals("Prison at", player.chat.get(1));
		int x = Integer.parseInt(player.chat.get(2).substring(4));
		int y = Integer.parseInt(player.chat.get(3).substring(4));
		int z = Integer.parseInt(player.chat.get(4).substring(4));
		// These spots hold pb.bA and pb.bb, the third material set in prisonInItsThreeMaterials.
		assertEquals(pb.bA.bO, nether.a(x + 5, y - 1, z + 5));
		assertEquals(pb.bb.bO, nether.a(x, y - 1, z + 5));
		assertEquals("Zombie", ((cj) nether.b(x - 3, y - 1, z + 3)).mobID);
	}
}
