/*
 * Starts the client with plankID=199 preset, then checks what mod_LCTrees registers: blocks,
 * items, names, recipes and biomes. Most tests then call block methods directly on fresh World
 * instances. Helpers build those worlds: floor lays a 17 by 17 layer at height 63, and trunk adds
 * a small tree of logID3. count, grownTree and logsLeft read the outcome back. Saplings are grown
 * by bone meal, random ticks and world ticks, and logs are felled under the lumberjack settings.
 * The rest covers how leaves, planks, fences and the crystal blocks drop items and act on their
 * neighbours.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

/** Part 019: registration, saplings, logs, planks, fences and the crystal blocks, from the client start. */
public class LCTreesTest {
	/**
	 * Shared by every test that calls random ticks; its fixed seed of 5 keeps those outcomes
	 * repeatable for a given run order.
	 */
	static final Random random = new Random(5);

	@BeforeClass
	public static void start() throws Exception {
		// Must be written before start() so that registration reads 199. Ids missing from the file
		// are written back into it, which is why logID=180 is later found there.
		TestHost.write("config/mod_LCTrees.cfg", "plankID=199\n");
		TestHost.start();
	}

	/** A world with a floor of the block at height 63, from -8 to 8 on x and z, and sky above. */
	static World floor(int id) {
		World w = new World();
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				w.setBlockAndMetadata(x, 63, z, id, 0);
			}
		}
		return w;
	}

	static EntityPlayer holding(World w, aan stack) {
		EntityPlayer player = new EntityPlayer(w);
		player.mainInventory[0] = stack;
		return player;
	}

	/**
	 * Sums stack sizes, not entities, over drops of the given id and meta. For example, two
	 * matching drops of 1 give 2. Each entity is cast to fq, so any other entity in the list would
	 * throw.
	 */
	static int count(World w, int id, int meta) {
		int n = 0;
		for (nn e : w.loadedEntityList) {
			aan s = ((fq) e).a;
			n += s.c == id && s.i() == meta ? s.a : 0;
		}
		return n;
	}

	/**
	 * Requires material acn.d at the sapling spot (0,64,0), and any acn.i block from y 64 to 99
	 * within 6 on x and z.
	 */
	static boolean grownTree(World w) {
		if (w.f(0, 64, 0) != acn.d) {
			return false;
		}
		for (int y = 64; y < 100; y++) {
			for (int x = -6; x <= 6; x++) {
				for (int z = -6; z <= 6; z++) {
					if (w.f(x, y, z) == acn.i) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Test
	public void registeredFromItsSettingsWithItemBlocksNamesRecipesAndBiomes() throws Exception {
		assertTrue(pb.m[199] instanceof BlockNewPlanks);
		assertTrue(yr.e[199] instanceof ItemNewPlanks);
		assertTrue(yr.e[mod_LCTrees.sapID2] instanceof ItemNewSap2);
		assertTrue(TestHost.read("config/mod_LCTrees.cfg").contains("logID=180"));
		assertEquals("Acacia Plank", ModLoader.names.get("tile.newPlanks.acaciaPlank.name"));
		assertEquals("Coconut Milk", ModLoader.names.get("item.food.coconutMilk.name"));
		assertEquals(7, ModLoader.biomes.size());
		assertTrue(ModLoader.biomes.contains(mod_LCTrees.crystalForest));

		// Log meta 9 must give 4 planks of meta 8 at the preset id 199.
		aan out = CraftingManager.getInstance().craft(TestHost.grid(new String[] { "L" }, 'L', new aan(mod_LCTrees.newLogs, 1, 9)));
		assertEquals("4x planks of acacia", 199 + "/8/4", out.c + "/" + out.i() + "/" + out.a);
		aan plank = new aan(mod_LCTrees.newPlanks, 1, 3);
		// Two rows of three planks of meta 3 give 2 fences that keep meta 3.
		out = CraftingManager.getInstance().craft(TestHost.grid(new String[] { "###", "###" }, '#', plank));
		assertEquals(mod_LCTrees.fenceID + "/3/2", out.c + "/" + out.i() + "/" + out.a);
		aan chunk = new aan(mod_LCTrees.crystal, 1, 1), stick = new aan(mod_LCTrees.crystal, 1, 2);
		out = CraftingManager.getInstance().craft(TestHost.grid(new String[] { "XXX", " # ", " # " }, 'X', chunk, '#', stick));
		assertEquals(mod_LCTrees.crystalP, out.c);
		// Two crystal wood of meta 3 stacked give 4 crystal items of meta 2.
		out = CraftingManager.getInstance().craft(TestHost.grid(new String[] { "W", "W" }, 'W', new aan(mod_LCTrees.crystalWood, 1, 3)));
		assertEquals(mod_LCTrees.crystalItemID + "/2/4", out.c + "/" + out.i() + "/" + out.a);
	}

	@Test
	public void everySaplingGrowsItsTreeOnBoneMealAndUsesOne() {
		pb[] saps = { mod_LCTrees.newSap, mod_LCTrees.newSap2, mod_LCTrees.newSap3 };
		for (pb sap : saps) {
			// newSap3 has kinds 0 to 2; the other two sapling blocks use all 16 metadata values.
			for (int meta = 0; meta < (sap == mod_LCTrees.newSap3 ? 3 : 16); meta++) {
				World w = floor(pb.u.bO);
				w.setBlockAndMetadata(0, 64, 0, sap.bO, meta);
				// A stack of 5 of yr.aW meta 15; each growth must use exactly one, leaving 4.
				aan boneMeal = new ItemStack(yr.aW, 5, 15);
				sap.b(w, 0, 64, 0, holding(w, boneMeal));
				// Kind 2 of newSap3 must refuse it: the block stays and the stack keeps 5.
				if (sap == mod_LCTrees.newSap3 && meta == 2) {
					assertEquals("the crystal sapling takes no bone meal", sap.bO, w.a(0, 64, 0));
					assertEquals(5, boneMeal.a);
				} else {
					assertTrue(sap + " " + meta, grownTree(w));
					assertEquals(4, boneMeal.a);
				}
			}
		}
		World w = floor(pb.u.bO);
		w.setBlockAndMetadata(0, 64, 0, mod_LCTrees.newSap.bO, 1);
		// yr.aW with meta 4 must not grow the sapling or be used.
		aan otherDye = new ItemStack(yr.aW, 5, 4);
		mod_LCTrees.newSap.b(w, 0, 64, 0, holding(w, otherDye));
		assertEquals(mod_LCTrees.newSap.bO, w.a(0, 64, 0));
		assertEquals(5, otherDye.a);
	}

	@Test
	public void everySaplingGrowsOnRandomTicksInLightNineNotEight() {
		pb[] saps = { mod_LCTrees.newSap, mod_LCTrees.newSap2, mod_LCTrees.newSap3 };
		for (pb sap : saps) {
			for (int meta = 0; meta < (sap == mod_LCTrees.newSap3 ? 3 : 16); meta++) {
				World w = floor(pb.v.bO);
				w.setBlockAndMetadata(0, 64, 0, sap.bO, meta);
				// Per the messages, subtracting 7 gives light 8, where 300 ticks must not grow the
				// tree. Subtracting 6 gives light 9, and up to 2000 ticks run until the block
				// changes.
				w.skylightSubtracted = 7;
				for (int n = 0; n < 300; n++) {
					sap.a(w, 0, 64, 0, random);
				}
				assertEquals("light 8: still a sapling", sap.bO, w.a(0, 64, 0));
				w.skylightSubtracted = 6;
				for (int n = 0; n < 2000 && w.a(0, 64, 0) == sap.bO; n++) {
					sap.a(w, 0, 64, 0, random);
				}
				assertTrue(sap + " " + meta, grownTree(w));
			}
		}
	}

	@Test
	public void aPlantedSaplingGrowsOnTheWorldsOwnTicks() {
		World w = floor(pb.u.bO);
		w.g(0, 64, 0, mod_LCTrees.newSap2.bO);
		w.f(0, 64, 0, 5);
		// The loop stops as soon as the sapling block changes. The spot must then hold logID2 with
		// meta 6, starting from sapling meta 5.
		for (int n = 0; n < 100000 && w.a(0, 64, 0) == mod_LCTrees.newSap2.bO; n++) {
			w.tick();
		}
		assertEquals(mod_LCTrees.logID2, w.a(0, 64, 0));
		assertEquals(6, w.e(0, 64, 0));
		assertTrue(grownTree(w));
	}

	@Test
	public void aSaplingWithNoRoomStaysAsItWas() {
		pb[] saps = { mod_LCTrees.newSap, mod_LCTrees.newSap2, mod_LCTrees.newSap3 };
		for (pb sap : saps) {
			// Only kinds 0 and 1 of newSap3 are checked here; a block at 65 must block growth,
			// leaving both id and meta unchanged.
			for (int meta = 0; meta < (sap == mod_LCTrees.newSap3 ? 2 : 16); meta++) {
				World w = floor(pb.u.bO);
				w.setBlockAndMetadata(0, 64, 0, sap.bO, meta);
				w.setBlockAndMetadata(0, 65, 0, pb.t.bO, 0);
				sap.b(w, 0, 64, 0, holding(w, new ItemStack(yr.aW, 5, 15)));
				assertEquals(sap.bO, w.a(0, 64, 0));
				assertEquals(meta, w.e(0, 64, 0));
			}
		}
	}

	/** A trunk of logs 3, kind 0, from height 64 to 69 on dirt, with a branch out to 2,71,0. */
	static World trunk() {
		// Six logs up the trunk plus two in the branch make 8 logs, all of meta 0.
		World w = floor(pb.v.bO);
		for (int y = 64; y < 70; y++) {
			w.setBlockAndMetadata(0, y, 0, mod_LCTrees.logID3, 0);
		}
		w.setBlockAndMetadata(1, 70, 0, mod_LCTrees.logID3, 0);
		w.setBlockAndMetadata(2, 71, 0, mod_LCTrees.logID3, 0);
		return w;
	}

	static int logsLeft(World w) {
		// Scans x 0 to 2, y 64 to 71 at z 0, which covers the trunk, the branch and the extra log
		// that one rule places at 1,64,0.
		int n = 0;
		for (int y = 64; y < 72; y++) {
			for (int x = 0; x < 3; x++) {
				n += w.a(x, y, 0) == mod_LCTrees.logID3 ? 1 : 0;
			}
		}
		return n;
	}

	/** The player breaks the foot of the trunk, as the game does: the block goes, then it is harvested. */
	static void breakFoot(World w, EntityPlayer player) {
		// Removes the block first, then calls harvest, which is the order the game uses.
		w.g(0, 64, 0, 0);
		mod_LCTrees.newLogs3.a(w, player, 0, 64, 0, 0);
	}

	@Test
	public void aBrokenPlankDropsAsItsKindAndThePlayerWhoWalksOntoItPicksItUp() {
		World w = floor(pb.t.bO);
		w.setBlockAndMetadata(3, 64, 0, mod_LCTrees.newPlanks.bO, 7);
		EntityPlayerSP player = new EntityPlayerSP(w);
		player.setLocationAndAngles(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		// The player joins first, so after the tick the plank drop is entity 1.
		w.a(player);
		w.g(3, 64, 0, 0);
		mod_LCTrees.newPlanks.a(w, player, 3, 64, 0, 7);
		w.tick();
		aan plank = ((fq) w.loadedEntityList.get(1)).a;
		assertEquals("Vibrant Redwood Plank", plank.a().d(plank));
		// Moving onto the drop and ticking must put the same plank into the player's first slot.
		player.setLocationAndAngles(3.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		w.tick();
		assertTrue(plank.a(player.ap.a[0]));
	}

	@Test
	public void lumberjackFellsTheConnectedLogsWithAnAxeAndWearsIt() {
		World w = trunk();
		ItemStack axe = new ItemStack(mod_LCTrees.crystalAxe);
		breakFoot(w, holding(w, axe));
		assertEquals(0, logsLeft(w));
		assertEquals("all 8 drop as the odd kind", 8, count(w, mod_LCTrees.logID3, 1));
		// Eight logs fall and the axe takes 7 damage: one for each log felled beyond the foot.
		assertEquals(7, axe.i());
	}

	@Test
	public void lumberjackRules() {
		int power = mod_LCTrees.lumberjackPower;
		try {
			mod_LCTrees.lumberjackPower = 3;
			World w = trunk();
			ItemStack axe = new ItemStack(yr.h);
			breakFoot(w, holding(w, axe));
			// With power 3, the foot and 3 more logs go, leaving 8 − 4 = 4; the axe takes 3
			// damage, one per felled log.
			assertEquals("up to lumberjackPower logs", 4, logsLeft(w));
			assertEquals(3, axe.i());
			mod_LCTrees.lumberjackPower = power;

			mod_LCTrees.lumberjackDamage = false;
			w = trunk();
			axe = new ItemStack(mod_LCTrees.saw);
			// With lumberjackDamage off, the saw fells all 8 logs and stays at damage 0.
			breakFoot(w, holding(w, axe));
			assertEquals(0, logsLeft(w));
			assertEquals(0, axe.i());
			mod_LCTrees.lumberjackDamage = true;

			w = trunk();
			breakFoot(w, holding(w, new ItemStack(yr.D)));
			assertEquals("not with a stick", 7, logsLeft(w));

			w = trunk();
			// A log of meta 1 just above the foot must stop felling, so only the foot goes.
			w.setBlockAndMetadata(0, 65, 0, mod_LCTrees.logID3, 1);
			breakFoot(w, holding(w, new ItemStack(mod_LCTrees.crystalAxe)));
			assertEquals("not a placed (odd) log", 7, logsLeft(w));

			w = trunk();
			// A ninth log beside the foot must stop felling: 9 − 1 leaves 8.
			w.setBlockAndMetadata(1, 64, 0, mod_LCTrees.logID3, 0);
			breakFoot(w, holding(w, new ItemStack(mod_LCTrees.crystalAxe)));
			assertEquals("not beside another log", 8, logsLeft(w));

			mod_LCTrees.lumberjack = false;
			w = trunk();
			breakFoot(w, holding(w, new ItemStack(mod_LCTrees.crystalAxe)));
			assertEquals(7, logsLeft(w));
		} finally {
			// These are static settings shared with other tests, so they are restored even if an
			// assertion fails.
			mod_LCTrees.lumberjackPower = power;
			mod_LCTrees.lumberjack = true;
			mod_LCTrees.lumberjackDamage = true;
		}
	}

	@Test
	public void planksFencesAndCrystalBlocksDropTheirKind() {
		World w = new World();
		mod_LCTrees.newPlanks.a(w, 0, 64, 0, 7, 0);
		mod_LCTrees.newFence.a(w, 0, 64, 0, 5, 0);
		mod_LCTrees.crystalBlock.a(w, 0, 64, 0, 1, 0);
		assertEquals(1, count(w, mod_LCTrees.plankID, 7));
		assertEquals(1, count(w, mod_LCTrees.fenceID, 5));
		assertEquals(1, count(w, mod_LCTrees.blockCrystalID, 1));
	}

	/**
	 * Expects a join with another fence, with pb.bB and with pb.t. There is no join with pb.M,
	 * pb.aZ or air above. The box stands 1.5 high. Joins toward −z and +z stretch z over 0 to 1,
	 * and the +x join stretches x from 0.375 to 1. With no neighbours, the box is the post from
	 * 0.375 to 0.625.
	 */
	@Test
	public void fenceJoinsItselfNetherFencesAndSolidCubesButNotGlassAndStandsOneAndAHalfHigh() {
		World w = new World();
		BlockNewFence fence = (BlockNewFence) mod_LCTrees.newFence;
		w.setBlockAndMetadata(0, 64, 0, fence.bO, 2);
		w.setBlockAndMetadata(0, 64, -1, fence.bO, 7);
		w.setBlockAndMetadata(0, 64, 1, pb.bB.bO, 0);
		w.setBlockAndMetadata(-1, 64, 0, pb.M.bO, 0);
		w.setBlockAndMetadata(1, 64, 0, pb.t.bO, 0);
		w.setBlockAndMetadata(5, 64, 0, pb.aZ.bO, 0);
		assertTrue(fence.canConnectTo(w, 0, 64, -1));
		assertTrue(fence.canConnectTo(w, 0, 64, 1));
		assertFalse(fence.canConnectTo(w, -1, 64, 0));
		assertTrue(fence.canConnectTo(w, 1, 64, 0));
		assertFalse(fence.canConnectTo(w, 5, 64, 0));
		assertFalse(fence.canConnectTo(w, 0, 65, 0));
		wu box = fence.getCollisionBoundingBoxFromPool(w, 0, 64, 0);
		assertEquals("box[0.375, 64.0, 0.0 -> 1.0, 65.5, 1.0]", box.toString());
		box = fence.getCollisionBoundingBoxFromPool(w, 0, 70, 0);
		assertEquals("box[0.375, 70.0, 0.375 -> 0.625, 71.5, 0.625]", box.toString());
	}

	@Test
	public void crystalWoodDropsItsKindAndItsRemovalMakesLonelyCrystalLeavesDecay() {
		World w = new World();
		pb wood = mod_LCTrees.crystalWood, leaves = mod_LCTrees.crystalLeaves;
		wood.a(w, 0, 64, 0, 3, 0);
		assertEquals(1, count(w, mod_LCTrees.crystalWoodID, 3));
		w.setBlockAndMetadata(0, 64, 0, wood.bO, 0);
		w.setBlockAndMetadata(0, 66, 0, leaves.bO, 1);
		w.setBlockAndMetadata(4, 66, 0, leaves.bO, 0);
		w.setBlockAndMetadata(7, 65, 0, wood.bO, 1);
		// Removing wood of meta 0 marks nearby crystal leaves by adding 8: meta 1 becomes 9 and
		// meta 0 becomes 8.
		w.setBlockAndMetadata(0, 64, 0, 0, 0);
		assertEquals(9, w.e(0, 66, 0));
		assertEquals(8, w.e(4, 66, 0));
		// On a random tick, marked leaves with no wood within 4 are removed. Those at 4,66,0 have
		// wood 3 away at 7,65,0, so they stay and their mark is cleared to 0.
		leaves.a(w, 0, 66, 0, random);
		leaves.a(w, 4, 66, 0, random);
		assertEquals("no wood within 4: gone", 0, w.a(0, 66, 0));
		assertEquals("wood 3 away: stays, unmarked", 0, w.e(4, 66, 0));
		assertEquals(leaves.bO, w.a(4, 66, 0));
		w.setBlockAndMetadata(0, 70, 0, wood.bO, 2);
		w.setBlockAndMetadata(0, 71, 0, leaves.bO, 0);
		w.setBlockAndMetadata(0, 70, 0, 0, 0);
		assertEquals("crystal wood of kind 2 marks none", 0, w.e(0, 71, 0));
	}

	/** The player breaks 200 leaves of the kind, one after another: each goes, then is harvested. */
	static World breakLeaves(pb leaves, int meta) {
		World w = new World();
		// Seeding the world's random makes the 200 harvests give the same drops on every run; the
		// player holds nothing.
		w.rand.setSeed(5);
		EntityPlayer player = holding(w, null);
		for (int n = 0; n < 200; n++) {
			w.setBlockAndMetadata(0, 64, 0, leaves.bO, meta);
			w.g(0, 64, 0, 0);
			leaves.a(w, player, 0, 64, 0, meta);
		}
		return w;
	}

	@Test
	public void leavesDropTheirTreesSaplingNowAndThenAndTheFruitOrNutTheyBear() {
		World w = breakLeaves(mod_LCTrees.newLeaves[1], 5);
		int saplings = count(w, mod_LCTrees.sapID, 6);
		assertEquals("Apple Fruit: an apple each", 200, count(w, yr.j.bQ, 0));
		// The sapling count must be between 1 and 29 out of 200. The entity total equals 200
		// apples plus saplings, so nothing else drops.
		assertTrue("and now and then the sapling that grows the apple tree", saplings > 0 && saplings < 30);
		assertEquals(200 + saplings, w.loadedEntityList.size());
		w = breakLeaves(mod_LCTrees.newLeaves[4], 2);
		assertEquals("blueberryFru: a blueberry each", 200, count(w, mod_LCTrees.fruitID, 7));
		assertTrue(count(w, mod_LCTrees.sapID2, 14) > 0);
		// Meta 1 | 8 = 9 must still count as walnut leaves, dropping walnut nuts and sapID2 meta 6
		// saplings and nothing else.
		w = breakLeaves(mod_LCTrees.newLeaves[3], 1 | 8);
		int walnuts = count(w, mod_LCTrees.nutID, 1);
		saplings = count(w, mod_LCTrees.sapID2, 6);
		assertTrue("Walnut leaves: walnuts and walnut saplings now and then", walnuts > 0 && walnuts < 30 && saplings > 0);
		assertEquals(walnuts + saplings, w.loadedEntityList.size());
		w = breakLeaves(mod_LCTrees.newLeaves[0], 0);
		assertTrue(count(w, mod_LCTrees.sapID, 2) > 0);
		assertEquals("rMaple leaves: the saplings of their tree only", count(w, mod_LCTrees.sapID, 2), w.loadedEntityList.size());
		w = breakLeaves(mod_LCTrees.crystalLeaves, 1);
		assertTrue(count(w, mod_LCTrees.sapID3, 2) > 0);
		assertEquals(count(w, mod_LCTrees.sapID3, 2), w.loadedEntityList.size());
	}

	@Test
	public void crystalBlockSpreadsCrystalStonesAndGroundOnTicks() {
		for (int meta = 0; meta < 2; meta++) {
			World w = floor(pb.u.bO);
			for (int x = -1; x <= 1; x++) {
				for (int z = -1; z <= 1; z++) {
					w.setBlockAndMetadata(x, 62, z, pb.v.bO, 0);
					w.setBlockAndMetadata(x, 61, z, pb.E.bO, 0);
				}
			}
			// Sixty random ticks must spread crystal stones of the block's meta at y 64 and ground
			// at y 63 and 61 within the 3 by 3. pb.v at 62 must stay, y 66 must stay empty, and
			// 2,63,0 outside the square must not change.
			w.setBlockAndMetadata(0, 64, 0, mod_LCTrees.blockCrystalID, meta);
			for (int n = 0; n < 60; n++) {
				mod_LCTrees.crystalBlock.a(w, 0, 64, 0, random);
			}
			int stones = 0, ground = 0;
			for (int x = -1; x <= 1; x++) {
				for (int z = -1; z <= 1; z++) {
					if (w.a(x, 64, z) == mod_LCTrees.crystalStoneID) {
						stones++;
						assertEquals(meta, w.e(x, 64, z));
					}
					ground += w.a(x, 63, z) == mod_LCTrees.groundID ? 1 : 0;
					ground += w.a(x, 61, z) == mod_LCTrees.groundID ? 1 : 0;
					assertEquals("dirt stays dirt", pb.v.bO, w.a(x, 62, z));
					assertEquals(0, w.a(x, 66, z));
				}
			}
			assertTrue(stones > 0);
			assertTrue(ground > 0);
			assertEquals(0, w.a(2, 63, 0) == mod_LCTrees.groundID ? 1 : 0);
		}
	}

	@Test
	public void crystalStoneStaysOnItsSoilsAndDropsNoneToThreeCrystals() {
		World w = floor(pb.u.bO);
		BlockCrystalStone stone = (BlockCrystalStone) mod_LCTrees.crystalStone;
		w.setBlockAndMetadata(1, 63, 0, mod_LCTrees.groundID, 0);
		w.setBlockAndMetadata(2, 63, 0, pb.t.bO, 0);
		assertTrue(stone.canBlockStay(w, 0, 64, 0));
		assertTrue(stone.canBlockStay(w, 1, 64, 0));
		assertFalse(stone.canBlockStay(w, 2, 64, 0));
		w.setBlockAndMetadata(0, 64, 0, stone.bO, 0);
		// Putting pb.t under a placed stone must pop the stone off.
		w.g(0, 63, 0, pb.t.bO);
		assertEquals("pops off stone", 0, w.a(0, 64, 0));

		for (int meta = 0; meta < 2; meta++) {
			int most = 0, total = 0;
			for (int n = 0; n < 200; n++) {
				w = new World();
				// Each of 200 breaks per kind must drop no stone and only crystal items: meta 1
				// for kind 0, meta 4 for kind 1. At most 3 may drop, and a total between 201 and
				// 399 puts the average between 1 and 2.
				stone.a(w, 0, 64, 0, meta, 0);
				assertEquals(0, count(w, stone.bO, meta));
				int crystals = count(w, mod_LCTrees.crystalItemID, meta == 0 ? 1 : 4);
				assertEquals(crystals, w.loadedEntityList.size());
				most = Math.max(most, crystals);
				total += crystals;
			}
			assertEquals(3, most);
			assertTrue(total > 200 && total < 400);
		}
	}
}
