/*
 * Drives the block and item types defined in CONTENT through a small test world: plants, bushes,
 * crops, stems, grass, saplings and trees, chests, furnaces, mounted and facing blocks. The class
 * setup writes CONTENT as a content file and starts the host once, so every test sees the same
 * block ids. Each test builds a fresh world with a fixed random seed. It then acts through item
 * use on a block, through single-block updates from tick, or through whole-world ticks, and checks
 * block ids, metadata, tile entities, screens opened on the player and the stacks left lying in
 * the world.
 */
package mod.xie;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import mod.xie.blocks.*;
import unnamed.*;

/** Content blocks and items at work in a world, as the player meets them after the client start. */
public class XieWorldTest {
	/**
	 * Blocks refer to each other and to items by key (growsOn, drops, trunk, idle, smelts). The
	 * berry item has no id of its own and the tests expect 5000 for it, the number given under
	 * 'ids'. 'berry:2' is expected to drop two berries at once.
	 */
	private static final String CONTENT = "{"
			+ "'ids': { 'berry': 5000 },"
			+ "'blocks': {"
			+ " 'herb': { 'name': 'Herb', 'id': 200, 'type': 'plant', 'tex': 12, 'growthRate': 100, 'maxGrowth': 2, 'growsOn': 'grass', 'reproductive': true, 'reproductionRate': 100, 'drops': 'berry:2' },"
			+ " 'shade': { 'name': 'Shade', 'id': 201, 'type': 'plant', 'tex': 12, 'growthRate': 1, 'maxGrowth': 9, 'lightLevel': 14, 'bonemeal': true },"
			+ " 'berryBush': { 'name': 'Berry Bush', 'id': 210, 'type': 'bush', 'tex': 60, 'growthRate': 100, 'maxGrowth': 4, 'drops': 'berry' },"
			+ " 'grain': { 'name': 'Grain', 'id': 216, 'type': 'crop', 'tex': 88, 'growthRate': 50, 'maxGrowth': 3, 'growsOn': 'farmland' },"
			+ " 'gourdStem': { 'name': 'Gourd Stem', 'id': 217, 'type': 'stem', 'tex': 111, 'grows': 'appleLog' },"
			+ " 'moss': { 'name': 'Moss', 'id': 213, 'type': 'grass', 'tex': 0 },"
			+ " 'appleSapling': { 'name': 'Apple Sapling', 'id': 202, 'type': 'sapling', 'tex': 15, 'growthRate': 100, 'growsInto': 'appleLeaves' },"
			+ " 'appleLeaves': { 'name': 'Apple Leaves', 'id': 203, 'type': 'tree', 'tex': 52, 'trunk': 'appleLog', 'sheds': 'berry' },"
			+ " 'appleLog': { 'name': 'Apple Log', 'id': 204, 'type': 'log', 'tex': 20 },"
			+ " 'pineSapling': { 'name': 'Pine Sapling', 'id': 220, 'type': 'sapling', 'tex': 15, 'growthRate': 100, 'growsInto': 'pineLeaves' },"
			+ " 'pineLeaves': { 'name': 'Pine Leaves', 'id': 221, 'type': 'tree', 'tex': 52, 'trunk': 'appleLog', 'shape': 'conifer' },"
			+ " 'firSapling': { 'name': 'Fir Sapling', 'id': 222, 'type': 'sapling', 'tex': 15, 'growthRate': 100, 'growsInto': 'firLeaves' },"
			+ " 'firLeaves': { 'name': 'Fir Leaves', 'id': 223, 'type': 'tree', 'tex': 52, 'trunk': 'appleLog', 'shape': 'tall' },"
			+ " 'crate': { 'name': 'Crate', 'id': 205, 'type': 'chest', 'tex': 26, 'largeName': 'Big Crate' },"
			+ " 'locker': { 'name': 'Locker', 'id': 214, 'type': 'chest', 'tex': 26, 'mergeHorizontally': false, 'mergeVertically': true },"
			+ " 'oven': { 'name': 'Oven', 'id': 206, 'type': 'furnace', 'tex': 44, 'idle': 'ovenIdle', 'cookTime': 10, 'burnLevels': '1,2', 'fuels': { 'stick': 40 }, 'smelts': 'cobblestone->berry' },"
			+ " 'kiln': { 'name': 'Kiln', 'id': 215, 'type': 'furnace', 'tex': 44, 'cookTime': 10, 'fuels': { 'stick': 40 }, 'smelts': { '367': 'default', 'gravel': 'coal' } },"
			+ " 'ovenIdle': { 'name': 'Oven', 'id': 207, 'type': 'furnace', 'tex': 45, 'cookTime': 10, 'fuels': { 'stick': 40 }, 'smelts': 'cobblestone->berry' },"
			+ " 'lamp': { 'name': 'Lamp', 'id': 208, 'type': 'mounted', 'tex': 80, 'moveWithItem': 'stick' },"
			+ " 'bust': { 'name': 'Bust', 'id': 209, 'type': 'facing', 'tex': 102, 'moveWithItem': 'stick', 'canBePlacedOn': 'grass' }"
			+ "},"
			+ "'items': {"
			+ " 'berry': { 'name': 'Berry', 'icon': 7 }"
			+ "}"
			+ "}";

	@BeforeClass
	public static void start() throws Exception {
		TestHost.write("mods/Xie/world.xie", CONTENT.replace('\'', '"'));
		TestHost.start();
	}

	/** Grass over stone around the origin, the grass top at y 64. */
	private static World world() {
		World world = new World();
		// A fixed seed keeps growth, spreading and tree shapes the same on every run, so exact
		// stage counts can be asserted.
		world.r.setSeed(3);
		for (int x = -8; x < 8; x++) {
			for (int z = -8; z < 8; z++) {
				for (int y = 60; y < 64; y++) {
					world.setBlockAndMetadata(x, y, z, pb.t.bO, 0);
				}
				world.setBlockAndMetadata(x, 64, z, pb.u.bO, 0);
			}
		}
		return world;
	}

	/**
	 * The yaw is what the mounted and facing test varies; the held stack is what place and the
	 * bone meal and chest tests use.
	 */
	private static EntityPlayer player(World world, aan held, float yaw) {
		EntityPlayer player = new EntityPlayer(world);
		player.ap.a[0] = held;
		player.u = yaw;
		return player;
	}

	/** The player uses the stack on the top of the block under x, z. */
	private static boolean place(World world, EntityPlayer player, int x, int y, int z) {
		aan held = player.av();
		// Returns false when placing is refused, which the tests use to check ground, neighbour
		// and stacking rules.
		return held.a().a(held, player, world, x, y - 1, z, 1);
	}

	private static List<aan> dropped(xd world) {
		List<aan> drops = new ArrayList<aan>();
		for (nn e : world.loadedEntityList) {
			// Dead entities are skipped so only stacks still lying in the world are counted.
			if (e instanceof fq && !e.isDead) {
				drops.add(((fq) e).a);
			}
		}
		return drops;
	}

	private static void tick(xd world, int x, int y, int z) {
		// The block is looked up by the id stored at the position and called directly with the
		// world's seeded random, so only this one block advances, unlike world.tick().
		pb.m[world.a(x, y, z)].a(world, x, y, z, world.r);
	}

	@Test
	public void aPlantGrowsToItsMaximumSpreadsAndDiesAwayFromItsGround() {
		World world = world();
		EntityPlayer player = player(world, new aan(200, 1, 0), 0);
		// The herb's growsOn is grass, so placing succeeds on the grass top and fails at 3, 3 once
		// the ground there is replaced.
		assertTrue(place(world, player, 0, 65, 0));
		assertEquals(200, world.a(0, 65, 0));
		world.setBlockAndMetadata(3, 64, 3, pb.t.bO, 0);
		assertFalse(place(world, player(world, new aan(200, 1, 0), 0), 3, 65, 3));

		// growthRate 100 advances one stage per tick: metadata 1, then 2, which is the herb's
		// maxGrowth.
		tick(world, 0, 65, 0);
		assertEquals(1, world.e(0, 65, 0));
		tick(world, 0, 65, 0);
		assertEquals(2, world.e(0, 65, 0));
		int plants = 0;
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				plants += world.a(x, 65, z) == 200 ? 1 : 0;
			}
		}
		// At full growth the reproductive herb spreads once into its 3 by 3 neighbourhood, so two
		// herbs are counted, the parent and one offspring.
		assertEquals(2, plants);

		// With its ground replaced, the next tick removes the herb and leaves one stack of two
		// berries (5000), from 'drops': 'berry:2'.
		world.setBlockAndMetadata(0, 64, 0, pb.t.bO, 0);
		tick(world, 0, 65, 0);
		assertEquals(0, world.a(0, 65, 0));
		List<aan> drops = dropped(world);
		assertEquals(1, drops.size());
		assertEquals(5000, drops.get(0).c);
		assertEquals(2, drops.get(0).a);
	}

	/** What the player controller does when the player breaks a block: gone, told, harvested. */
	private static void breakBlock(World world, int x, int y, int z) {
		pb block = pb.m[world.a(x, y, z)];
		// Id and metadata are read before the block is cleared, since afterwards the position
		// holds 0 and the harvest calls need the old values.
		int meta = world.e(x, y, z);
		world.g(x, y, z, 0);
		block.b(world, x, y, z, meta);
		block.a(world, player(world, null, 0), x, y, z, meta);
	}

	@Test
	public void aPlantNeedsItsLightAndBoneMealGrowsIt() {
		World world = world();
		// Shade asks for lightLevel 14; a block two above the plant is expected to make the next
		// tick remove it, dropping the plant's own id 201.
		world.setBlockAndMetadata(0, 65, 0, 201, 0);
		world.setBlockAndMetadata(0, 67, 0, pb.t.bO, 0);
		tick(world, 0, 65, 0);
		assertEquals(0, world.a(0, 65, 0));
		assertEquals(201, dropped(world).get(0).c);

		world.setBlockAndMetadata(1, 65, 0, 201, 0);
		aan boneMeal = new aan(yr.aW, 2, 15);
		// Bone meal on a bonemeal-enabled plant jumps it straight to maxGrowth 9 and uses up one
		// of the two items.
		assertTrue(boneMeal.a().a(boneMeal, player(world, boneMeal, 0), world, 1, 65, 0, 1));
		assertEquals(9, world.e(1, 65, 0));
		assertEquals(1, boneMeal.a);
		// Aimed at a position inside the ground rather than at a plant, the bone meal use returns
		// false.
		assertFalse(boneMeal.a().a(boneMeal, player(world, boneMeal, 0), world, 1, 63, 0, 1));
	}

	@Test
	public void aFullGrownBushGivesItsBerriesAndGoesBackThreeStages() {
		World world = world();
		world.setBlockAndMetadata(0, 65, 0, 210, 0);
		for (int n = 0; n < 4; n++) {
			tick(world, 0, 65, 0);
		}
		// Four ticks at growthRate 100 reach maxGrowth 4.
		assertEquals(4, world.e(0, 65, 0));
		breakBlock(world, 0, 65, 0);
		// Breaking the full bush leaves it in place at stage 1, 4 minus 3, and drops berries.
		assertEquals(210, world.a(0, 65, 0));
		assertEquals(1, world.e(0, 65, 0));
		assertEquals(5000, dropped(world).get(0).c);
	}

	@Test
	public void cropsGrowOnFarmlandStemsPutTheirFruitBesideAndGrassSpreadsAndDies() {
		World world = world();
		world.setBlockAndMetadata(0, 64, 0, pb.aA.bO, 0);
		// The grain grows only on the block set at 0, 64, 0, so the same placement one block over,
		// on grass, fails.
		assertTrue(place(world, player(world, new aan(216, 1, 0), 0), 0, 65, 0));
		assertFalse(place(world, player(world, new aan(216, 1, 0), 0), 1, 65, 0));
		for (int n = 0; n < 3; n++) {
			tick(world, 0, 65, 0);
		}
		assertEquals(3, world.e(0, 65, 0));

		world.setBlockAndMetadata(3, 65, 3, 217, 0);
		for (int n = 0; n < 100; n++) {
			tick(world, 3, 65, 3);
		}
		// After 100 ticks the stem is expected at metadata 7 with exactly one appleLog (204), its
		// 'grows' block, on one of its four sides.
		assertEquals(7, world.e(3, 65, 3));
		int fruit = 0;
		for (int[] s : new int[][] { { 2, 3 }, { 4, 3 }, { 3, 2 }, { 3, 4 } }) {
			fruit += world.a(s[0], 65, s[1]) == 204 ? 1 : 0;
		}
		assertEquals(1, fruit);

		world.setBlockAndMetadata(-5, 64, -5, 213, 0);
		for (int x = -6; x <= -4; x++) {
			for (int z = -6; z <= -4; z++) {
				if (x != -5 || z != -5) {
					// The moss is ringed by the block it is expected to spread onto; both loops
					// are bounded, so a failure shows as an assertion instead of a hang.
					world.setBlockAndMetadata(x, 64, z, pb.v.bO, 0);
				}
			}
		}
		for (int n = 0; n < 20000 && world.a(-4, 64, -4) != 213; n++) {
			world.tick();
		}
		assertEquals(213, world.a(-4, 64, -4));
		// Covering the moss is expected to turn it back into the block it replaced, and breaking
		// spread moss drops that block's id too.
		world.setBlockAndMetadata(-5, 65, -5, pb.t.bO, 0);
		for (int n = 0; n < 5000 && world.a(-5, 64, -5) == 213; n++) {
			world.tick();
		}
		assertEquals(pb.v.bO, world.a(-5, 64, -5));
		breakBlock(world, -4, 64, -4);
		assertEquals(pb.v.bO, dropped(world).get(0).c);
	}

	@Test
	public void aCropOnWetFarmlandGrowsAStageEachTick() {
		World world = world();
		// Farmland metadata 7; the loop asserts the stage equals the tick count on every tick.
		world.setBlockAndMetadata(0, 64, 0, pb.aA.bO, 7);
		assertTrue(place(world, player(world, new aan(216, 1, 0), 0), 0, 65, 0));
		for (int n = 1; n <= 3; n++) {
			tick(world, 0, 65, 0);
			assertEquals(n, world.e(0, 65, 0));
		}
	}

	@Test
	public void aSaplingGrowsATreeWhoseLeavesDecayWhenItsLogsAreGone() {
		World world = world();
		assertTrue(place(world, player(world, new aan(202, 1, 0), 0), 0, 65, 0));
		// The first tick leaves the sapling; the second turns its spot into an appleLog, the trunk
		// of the appleLeaves it grows into.
		tick(world, 0, 65, 0);
		assertEquals(202, world.a(0, 65, 0));
		tick(world, 0, 65, 0);
		assertEquals(204, world.a(0, 65, 0));
		int top = 65;
		// The trunk is climbed upward to find its top, above which and beside which the leaves
		// must start.
		while (world.a(0, top + 1, 0) == 204) {
			top++;
		}
		assertEquals(203, world.a(0, top + 1, 0));
		assertEquals(203, world.a(1, top, 0));

		for (int y = 65; y <= top; y++) {
			world.g(0, y, 0, 0);
		}
		// With every log removed, 5000 world ticks must decay all leaves in a 7 by 7 box around
		// the top; appleLeaves shed berries, so at least one 5000 stack must be found.
		for (int n = 0; n < 5000; n++) {
			world.tick();
		}
		for (int x = -3; x <= 3; x++) {
			for (int z = -3; z <= 3; z++) {
				for (int y = top - 4; y <= top + 2; y++) {
					assertNotEquals(203, world.a(x, y, z));
				}
			}
		}
		boolean shed = false;
		for (aan stack : dropped(world)) {
			shed |= stack.c == 5000;
		}
		assertTrue(shed);
	}

	@Test
	public void coniferSaplingsGrowTreesOfTheirShape() {
		World world = world();
		world.setBlockAndMetadata(0, 65, 0, 220, 0);
		world.setBlockAndMetadata(5, 65, 0, 222, 0);
		for (int n = 0; n < 2; n++) {
			tick(world, 0, 65, 0);
			tick(world, 5, 65, 0);
		}
		// The conifer's crown reaches down to two above the ground, one and two wide by turns from the top.
		int top = 65;
		while (world.a(0, top, 0) == 204) {
			top++;
		}
		assertEquals(221, world.a(0, top, 0));
		// The conifer trunk is at least six logs above the sapling's height.
		assertTrue(top - 65 >= 6);
		for (int y = 66; y < top; y++) {
			assertEquals(y < 67 ? 0 : 221, world.a(1, y, 0));
			// Layers at x 2 alternate from the top: with top 72, leaves are expected at y 70 and
			// 68 and nothing at 71, 69 or 67.
			assertEquals(y >= 67 && (top - y) % 2 == 0 ? 221 : 0, world.a(2, y, 0));
		}
		// The tall conifer's crown is one wide over the top half of its trunk.
		top = 65;
		while (world.a(5, top, 0) == 204) {
			top++;
		}
		assertEquals(223, world.a(5, top, 0));
		assertTrue(top - 65 >= 10);
		for (int y = 66; y < top; y++) {
			// Half of the trunk height is added to 65: with top 77, leaves at x 6 start at y 71.
			assertEquals(y >= 65 + (top - 65) / 2 ? 223 : 0, world.a(6, y, 0));
			assertEquals(0, world.a(7, y, 0));
		}
	}

	@Test
	public void twoChestsSideBySideOpenAsOneAndAJammedChestDoesNotOpen() {
		World world = world();
		assertTrue(place(world, player(world, new aan(205, 1, 0), 0), 0, 65, 0));
		assertTrue(place(world, player(world, new aan(205, 1, 0), 0), 1, 65, 0));
		// A third crate beside a joined pair is refused, and the pair is expected to share one
		// metadata value.
		assertFalse(place(world, player(world, new aan(205, 1, 0), 0), 2, 65, 0));
		assertEquals(world.e(0, 65, 0), world.e(1, 65, 0));

		EntityPlayer player = player(world, null, 0);
		assertTrue(pb.m[205].b(world, 1, 65, 0, player));
		kl both = (kl) player.screens.get(0);
		// Though the second crate was clicked, the joined screen holds the tile entity at x 0
		// first and the one at x 1 second.
		assertSame(world.b(0, 65, 0), both.first);
		assertSame(world.b(1, 65, 0), both.second);

		assertEquals("Big Crate", both.name);
		world.setBlockAndMetadata(0, 66, 0, pb.t.bO, 0);
		// With a block above one half, the click still returns true but opens no second screen.
		assertTrue(pb.m[205].b(world, 1, 65, 0, player));
		assertEquals(1, player.screens.size());

		assertTrue(place(world, player(world, new aan(214, 1, 0), 0), 3, 65, 3));
		assertTrue(place(world, player(world, new aan(214, 1, 0), 0), 3, 66, 3));
		// The locker merges only vertically, so two stack and a third on top is refused.
		assertFalse(place(world, player(world, new aan(214, 1, 0), 0), 3, 67, 3));
		assertEquals(world.e(3, 65, 3), world.e(3, 66, 3));
		assertTrue(pb.m[214].b(world, 3, 66, 3, player));
		kl stacked = (kl) player.screens.get(1);
		assertSame(world.b(3, 65, 3), stacked.first);
		assertSame(world.b(3, 66, 3), stacked.second);

		XieTileEntityChest chest = (XieTileEntityChest) world.b(0, 65, 0);
		chest.a(3, new aan(5000, 7, 0));
		ady tag = new ady();
		chest.b(tag);
		XieTileEntityChest loaded = new XieTileEntityChest();
		// A chest built from the saved tag alone gets back its slot contents and the block it
		// belongs to, 205.
		loaded.a(tag);
		assertEquals(7, loaded.getStackInSlot(3).a);
		assertSame(pb.m[205], loaded.chest);
	}

	@Test
	public void theFurnaceSmeltsOnItsFuelGoesOutAndLightsAgain() {
		World world = world();
		assertTrue(place(world, player(world, new aan(206, 1, 0), 0), 0, 65, 0));
		XieTileEntityFurnace furnace = (XieTileEntityFurnace) world.b(0, 65, 0);
		furnace.a(0, new aan(4, 2, 0));
		furnace.a(1, new aan(yr.D, 1));
		world.tick();
		// After one world tick with input and fuel, the oven is burning, is still block 206 and
		// holds metadata 2.
		assertTrue(furnace.g());
		assertEquals(206, world.a(0, 65, 0));
		assertEquals(2, world.e(0, 65, 0));
		for (int n = 0; n < 10; n++) {
			world.tick();
		}
		// cookTime 10 means ten more ticks turn one input into a berry and leave one of the two
		// inputs.
		assertEquals(5000, furnace.k_(2).c);
		assertEquals(1, furnace.k_(0).a);
		EntityPlayer player = player(world, null, 0);
		assertTrue(pb.m[206].b(world, 0, 65, 0, player));
		assertSame(furnace, ((XieGuiFurnace) player.screens.get(0)).container.furnace);

		ady tag = new ady();
		furnace.b(tag);
		XieTileEntityFurnace loaded = new XieTileEntityFurnace();
		loaded.a(tag);
		assertEquals(furnace.a, loaded.a);
		assertEquals(1, loaded.k_(0).a);
		// In a world, the loaded furnace burns on from its saved time.
		World other = world();
		other.setBlockAndMetadata(0, 65, 0, 206, world.e(0, 65, 0));
		// The loaded tile entity is placed into a second world with the same metadata; one tick
		// there lowers its field a by exactly 1 from the saved value.
		other.a(0, 65, 0, loaded);
		other.tick();
		assertEquals(furnace.a - 1, loaded.a);

		// Forty more ticks use up the fuel worth 40: the oven is swapped for ovenIdle (207), keeps
		// the same tile entity and drops nothing, and both inputs have been smelted.
		for (int n = 0; n < 40; n++) {
			world.tick();
		}
		assertEquals(207, world.a(0, 65, 0));
		assertSame(furnace, world.b(0, 65, 0));
		assertEquals(2, furnace.k_(2).a);
		assertTrue(dropped(world).isEmpty());
		// New input and fuel relight the idle form back into 206.
		furnace.a(0, new aan(4, 1, 0));
		furnace.a(1, new aan(yr.D, 1));
		world.tick();
		assertEquals(206, world.a(0, 65, 0));
	}

	@Test
	public void aFurnaceSmeltsWhatItsMapNamesAndTheUsualResultWhereTheMapNamesNone() {
		World world = world();
		assertTrue(place(world, player(world, new aan(215, 1, 0), 0), 0, 65, 0));
		XieTileEntityFurnace kiln = (XieTileEntityFurnace) world.b(0, 65, 0);
		for (int id : new int[] { 367, pb.F.bO }) {
			kiln.a(0, new aan(id, 1, 0));
			kiln.a(1, new aan(yr.D, 1));
			// The output slot is cleared each round so each result is checked alone; 12 ticks are
			// more than the cook time of 10.
			kiln.a(2, null);
			for (int n = 0; n < 12; n++) {
				world.tick();
			}
			// The '367': 'default' entry expects the result of the standard FurnaceRecipes; the
			// other id is expected to give yr.m, the other map entry.
			assertEquals(id == 367 ? FurnaceRecipes.getInstance().getSmeltingResult(367).c : yr.m.bQ, kiln.k_(2).c);
		}
	}

	@Test
	public void aFurnaceWithoutAnIdleFormIsGoneWhenItBurnsOutAndSpillsWhatItHeld() {
		World world = world();
		assertTrue(place(world, player(world, new aan(215, 1, 0), 0), 0, 65, 0));
		XieTileEntityFurnace kiln = (XieTileEntityFurnace) world.b(0, 65, 0);
		kiln.a(0, new aan(pb.F.bO, 1, 0));
		kiln.a(1, new aan(yr.D, 1));
		// 45 ticks outlast the fuel's 40. The kiln has no idle form, so the block is removed, and
		// its smelted output is the first stack found lying in the world.
		for (int n = 0; n < 45; n++) {
			world.tick();
		}
		assertEquals(0, world.a(0, 65, 0));
		assertEquals(yr.m.bQ, dropped(world).get(0).c);
	}

	@Test
	public void mountedAndFacingBlocksFaceThePlacerAndTurnWithTheirTool() {
		World world = world();
		assertTrue(place(world, player(world, new aan(208, 1, 0), 90), 0, 65, 0));
		// With yaw 90 the lamp placed on a floor gets FLOOR and the bust gets SOUTH as metadata.
		assertEquals(XieBlockMounted.Locale.FLOOR.ordinal(), world.e(0, 65, 0));
		assertTrue(place(world, player(world, new aan(209, 1, 0), 90), 1, 65, 0));
		assertEquals(XieBlockMounted.Locale.SOUTH.ordinal(), world.e(1, 65, 0));
		world.setBlockAndMetadata(3, 64, 3, pb.t.bO, 0);
		// canBePlacedOn grass refuses the bust on the replaced ground at 3, 3.
		assertFalse(place(world, player(world, new aan(209, 1, 0), 90), 3, 65, 3));
		for (int x = 0; x <= 1; x++) {
			int id = world.a(x, 65, 0), meta = world.e(x, 65, 0);
			assertFalse(pb.m[id].b(world, x, 65, 0, player(world, null, 0)));
			assertFalse(pb.m[id].b(world, x, 65, 0, player(world, new aan(yr.m, 1), 0)));
			assertEquals(meta, world.e(x, 65, 0));
			// An empty hand or another item leaves the metadata alone and returns false; the test
			// expects yr.D to turn both blocks, changing their metadata.
			assertTrue(pb.m[id].b(world, x, 65, 0, player(world, new aan(yr.D, 5), 0)));
			assertTrue(meta != world.e(x, 65, 0));
		}
	}
}
