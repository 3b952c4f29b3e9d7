/*
 * Builds each DungeonPack structure directly by calling its generator's a(world, random, x, y, z)
 * with a fixed seed, then probes fixed offsets from the origin. Ground structures run on a World
 * filled by ground; sky structures run on an empty World. spawner and chest assert the block id at
 * a spot before casting world.b's result, so a misplaced structure fails on the id and not with a
 * ClassCastException. The expected offsets hold for the seeds used, and changing a generator's
 * random draws can move them.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

/** Each generator of DungeonPack driven directly on a world of the right ground, at 0, y, 0. */
public class DungeonPackStructuresTest {
	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
	}

	/** A world with the block on top at y 63 and the one below it under, from -r to r. */
	private static World ground(int r, int top, int below) {
		World world = new World();
		for (int x = -r; x <= r; x++) {
			for (int z = -r; z <= r; z++) {
				// Seven layers, y 56 to 62, lie under the top block at y 63.
				for (int y = 56; y < 63; y++) {
					world.d(x, y, z, below);
				}
				world.d(x, 63, z, top);
			}
		}
		return world;
	}

	private static String spawner(World world, int x, int y, int z) {
		assertEquals(pb.as.bO, world.a(x, y, z));
		// The cast is reached only after the block id has matched pb.as.
		return ((cj) world.b(x, y, z)).mobID;
	}

	/** The stacks in the chest at the place, as "count x item" lines. */
	private static String chest(World world, int x, int y, int z) {
		assertEquals(pb.au.bO, world.a(x, y, z));
		hb chest = (hb) world.b(x, y, z);
		StringBuilder s = new StringBuilder();
		// Empty slots are skipped, so a chest with nothing in it yields "", which the off-grass
		// test compares against.
		for (int n = 0; n < chest.a(); n++) {
			if (chest.getStackInSlot(n) != null) {
				// Each line is the stack's toString plus a newline; the record test matches the
				// shape "1xItem(22nn, item.record)@0".
				s.append(chest.getStackInSlot(n)).append('\n');
			}
		}
		return s.toString();
	}

	@Test
	public void mysteryDungeonOnGrass() {
		World world = ground(20, pb.u.bO, pb.v.bO);
		// The generation height is 64, one above the ground's top layer.
		assertTrue(new WorldGenDungeonMystery().a(world, new Random(1), 0, 64, 0));
		assertEquals(pb.bm.bO, world.a(7, 64, 0));
		assertEquals(pb.bm.bO, world.a(0, 63, 0));
		assertEquals(0, world.a(0, 70, 0));
		for (int[] p : new int[][] { { -5, 63, -5 }, { 5, 63, 5 }, { -3, 59, 3 }, { 3, 59, -3 } }) {
			assertEquals("Skeleton", spawner(world, p[0], p[1], p[2]));
		}
		assertFalse(chest(world, 0, 59, 0).isEmpty());
	}

	@Test
	public void mysteryDungeonAndBarnBuildNothingAndTouchNoChestOffGrass() {
		// Both layers are pb.t, and chests sit where the mystery dungeon would put its own chests
		// at y 59 and 64; both generators must return false and leave those chests empty.
		World world = ground(20, pb.t.bO, pb.t.bO);
		world.d(0, 59, 0, pb.au.bO);
		world.d(0, 64, 0, pb.au.bO);
		assertFalse(new WorldGenDungeonMystery().a(world, new Random(1), 0, 64, 0));
		assertFalse(new WorldGenDungeonBarn().a(world, new Random(1), 0, 64, 0));
		assertEquals("", chest(world, 0, 59, 0));
		assertEquals("", chest(world, 0, 64, 0));
		// The top block at x 7 is still pb.t, so no wall was built.
		assertEquals(pb.t.bO, world.a(7, 63, 0));
	}

	@Test
	public void barnOnGrass() {
		World world = ground(20, pb.u.bO, pb.v.bO);
		assertTrue(new WorldGenDungeonBarn().a(world, new Random(1), 0, 64, 0));
		assertEquals(pb.J.bO, world.a(0, 78, 0));
		assertEquals(pb.x.bO, world.a(9, 64, 6));
		assertEquals("CaveSpider", spawner(world, 0, 64, 6));
		assertEquals("CaveSpider", spawner(world, 0, 64, -6));
		assertFalse(chest(world, 0, 64, 0).isEmpty());
	}

	@Test
	public void creeperColossOnSandOnly() {
		World world = ground(20, pb.E.bO, pb.E.bO);
		assertTrue(new WorldGenDungeonCreeperColoss().a(world, new Random(1), 0, 64, 0));
		assertEquals(pb.ab.bO, world.a(4, 64, 6));
		assertEquals(13, world.e(0, 86, 0));
		assertEquals(15, world.e(0, 85, -4));
		assertEquals("Creeper", spawner(world, 2, 71, 0));
		assertFalse(chest(world, 0, 71, 0).isEmpty());
		// The same generator on a top of pb.u over pb.v returns false.
		assertFalse(new WorldGenDungeonCreeperColoss().a(ground(20, pb.u.bO, pb.v.bO), new Random(1), 0, 64, 0));
	}

	@Test
	public void treasureRoomChainsActionRoomsTenBlocksAway() {
		// A radius of 80 gives the chained rooms ten blocks out space inside the ground.
		World world = ground(80, pb.t.bO, pb.t.bO);
		assertTrue(new WorldGenTreasure().a(world, new Random(3), 0, 16, 0));
		assertEquals(pb.bd.bO, world.a(0, 19, 0));
		assertEquals(pb.bm.bO, world.a(0, 15, 0));
		assertEquals(0, world.a(5, 16, 0));
		int rooms = 0;
		// The test needs only one of the four neighbours at distance 10 to hold pb.bd at y 19,
		// because which directions continue depends on the random draws.
		for (int[] d : new int[][] { { 10, 0 }, { -10, 0 }, { 0, 10 }, { 0, -10 } }) {
			rooms += world.a(d[0], 19, d[1]) == pb.bd.bO ? 1 : 0;
		}
		assertTrue(rooms > 0);
	}

	@Test
	public void eachActionRoomBuildsWhatItHolds() {
		// One Random runs through every room, so each room's output depends on the draws of the
		// rooms before it; reordering the calls changes what is built. The rooms sit 100 apart on
		// a radius 200 ground, so none overlap.
		Random random = new Random(2);
		World world = ground(200, pb.t.bO, pb.t.bO);
		new WorldGenTreasureMobSpawner().a(world, random, 0, 16, 0);
		// The mob name must be one of the three in the string, matched with contains.
		assertTrue("Zombie Spider Skeleton".contains(spawner(world, 0, 16, 0)));
		new WorldGenTreasureChest().a(world, random, 100, 16, 0);
		assertFalse(chest(world, 100, 16, 0).isEmpty());
		assertEquals(pb.ak.bO, world.a(101, 16, 1));
		new WorldGenTreasureOres().a(world, random, -100, 16, 0);
		// Opposite corners of the ore room hold the same block, and that block is not 0.
		assertEquals(world.a(-103, 16, -3), world.a(-97, 17, 3));
		assertNotEquals(0, world.a(-103, 16, -3));
		new WorldGenTreasureMagic().a(world, random, 0, 16, 100);
		assertEquals(pb.bE.bO, world.a(-2, 16, 98));
		assertEquals(pb.bF.bO, world.a(2, 17, 102));
		assertEquals(pb.bD.bO, world.a(4, 17, 104));
		// Called only for its asserts that the spot holds pb.au and its tile entity casts to hb.
		chest(world, -3, 16, 103);
		new WorldGenTreasureCrops().a(world, random, 0, 16, -100);
		assertEquals(pb.az.bO, world.a(-3, 17, -103));
		assertEquals(pb.aA.bO, world.a(-3, 16, -103));
		assertEquals(pb.B.bO, world.a(4, 16, -96));
		new WorldGenTreasureCake().a(world, random, 100, 16, 100);
		assertEquals(pb.bg.bO, world.a(100, 17, 100));
		new WorldGenTreasureNether().a(world, random, -100, 16, -100);
		assertEquals("Blaze", spawner(world, -100, 16, -100));
		assertEquals(pb.ar.bO, world.a(-104, 18, -104));
		new WorldGenTreasureRecord().a(world, random, 100, 16, -100);
		assertTrue(chest(world, 100, 16, -100).matches("1xItem\\(22\\d\\d, item.record\\)@0\n"));
		new WorldGenTreasureLadder().a(world, random, -100, 16, 100);
		assertEquals(pb.bd.bO, world.a(-100, 24, 100));
		assertEquals(pb.bm.bO, world.a(-100, 22, 100));
		assertEquals(0, world.a(-101, 20, 100));
	}

	@Test
	public void flyingIslandRuinHouseAndStable() {
		World world = new World();
		assertTrue(new WorldGenIslandRuin().a(world, new Random(1), 0, 150, 0));
		assertEquals(pb.bJ.bO, world.a(5, 149, 5));
		assertEquals(pb.bJ.bO, world.a(3, 153, -3));
		// The first entity in loadedEntityList is the villager, and its profession is 2.
		assertEquals(2, ((EntityVillager) world.loadedEntityList.get(0)).profession);

		world = new World();
		new WorldGenIslandHouse2().a(world, new Random(1), 0, 150, 0);
		assertEquals(pb.bJ.bO, world.a(6, 149, -6));
		assertEquals(pb.ap.bO, world.a(4, 157, 4));
		assertEquals(pb.bJ.bO, world.a(0, 156, 0));
		assertEquals(3, ((EntityVillager) world.loadedEntityList.get(0)).profession);
		assertEquals(0, ((EntityVillager) world.loadedEntityList.get(2)).profession);

		int furnaces = 0, chests = 0, loot = 0;
		// Over seeds 0 to 19 the centre holds pb.aB or pb.au each time; both kinds must appear,
		// and at least one chest must hold loot.
		for (int seed = 0; seed < 20; seed++) {
			world = new World();
			new WorldGenIslandHouse2().a(world, new Random(seed), 0, 150, 0);
			furnaces += world.a(0, 150, 0) == pb.aB.bO ? 1 : 0;
			chests += world.a(0, 150, 0) == pb.au.bO ? 1 : 0;
			loot += world.a(0, 150, 0) == pb.au.bO && !chest(world, 0, 150, 0).isEmpty() ? 1 : 0;
		}
		assertTrue(furnaces > 0 && furnaces + chests == 20 && loot > 0);

		world = new World();
		new WorldGenIslandStable().a(world, new Random(1), 0, 150, 0);
		assertEquals(pb.aZ.bO, world.a(4, 151, 0));
		int cows = 0, pigs = 0;
		for (nn e : world.loadedEntityList) {
			// Only un entities whose p is 150 are counted as cows.
			cows += e instanceof un && e.p == 150 ? 1 : 0;
			pigs += e instanceof qr ? 1 : 0;
		}
		assertEquals(2, cows);
		assertEquals(2, pigs);
	}

	@Test
	public void islandRuinGoesOnWithHousesAndStablesThirteenBlocksAway() {
		boolean house = false, stable = false;
		// Over 40 seeds and four directions at distance 13, at least one run must add a house and
		// at least one a stable.
		for (int seed = 0; seed < 40; seed++) {
			World world = new World();
			new WorldGenIslandRuin().a(world, new Random(seed), 0, 150, 0);
			for (int[] d : new int[][] { { 13, 0 }, { -13, 0 }, { 0, 13 }, { 0, -13 } }) {
				// Houses are found by pb.ap at +4, 157, +4, as at 4, 157, 4 for
				// WorldGenIslandHouse2; stables are found by pb.aZ at +4, 151, as at 4, 151, 0 for
				// WorldGenIslandStable.
				house |= world.a(d[0] + 4, 157, d[1] + 4) == pb.ap.bO;
				stable |= world.a(d[0] + 4, 151, d[1]) == pb.aZ.bO;
			}
		}
		assertTrue(house && stable);
	}

	@Test
	public void fortAndIceFortInTheSky() {
		World world = new World();
		assertTrue(new WorldGenDungeonFort().a(world, new Random(1), 0, 150, 0));
		assertEquals(pb.w.bO, world.a(0, 149, 5));
		assertEquals(pb.bm.bO, world.a(8, 151, 2));
		assertEquals(pb.bm.bO, world.a(-9, 156, -9));
		assertEquals("Skeleton", spawner(world, 4, 150, 0));
		assertFalse(chest(world, 0, 150, 0).isEmpty());

		world = new World();
		new WorldGenDungeonFortIce().a(world, new Random(1), 0, 150, 0);
		assertEquals(pb.aT.bO, world.a(0, 149, 5));
		assertEquals(pb.aU.bO, world.a(8, 151, 2));
		assertEquals("Skeleton", spawner(world, -4, 150, 0));
		assertFalse(chest(world, 0, 150, 0).isEmpty());
	}

	@Test
	public void obsidianTowerOnWaterOnly() {
		World world = ground(10, pb.B.bO, pb.B.bO);
		assertTrue(new WorldGenDungeonObsidianTower().a(world, new Random(1), 0, 63, 0));
		assertEquals(pb.ap.bO, world.a(3, 79, 0));
		assertEquals(pb.ax.bO, world.a(0, 6, 0));
		// Spawners stand every 20 blocks in the column, from y 7 to 67.
		for (int y : new int[] { 7, 27, 47, 67 }) {
			assertEquals("CaveSpider", spawner(world, 0, y, 0));
		}
		assertFalse(new WorldGenDungeonObsidianTower().a(ground(10, pb.u.bO, pb.v.bO), new Random(1), 0, 63, 0));
	}

	@Test
	public void pyramidOnSand() {
		// The ground has a radius of only 4, yet the pyramid reaches out to x 60 and z -60 at y
		// 45, with nothing above that corner.
		World world = ground(4, pb.E.bO, pb.E.bO);
		assertTrue(new WorldGenDungeonPyramide().a(world, new Random(1), 0, 64, 0));
		assertEquals(pb.Q.bO, world.a(60, 45, -60));
		assertEquals(0, world.a(60, 46, -60));
		assertEquals(pb.Q.bO, world.a(1, 103, 1));
		assertEquals(pb.ai.bO, world.a(1, 104, 1));
		assertEquals(pb.ai.bO, world.a(0, 105, 0));
		assertEquals("Skeleton", spawner(world, 0, 104, 0));
	}

	@Test
	public void shipAndFirstAidShipOnWater() {
		World world = ground(20, pb.B.bO, pb.B.bO);
		assertTrue(new WorldGenDungeonShip().a(world, new Random(1), 0, 64, 0));
		assertEquals(pb.ab.bO, world.a(4, 70, 3));
		assertEquals(pb.J.bO, world.a(7, 64, 0));
		assertEquals("Zombie", spawner(world, 6, 64, 0));
		assertFalse(chest(world, 2, 65, 0).isEmpty());
		assertEquals(pb.au.bO, world.a(8, 64, 1));
		// At x 20, on the edge of the radius-20 ground, generation returns false.
		assertFalse(new WorldGenDungeonShip().a(world, new Random(1), 20, 64, 0));

		world = ground(20, pb.B.bO, pb.B.bO);
		new WorldGenStructureHelpShip().a(world, new Random(1), 0, 64, 0);
		assertEquals(pb.x.bO, world.a(3, 63, 1));
		assertEquals(pb.bf.bO, world.a(0, 64, 0));
		assertEquals(world.e(1, 65, 0), world.e(1, 67, -1));
		String bread = chest(world, 2, 64, 0);
		// With "item.bread" removed, each line must be a stack of 1 to 3 of item 297.
		assertTrue(bread.replace("item.bread", "").matches("([123]x\\w+\\(297, \\)@0\n)+"));
	}

	@Test
	public void spiderBoxFullOfCobwebs() {
		World world = ground(10, pb.u.bO, pb.v.bO);
		assertTrue(new WorldGenDungeonSpiderBox().a(world, new Random(1), 0, 64, 0));
		int webs = 0;
		// Only the slice at z 1 is counted, over x -3 to 3 and y 64 to 68.
		for (int x = -3; x < 4; x++) {
			for (int y = 64; y < 69; y++) {
				webs += world.a(x, y, 1) == pb.W.bO ? 1 : 0;
			}
		}
		assertTrue(webs > 0);
		assertTrue(world.a(-4, 66, 0) == pb.w.bO || world.a(-4, 66, 0) == pb.ao.bO);
		assertEquals("Spider", spawner(world, 0, 64, 0));
		assertFalse(chest(world, 3, 64, 3).isEmpty());
	}

	@Test
	public void prisonInItsThreeMaterials() {
		// Each row gives the generator's three block ids, and the asserts below look for each one
		// at its own spot.
		int[][] kinds = { { pb.J.bO, pb.x.bO, pb.aZ.bO }, { pb.bJ.bO, pb.Q.bO, pb.bq.bO }, { pb.bA.bO, pb.bb.bO, pb.bB.bO } };
		for (int[] b : kinds) {
			World world = ground(10, pb.u.bO, pb.v.bO);
			new WorldGenDungeonPrison(b[0], b[1], b[2]).a(world, new Random(1), 0, 64, 0);
			assertEquals(b[0], world.a(5, 70, 5));
			assertEquals(b[1], world.a(0, 65, -5));
			assertEquals(b[2], world.a(5, 64, 0));
			// The spawners sit at y 63, one below the generation height.
			assertEquals("Zombie", spawner(world, -3, 63, 3));
			assertEquals("Zombie", spawner(world, -3, 63, -3));
			assertFalse(chest(world, -4, 67, 0).isEmpty());
		}
	}

	@Test
	public void treeHouseOnJungleGrassOnly() {
		World world = ground(10, pb.u.bO, pb.v.bO);
		assertTrue(new WorldGenDungeonTreeHouse().a(world, new Random(1), 0, 64, 0));
		assertEquals(pb.J.bO, world.a(0, 70, 0));
		assertEquals(pb.aF.bO, world.a(-1, 75, 0));
		assertEquals(pb.x.bO, world.a(2, 74, 2));
		assertEquals(pb.x.bO, world.a(3, 75, 1));
		assertEquals(pb.K.bO, world.a(4, 78, -4));
		assertEquals("Zombie", spawner(world, 2, 75, -2));
		assertFalse(chest(world, 2, 75, 2).isEmpty());
		// On ground of pb.E the tree house returns false.
		assertFalse(new WorldGenDungeonTreeHouse().a(ground(10, pb.E.bO, pb.E.bO), new Random(1), 0, 64, 0));
	}
}
