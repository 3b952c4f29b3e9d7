/*
 * Generates chunks of mod_LCTrees' biomes in a new World with a seeded random and checks the
 * blocks that result by id. trunks counts ids at y 64 over x and z 8 to 23. blocks counts one id
 * over a chosen x range, z 0 to 31 and y 60 to 127. The forest tests assert only lower bounds or
 * absences. The apple-tree test steers a biome's tree choice through a Random whose nextInt is
 * overridden.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

/** Part 019: the crystal forest, redwood and tropical biomes decorate new chunks through BiomeDecorator. */
public class LCTreesBiomeTest {
	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
	}

	/** Trunks standing on the ground (height 64) in the decorated area of chunk 0,0, by log block id. */
	static int trunks(World w, int... logIds) {
		int n = 0;
		for (int x = 8; x < 24; x++) {
			for (int z = 8; z < 24; z++) {
				for (int id : logIds) {
					n += w.a(x, 64, z) == id ? 1 : 0;
				}
			}
		}
		return n;
	}

	static int blocks(World w, int id, int fromX, int toX) {
		int n = 0;
		for (int x = fromX; x < toX; x++) {
			for (int z = 0; z < 32; z++) {
				for (int y = 60; y < 128; y++) {
					n += w.a(x, y, z) == id ? 1 : 0;
				}
			}
		}
		return n;
	}

	@Test
	public void crystalForestGrowsCrystalTreesAndCrystalsOnCrystalGround() {
		World w = new World();
		w.rand.setSeed(3);
		w.generateChunk(0, 0, mod_LCTrees.crystalForest);
		assertEquals(mod_LCTrees.groundID, w.a(30, 63, 30));
		assertTrue(trunks(w, mod_LCTrees.crystalWoodID) >= 2);
		assertTrue(blocks(w, mod_LCTrees.crystalLeavesID, 0, 32) > 0);
		assertEquals("no grass or flowers", 0, blocks(w, pb.X.bO, 0, 32) + blocks(w, pb.ad.bO, 0, 32) + blocks(w, pb.ae.bO, 0, 32));
		int crystals = 0;
		// Chunks 0,4 through 14,4 span block x 0 to 239 and z 64 to 79; the scan below covers x 0
		// to 159 and z 64 to 95 at y 64.
		for (int n = 0; n < 8; n++) {
			w.generateChunk(2 * n, 4, mod_LCTrees.crystalForest);
		}
		for (int x = 0; x < 160; x++) {
			for (int z = 64; z < 96; z++) {
				crystals += w.a(x, 64, z) == mod_LCTrees.crystalStoneID ? 1 : 0;
			}
		}
		assertTrue(crystals > 0);
	}

	@Test
	public void redwoodForestsGrowSequoiasAndCedars() {
		abn[] redwoods = { mod_LCTrees.redwoodForest, mod_LCTrees.redwoodHills, mod_LCTrees.redwoodSnow, mod_LCTrees.redwoodSnowHills };
		for (abn biome : redwoods) {
			World w = new World();
			w.rand.setSeed(3);
			w.generateChunk(0, 0, biome);
			assertTrue(biome.toString(), trunks(w, mod_LCTrees.logID, mod_LCTrees.logID2) >= 2);
			assertTrue(blocks(w, pb.X.bO, 0, 32) > 0);
		}
	}

	@Test
	public void tropicalForestsGrowThreeTimesTheTrees() {
		for (abn biome : new abn[] { mod_LCTrees.tropicalForest, mod_LCTrees.tropicalHills }) {
			World w = new World();
			w.rand.setSeed(3);
			w.generateChunk(0, 0, biome);
			assertTrue(biome.toString(), trunks(w, pb.J.bO, mod_LCTrees.logID, mod_LCTrees.logID2, mod_LCTrees.logID3) >= 6);
		}
	}

	/** The apple tree, the ninth choice of both tropical forests, stands on an oak trunk as its sapling grows it. */
	@Test
	public void tropicalAppleTreesStandOnOak() {
		for (abn biome : new abn[] { mod_LCTrees.tropicalForest, mod_LCTrees.tropicalHills }) {
			// nextInt returns 1 for calls 1 to 8, 0 for call 9, and the parent's value after that.
			// The same object serves both the tree choice and a(...), so every draw of both counts
			// toward that ninth call.
			Random ninth = new Random(3) {
				int calls;

				public int nextInt(int bound) {
					return ++calls < 9 ? 1 : calls == 9 ? 0 : super.nextInt(bound);
				}
			};
			World w = new World();
			w.d(8, 63, 8, pb.v.bO);
			assertTrue(biome.getRandomWorldGenForTrees(ninth).a(w, ninth, 8, 64, 8));
			assertEquals(biome.toString(), pb.J.bO, w.a(8, 64, 8));
		}
	}
}
