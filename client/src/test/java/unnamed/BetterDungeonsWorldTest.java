/*
 * Tests that the dungeon mod reads and rewrites its settings file and builds its structures into a
 * world from small structure files. Setup points the static world and host at the game's world and
 * writes one tiny file for every structure path the generators read. Most tests build a fresh mod
 * with at(), raise one chance field to 1 and call generateSurface on chunks far apart, so one
 * test's blocks don't land in another's. Checks then read blocks, metadata, tile entities and
 * entities back through count, chest and entities. The nether test points world at its own world
 * and puts the game's world back in finally.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

/** Part 023 in the world: its settings file, structure files, generation by biome and in the nether, loot and spawners. */
public class BetterDungeonsWorldTest {
	/**
	 * Read by count, chest and entities; the nether test points it at another world for a while.
	 */
	static World world;
	/** The world as the host hands it to the mods' generators. */
	static xd host;

	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
		// Both fields get the same object, so what the generators write through host is what the
		// checks read through world.
		host = world = ModLoader.getMinecraftInstance().f;
		// One small file in every folder the generators read: the mod ships none, the mod exporter writes them.
		map("castles/keep", 2, 2, 3, "4 54 52 300.01 301.03 302 -1 50.05 69.05 301 301.01 301.02");
		map("ships/sloop", 1, 1, 2, "5 300.03");
		map("desert/top", 1, 1, 1, "24");
		map("swampCave/hut", 1, 1, 2, "5 54");
		map("pigcity/house", 1, 1, 1, "300.04");
		map("dungeons/base/b", 1, 1, 1, "98");
		map("dungeons/entrance", 1, 1, 1, "98.01");
		map("dungeons/bossRoom", 1, 1, 1, "300.04");
		for (String dir : new String[] { "dungeons/", "volcano/" }) {
			for (int n = 0; n < 12; n++) {
				map(dir + "dungeonRooms/" + n + "/r", 1, 1, 2, "48 52");
			}
			for (int n = 0; n < 4; n++) {
				map(dir + "stairs" + n, 1, 1, 1, "67");
			}
		}
		map("volcano/bossRoom", 1, 1, 1, "300.04");
	}

	/** A structure file as the mod exporter writes it: a title line, the sizes, then sx*sy lines of sz values. */
	static void map(String path, int sx, int sy, int sz, String cells) throws Exception {
		// Needs at least sx*sy*sz values or v[n] overflows; extra values are ignored.
		String[] v = cells.split(" ");
		StringBuilder b = new StringBuilder("exported\n" + sx + "\n" + sy + "\n" + sz + "\n");
		for (int n = 0; n < sx * sy * sz; n++) {
			// A newline ends every run of sz values: sx=1, sy=1, sz=2 with "5 54" gives the line
			// "5 54" after the four header lines.
			b.append(v[n]).append(n % sz == sz - 1 ? "\n" : " ");
		}
		TestHost.write("Chocolate/Building/" + path, b.toString());
	}

	/**
	 * Keeps entities of the type whose o lies within r of x and whose q lies within r of z, both
	 * bounds inclusive; the third coordinate is not checked.
	 */
	static List<nn> entities(Class type, int x, int z, int r) {
		List<nn> found = new ArrayList<nn>();
		for (nn e : world.loadedEntityList) {
			if (type.isInstance(e) && Math.abs(e.o - x) <= r && Math.abs(e.q - z) <= r) {
				found.add(e);
			}
		}
		return found;
	}

	/**
	 * All six bounds are inclusive: count(4, 16, 30, 16, 20, 50, 20) scans 5 × 21 × 5 = 525 cells.
	 */
	static int count(int id, int x0, int y0, int z0, int x1, int y1, int z1) {
		int n = 0;
		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				for (int z = z0; z <= z1; z++) {
					n += world.a(x, y, z) == id ? 1 : 0;
				}
			}
		}
		return n;
	}

	static hb chest(int x, int y, int z) {
		// Checks the block id first, so a missing chest fails as an assertion rather than as a
		// ClassCastException on the cast below.
		assertEquals(54, world.a(x, y, z));
		return (hb) world.b(x, y, z);
	}

	@Test
	public void settingsFileWrittenWithDefaultsAndReadBack() throws Exception {
		// In the chests line an entry is id, then ,count and :damage when given: "351,2:3" gives
		// 351 with count 2 and damage 3, and "5:2" gives 5 with count 1 and damage 2, as the three
		// array checks show.
		TestHost.write("Chocolate/BetterDungeons.conf", TestHost.read("Chocolate/BetterDungeons.conf")
			.replace("dungeonDistance = 100", "dungeonDistance = 7").replace("item_starting_IDs = 8888", "item_starting_IDs = 8890")
			.replaceAll("chests = .*", "chests = 329; 265,3; 351,2:3; 5:2;").replace("spawning_mobs = 0", "spawning_mobs = 1")
			.replace("netherCityChance = 0.002", "netherCityChance = 0.5"));
		// Taken before construction, so with spawning_mobs = 1 the new mod's registrations show as
		// growth of more than 13.
		int spawns = ModLoader.spawns.size();
		mod_betterDungeons mod = new mod_betterDungeons();
		assertEquals(7, mod.dungeonSpawnDistance);
		assertEquals(0.5f, mod.netherCitychance, 0);
		assertArrayEquals(new int[] { 329, 265, 351, 5 }, mod.items);
		assertArrayEquals(new int[] { 1, 3, 2, 1 }, mod.numberOfItems);
		assertArrayEquals(new int[] { 0, 0, 3, 2 }, mod.damageOfItems);
		assertTrue(yr.e[8890 + 256] instanceof BDItemShied);
		assertSame(mod_betterDungeons.shied, yr.e[8890 + 256]);
		assertTrue(ModLoader.spawns.toString(), ModLoader.spawns.size() > spawns + 13);

		// With no file the constructor writes the defaults, which the next checks read back from
		// disk and from the fields.
		assertTrue(new File(TestHost.dir, "Chocolate/BetterDungeons.conf").delete());
		mod = new mod_betterDungeons();
		String conf = TestHost.read("Chocolate/BetterDungeons.conf");
		assertTrue(conf.contains("treasures = 57; 322,5; 381,5; 322,5; 381,5; 264,5;"));
		assertEquals(100, mod.dungeonSpawnDistance);
		assertEquals(0.005f, mod.dungeonChance, 0);
		assertArrayEquals(new int[] { 57, 322, 381, 322, 381, 264 }, mod.treasures);
		assertEquals(11, mod.items.length);
		assertSame(mod_betterDungeons.shied, yr.e[8888 + 256]);

		// The finally puts the default text back even if construction throws, since later tests
		// build mods from this file.
		TestHost.write("Chocolate/BetterDungeons.conf", conf.replace("dungeonDistance = 100", "").replace("dungeonSize = 50", "dungeonSize = 60"));
		try {
			mod = new mod_betterDungeons();
		} finally {
			TestHost.write("Chocolate/BetterDungeons.conf", conf);
		}
		assertEquals("a deleted line keeps the field's value", 50, mod.dungeonSpawnDistance);
		assertEquals(60, mod.dungeonSize);
	}

	@Test
	public void castleFromItsFileWithChestsSpawnerMobsBossAndAttachables() {
		// The settings file now holds the default spawn distance, so chunk 16,16 is too close and
		// builds nothing.
		mod_betterDungeons mod = new mod_betterDungeons();
		mod.castlesChance = 1;
		mod.dungeonChance = 0;
		mod.generateSurface(host, new Random(1), 16, 16);
		assertEquals("inside the spawn distance", 0, count(4, 16, 30, 16, 20, 50, 20));
		// Far from spawn, and seed 2 gives a castle whose first cell lands at y 40.
		int i = 2000, k = 2000;
		mod.generateSurface(host, new Random(2), i, k);
		assertEquals(4, world.a(i, 40, k));
		assertTrue(chest(i, 40, k + 1).k_(0) != null);
		assertTrue(((cj) world.b(i, 40, k + 2)).mobID.matches("Zombie|Skeleton|Creeper|Enderman|Spider"));
		assertEquals(0, world.a(i, 41, k));
		assertEquals(1, entities(BDSkeleton.class, i, k, 1).size());
		assertEquals(3, ((BDSkeleton) entities(BDSkeleton.class, i, k, 1).get(0)).lvl);
		assertEquals(1, entities(BDSpiderBoss.class, i, k + 2, 1).size());
		assertEquals(0, world.a(i + 1, 40, k));
		assertEquals(50, world.a(i + 1, 40, k + 1));
		assertEquals(5, world.e(i + 1, 40, k + 1));
		assertEquals(69, world.a(i + 1, 40, k + 2));
		assertEquals(5, world.e(i + 1, 40, k + 2));
		int treasure = chest(i + 1, 41, k).k_(1).c, food = chest(i + 1, 41, k + 1).k_(0).c;
		assertTrue(treasure == 57 || treasure == 322 || treasure == 381 || treasure == 264);
		assertTrue(food == yr.aq.bQ || food == yr.bk.bQ || food == yr.U.bQ || food == yr.bf.bQ || food == yr.bs.bQ || food == yr.at.bQ);
		assertNotNull(chest(i + 1, 41, k + 2).k_(0));
		assertNotNull(chest(i, 41, k + 1).k_(0));

		// Same seed, next chunk east: only the gap the message names keeps it empty.
		mod.generateSurface(host, new Random(2), i + 16, k);
		assertEquals("25 chunks pass before the next structure", 0, world.a(i + 16, 40, k));
	}

	/**
	 * The biome is set at the chunk offset by 16 before the mod is built; each call gives a fresh
	 * mod whose chance fields the test then raises.
	 */
	static mod_betterDungeons at(int i, int k, abn biome) {
		world.i().setBiome(i + 16, k + 16, biome);
		return new mod_betterDungeons();
	}

	@Test
	public void swampCavesWithTheirHuts() {
		mod_betterDungeons mod = at(3000, 3000, abn.h);
		mod.swampCaveChance = 1;
		mod.generateSurface(host, new Random(3), 3000, 3000);
		// The box reaches 50 blocks each way from the chunk corner, deep enough to catch the cave
		// and the huts' block 5.
		assertTrue(count(106, 2950, 10, 2950, 3049, 59, 3049) > 0);
		assertEquals("one hut in each quarter", 4, count(5, 2950, 10, 2950, 3049, 59, 3049));
	}

	@Test
	public void volcanoWithRampAndDwarfDungeon() {
		mod_betterDungeons mod = at(5000, 5000, abn.e);
		mod.volcanChance = 1;
		mod.generateSurface(host, new Random(4), 5000, 5000);
		assertTrue(count(11, 5000, 5, 5000, 5099, 124, 5099) + count(10, 5000, 5, 5000, 5099, 124, 5099) > 0);
		// These fixed coordinates follow from Random(4); a change to the seed or to how generation
		// draws its numbers moves them.
		assertEquals(87, world.a(5035, 5, 5070));
		assertEquals(0, world.a(5035, 6, 5070));
		assertEquals(48, world.a(5043, 3, 5100));
		assertTrue(((cj) world.b(5043, 3, 5101)).mobID.startsWith("Dwarf"));
		assertEquals(1, entities(BDGolem.class, 5043, 5100, 200).size());
	}

	@Test
	public void oceanShipAndSlimeBossChamber() {
		mod_betterDungeons mod = at(7000, 7000, abn.b);
		mod.SlimeBossChance = 1;
		mod.generateSurface(host, new Random(2), 7000, 7000);
		assertEquals(5, world.a(7000, 60, 7000));
		assertEquals(1, entities(BDPirateArcher.class, 7000, 7001, 1).size());
		assertEquals(1, entities(BDSecretBoss.class, 7000, 7000, 1).size());
		assertTrue(count(89, 6950, 7, 6950, 7049, 46, 7049) > 0);
	}

	@Test
	public void taigaDungeonFloorsDownToTheBoss() {
		mod_betterDungeons mod = at(9000, 9000, abn.g);
		mod.strongholds = 1;
		mod.generateSurface(host, new Random(6), 9000, 9000);
		assertEquals(98, world.a(9000, 60, 9000));
		assertEquals(98, world.a(9000, 40, 9000));
		assertEquals(1, world.e(9000, 40, 9000));
		assertEquals(48, world.a(9000, 40, 9015));
		assertEquals(52, world.a(9000, 40, 9016));
		assertTrue(count(67, 8500, 30, 8500, 9500, 30, 9500) > 0 && count(48, 8500, 10, 8500, 9500, 10, 9500) > 0);
		assertEquals(1, entities(BDLiche.class, 9000, 9000, 500).size());
	}

	@Test
	public void taigaChunkUnderACanopyBuildsNoDungeon() {
		mod_betterDungeons mod = at(30000, 30000, abn.g);
		mod.strongholds = 1;
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				// Fills y 59 across the whole chunk with block 18, so every column has it above
				// the ground level the dungeon would use.
				world.d(30000 + x, 59, 30000 + z, 18);
			}
		}
		mod.generateSurface(host, new Random(6), 30000, 30000);
		assertEquals(0, world.a(30000, 60, 30000));
		assertEquals(0, world.a(30000, 40, 30000));
	}

	@Test
	public void missingStructureFilesPlaceNothingAndGenerationGoesOn() throws Exception {
		mod_betterDungeons taiga = at(15000, 15000, abn.g), volcano = at(17000, 17000, abn.e);
		taiga.strongholds = volcano.volcanChance = 1;
		String dir = System.getProperty("minecraft.dir");
		// A new empty temporary folder stands in as the game folder, so the generators find no
		// structure files; finally restores the old property.
		System.setProperty("minecraft.dir", java.nio.file.Files.createTempDirectory("fresh").toString());
		try {
			taiga.generateSurface(host, new Random(6), 15000, 15000);
			volcano.generateSurface(host, new Random(4), 17000, 17000);
		} finally {
			System.setProperty("minecraft.dir", dir);
		}
		assertEquals(0, world.a(15000, 40, 15000));
		assertEquals(87, world.a(17035, 5, 17070));
		// With the files reachable again, the taiga chunk is generated 31 more times; only after
		// all of them is the floor block checked.
		for (int n = 0; n <= 30; n++) {
			taiga.generateSurface(host, new Random(6), 15000, 15000);
		}
		assertEquals(98, world.a(15000, 40, 15000));
	}

	@Test
	public void desertMazeChamberBossAndPyramid() {
		mod_betterDungeons mod = at(11000, 11000, abn.d);
		mod.pyramidsChance = 1;
		mod.generateSurface(host, new Random(7), 11000, 11000);
		assertEquals(49, world.a(11000, 45, 11000));
		assertEquals(49, world.a(11024, 35, 11010));
		BDPyramidBoss boss = (BDPyramidBoss) entities(BDPyramidBoss.class, 11028, 11025, 1).get(0);
		assertEquals(11050, boss.baseX);
		assertEquals(24, world.a(10999, 45, 11028));
		assertEquals(0, world.a(10999, 46, 11028));
		assertEquals(24, world.a(10985, 59, 11028));
		assertEquals(24, world.a(10980, 60, 11021));
	}

	@Test
	public void multiRoomDungeonsAlsoNearSpawn() {
		mod_betterDungeons mod = at(-64, -64, abn.f);
		mod.dungeonChance = 1;
		mod.generateSurface(host, new Random(8), -64, -64);
		assertTrue(count(48, -64, 18, -64, -15, 59, -15) > 100);
		assertTrue(count(54, -64, 18, -64, -15, 59, -15) + count(52, -64, 18, -64, -15, 59, -15) > 0);
	}

	@Test
	public void netherHolesBedrockCityAndDungeons() {
		// A bare world marked as the nether, with a 40 × 40 × 40 block of 87 at x 1560 to 1599 for
		// the holes to cut into.
		World nether = world = new World();
		nether.isHellWorld = true;
		for (int x = 1560; x < 1600; x++) {
			for (int z = -20; z < 20; z++) {
				for (int y = 88; y < 128; y++) {
					nether.d(x, y, z, 87);
				}
			}
		}
		nether.d(49, 125, 1, 7);
		mod_betterDungeons mod = new mod_betterDungeons();
		mod.netherHolesChance = mod.netherCitychance = mod.dungeonChance = 1;
		// Chunk x runs 0, 16 … 4960, so n = 310 reaches the 4960 to 4965 cells checked below.
		for (int n = 0; n < 311; n++) {
			mod.generateNether(nether, new Random(n), 16 * n, 0);
		}
		try {
			assertEquals(0, nether.a(49, 125, 1));
			assertTrue(count(0, 1560, 88, -20, 1599, 127, 19) > 0);
			assertTrue(count(112, 800, 2, 0, 849, 120, 49) > 100);
			assertTrue("pillars down to the ground", count(112, 800, 1, 0, 849, 1, 49) > 0);
			assertEquals(112, nether.a(4965, 31, 5));
			assertEquals(10, nether.a(4960, 31, 0));
			assertEquals(25, entities(BDPigMage.class, 5000, 50, 60).size());
		} finally {
			// Only the checks are inside try; world goes back to the game's world for the tests
			// that follow.
			world = ModLoader.getMinecraftInstance().f;
		}
	}

	@Test
	public void treasureWithOtherModsItemsAndSpawnerChoice() throws Exception {
		StringBuilder cells = new StringBuilder();
		// 100 cells of 301 then 100 of 52: with sx 1, sy 2 and sz 100, y 60 becomes chests and y
		// 61 spawners, along z 13000 to 13099.
		for (int n = 0; n < 200; n++) {
			cells.append(n < 100 ? "301 " : "52 ");
		}
		map("ships/sloop", 1, 2, 100, cells.toString().trim());
		mod_betterDungeons mod = at(13000, 13000, abn.b);
		mod.SlimeBossChance = 1;
		// Ghast is the only name listed, yet the checks allow the built-in names as well and need
		// over 10 Spider spawners.
		mod.mobList = new String[] { "Ghast" };
		try {
			mod.generateSurface(host, new Random(0), 13000, 13000);
		} finally {
			// Restored in finally so the small sloop file stays in place for other tests.
			map("ships/sloop", 1, 1, 2, "5 300.03");
		}
		int fromMods = 0;
		java.util.Map<String, Integer> mobs = new java.util.TreeMap<String, Integer>();
		for (int z = 13000; z < 13100; z++) {
			hb chest = chest(13000, 60, z);
			assertNotNull(chest.k_(1));
			for (int slot = 0; slot < 27; slot++) {
				fromMods += chest.k_(slot) != null && yr.e[chest.k_(slot).c].getClass().getSimpleName().startsWith("AU") ? 1 : 0;
			}
			// Tallies each spawner's mob id into a sorted map for the share checks below.
			mobs.merge(((cj) world.b(13000, 61, z)).mobID, 1, Integer::sum);
		}
		assertTrue(fromMods > 0);
		assertTrue(java.util.Arrays.asList("Creeper", "Enderman", "Ghast", "Skeleton", "Spider", "Zombie").containsAll(mobs.keySet()));
		assertTrue(mobs.toString(), mobs.get("Ghast") > 15 && mobs.get("Spider") > 10);
	}
}
