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
	static World world;
	/** The world as the host hands it to the mods' generators. */
	static xd host;

	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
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
		String[] v = cells.split(" ");
		StringBuilder b = new StringBuilder("exported\n" + sx + "\n" + sy + "\n" + sz + "\n");
		for (int n = 0; n < sx * sy * sz; n++) {
			b.append(v[n]).append(n % sz == sz - 1 ? "\n" : " ");
		}
		TestHost.write("Chocolate/Building/" + path, b.toString());
	}

	static List<nn> entities(Class type, int x, int z, int r) {
		List<nn> found = new ArrayList<nn>();
		for (nn e : world.loadedEntityList) {
			if (type.isInstance(e) && Math.abs(e.o - x) <= r && Math.abs(e.q - z) <= r) {
				found.add(e);
			}
		}
		return found;
	}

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
		assertEquals(54, world.a(x, y, z));
		return (hb) world.b(x, y, z);
	}

	@Test
	public void settingsFileWrittenWithDefaultsAndReadBack() throws Exception {
		TestHost.write("Chocolate/BetterDungeons.conf", TestHost.read("Chocolate/BetterDungeons.conf")
			.replace("dungeonDistance = 100", "dungeonDistance = 7").replace("item_starting_IDs = 8888", "item_starting_IDs = 8890")
			.replaceAll("chests = .*", "chests = 329; 265,3; 351,2:3; 5:2;").replace("spawning_mobs = 0", "spawning_mobs = 1"));
		int spawns = ModLoader.spawns.size();
		mod_betterDungeons mod = new mod_betterDungeons();
		assertEquals(7, mod.dungeonSpawnDistance);
		assertArrayEquals(new int[] { 329, 265, 351, 5 }, mod.items);
		assertArrayEquals(new int[] { 1, 3, 2, 1 }, mod.numberOfItems);
		assertArrayEquals(new int[] { 0, 0, 3, 2 }, mod.damageOfItems);
		assertTrue(yr.e[8890 + 256] instanceof BDItemShied);
		assertSame(mod_betterDungeons.shied, yr.e[8890 + 256]);
		assertTrue(ModLoader.spawns.toString(), ModLoader.spawns.size() > spawns + 13);

		assertTrue(new File(TestHost.dir, "Chocolate/BetterDungeons.conf").delete());
		mod = new mod_betterDungeons();
		String conf = TestHost.read("Chocolate/BetterDungeons.conf");
		assertTrue(conf.contains("treasures = 57; 322,5; 381,5; 322,5; 381,5; 264,5;"));
		assertEquals(100, mod.dungeonSpawnDistance);
		assertEquals(0.005f, mod.dungeonChance, 0);
		assertArrayEquals(new int[] { 57, 322, 381, 322, 381, 264 }, mod.treasures);
		assertEquals(11, mod.items.length);
		assertSame(mod_betterDungeons.shied, yr.e[8888 + 256]);
	}

	@Test
	public void castleFromItsFileWithChestsSpawnerMobsBossAndAttachables() {
		mod_betterDungeons mod = new mod_betterDungeons();
		mod.castlesChance = 1;
		mod.dungeonChance = 0;
		mod.generateSurface(host, new Random(1), 16, 16);
		assertEquals("inside the spawn distance", 0, count(4, 16, 30, 16, 20, 50, 20));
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

		mod.generateSurface(host, new Random(2), i + 16, k);
		assertEquals("25 chunks pass before the next structure", 0, world.a(i + 16, 40, k));
	}
}
