/*
 * Writes a content file describing two blocks and nine items, starts the client once, and then
 * drives each item type through the game's own calls, checking what it leaves in the world, the
 * player and the stack. start() must run before any test, because the content and the log style
 * are read during the start. world() gives each test its own small two-layer floor, and player()
 * and use() build a fresh holder for every call. The first test checks the files the start left on
 * disk.
 */
package mod.xie;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import forge.ArmorProperties;
import mod.xie.items.*;
import unnamed.*;

/** Content items used by the player after the client start. */
public class XieItemsTest {
	/**
	 * Written with single quotes so it needs no escaping; start() turns every apostrophe into a
	 * double quote, so no name or value here may itself contain one.
	 */
	private static final String CONTENT = "{"
			+ "'blocks': {"
			+ " 'herb': { 'name': 'Herb', 'id': 200, 'type': 'plant', 'tex': 12, 'maxGrowth': 5, 'growsOn': 'grass' },"
			+ " 'rubyOre': { 'name': 'Ruby Ore', 'id': 201, 'tex': 1, 'tool': 'pickaxe' }"
			+ "},"
			+ "'items': {"
			+ " 'berry': { 'name': 'Berry', 'id': 6000, 'icon': 7, 'type': 'food', 'hunger': 4, 'nourishment': 0.5, 'potionEffect': 'speed:30:2@100', 'drops': 'stick' },"
			+ " 'herbSeeds': { 'name': 'Herb Seeds', 'id': 6001, 'icon': 9, 'type': 'seeds', 'growsInto': 'herb' },"
			+ " 'dust': { 'name': 'Dust', 'id': 6002, 'icon': 11, 'type': 'fertiliser' },"
			+ " 'pick': { 'name': 'Chisel', 'id': 6003, 'icon': 12, 'type': 'stick', 'uses': 20, 'destroyChance': 100, 'blocks': { 'rubyOre': 'coal:2' } },"
			+ " 'wand': { 'name': 'Wand', 'id': 6004, 'icon': 13, 'type': 'tool', 'material': 'IRON', 'magicWand': true, 'blocksEffective': 'rubyOre', 'efficiency': 8, 'transforms': { 'cobblestone': 'stone' } },"
			+ " 'pail': { 'name': 'Pail', 'id': 6005, 'icon': 16, 'type': 'bucket' },"
			+ " 'blade': { 'name': 'Blade', 'id': 6006, 'icon': 14, 'type': 'sword', 'damage': 9, 'flame': 4, 'canCut': 'web,leaves' },"
			+ " 'longbow': { 'name': 'Longbow', 'id': 6007, 'icon': 15, 'type': 'bow', 'flame': 1, 'ammo': 'arrow' },"
			+ " 'shell': { 'name': 'Shell', 'id': 6010, 'icon': 17, 'type': 'armor', 'resistance': { 'cactus': 50 } }"
			+ "}"
			+ "}";

	@BeforeClass
	public static void start() throws Exception {
		// Both files must exist before startGame, which reads them. No names.map is written here,
		// so the first test's check shows that the start itself created it.
		TestHost.write("mods/Xie/items.xie", CONTENT.replace('\'', '"'));
		TestHost.write("config/Xie/xielog.css", "body { color: red; }\n");
		TestHost.folder();
		net.minecraft.client.Minecraft.startGame();
	}

	/**
	 * An 8 by 8 area, x and z from -4 to 3, with one block type at y = 63 and another at y = 64,
	 * so items used on the top face act at y = 64 and plants appear at y = 65.
	 */
	private static World world() {
		World world = new World();
		for (int x = -4; x < 4; x++) {
			for (int z = -4; z < 4; z++) {
				world.setBlockAndMetadata(x, 63, z, pb.t.bO, 0);
				world.setBlockAndMetadata(x, 64, z, pb.u.bO, 0);
			}
		}
		return world;
	}

	/**
	 * A new player on each call, holding the stack in ap.a[0]; the stack object is shared, so
	 * stack-size and damage changes show in the caller's variable.
	 */
	private static EntityPlayer player(World world, aan held) {
		EntityPlayer player = new EntityPlayer(world);
		player.ap.a[0] = held;
		return player;
	}

	private static boolean use(World world, aan held, int x, int y, int z) {
		// Always passes side 1, with a fresh player holding the same stack; the tests read the
		// returned boolean as whether the use took effect.
		return held.a().a(held, player(world, held), world, x, y, z, 1);
	}

	@Test
	public void theStartWritesTheDefaultNameMapWhereThereIsNoneAndKeepsTheStyleThereIsForTheLog() throws Exception {
		// The style file must still hold exactly what start() wrote, and the HTML log must embed
		// that text right after its opening style tag.
		assertTrue(TestHost.read("config/Xie/names.map").startsWith("1=stone,cookedstone,smoothstone\n"));
		assertEquals("body { color: red; }\n", TestHost.read("config/Xie/xielog.css"));
		assertTrue(TestHost.read("XieLog.html").contains("<style>\nbody { color: red; }\n"));
	}

	/** The player right-clicks with the food in hand and is ticked; 008's salad and 019's figs are eaten the same way. */
	@Test
	public void foodIsEatenOverItsUseTimeFillsHungerGivesItsEffectAndItsDrops() {
		World world = world();
		aan berry = new aan(6000, 2, 0);
		EntityPlayer player = player(world, berry);
		player.foodLevel = 10;
		berry.a().a(berry, world, player);
		// 31 ticks leave both berries, and the 32nd eats one, so the use time is 32 ticks. The
		// content's hunger of 4 takes foodLevel from 10 to 14, and one potion effect and the
		// 'stick' drop in slot 1 follow.
		for (int n = 0; n < 31; n++) {
			player.J_();
		}
		assertEquals(2, berry.a);
		player.J_();
		assertEquals(1, berry.a);
		assertEquals(14, player.foodLevel);
		assertEquals(1, player.potionEffects.size());
		assertEquals(yr.D.bQ, player.ap.a[1].c);

		aan salad = player.ap.a[0] = new ItemStack(mod_Pamsimplehc.saladItem), figs = new ItemStack(mod_LCTrees.fruit, 3, 1);
		salad.a().a(salad, world, player);
		for (int n = 0; n < 32; n++) {
			player.J_();
		}
		assertEquals(yr.E.bQ, player.ap.a[0].c);
		player.ap.a[0] = figs;
		// With a full bar the figs' use never starts (itemInUse stays null); at 19 it starts, one
		// of three is eaten, and food ends at 20.
		player.foodLevel = 20;
		figs.a().a(figs, world, player);
		assertNull("not hungry", player.itemInUse);
		player.foodLevel = 19;
		figs.a().a(figs, world, player);
		for (int n = 0; n < 32; n++) {
			player.J_();
		}
		assertEquals(2, figs.a);
		assertEquals(20, player.foodLevel);
	}

	@Test
	public void seedsPlantOnGrassAndFertiliserGrowsThePlant() {
		World world = world();
		aan seeds = new aan(6001, 3, 0);
		// Seeds used on the y = 64 surface put block 200, the content's herb, at y = 65 and use
		// one of three. On the y = 63 layer's block type, placed at (1, 64, 0), planting fails.
		assertTrue(use(world, seeds, 0, 64, 0));
		assertEquals(200, world.a(0, 65, 0));
		assertEquals(2, seeds.a);
		world.setBlockAndMetadata(1, 64, 0, pb.t.bO, 0);
		assertFalse(use(world, seeds, 1, 64, 0));

		aan dust = new aan(6002, 1, 0);
		// The dust, used on the plant, sets its metadata to 5, the content's maxGrowth, and the
		// single dust leaves a stack of size 0.
		assertTrue(use(world, dust, 0, 65, 0));
		assertEquals(5, world.e(0, 65, 0));
		assertEquals(0, dust.a);
	}

	@Test
	public void theStickBreaksItsBlocksIntoDropsAndTheToolTurnsAndTransformsBlocks() {
		World world = world();
		world.setBlockAndMetadata(0, 65, 0, 201, 0);
		aan pick = new aan(6003, 1, 0);
		// destroyChance 100 makes the break certain: block 201 becomes air, the pick takes 1
		// damage of its 20 uses, and the first loaded entity is the drop from 'coal:2', a stack of
		// 2.
		assertTrue(use(world, pick, 0, 65, 0));
		assertEquals(0, world.a(0, 65, 0));
		assertEquals(1, pick.i());
		fq drop = (fq) world.loadedEntityList.get(0);
		assertEquals(yr.m.bQ, drop.a.c);
		assertEquals(2, drop.a.a);
		// The y = 64 block type is not in the pick's block list, so the use fails.
		assertFalse(use(world, pick, 1, 64, 0));

		aan wand = new aan(6004, 1, 0);
		// The content's efficiency 8 applies only to blocks listed in blocksEffective; any other
		// block gets 1.0.
		assertEquals(8.0F, wand.a().a(wand, pb.m[201]), 0.0F);
		assertEquals(1.0F, wand.a().a(wand, pb.v), 0.0F);
		assertTrue(yr.g.a(new aan(yr.g), pb.m[201]) > 1.0F);
		assertEquals(1.0F, yr.h.a(new aan(yr.h), pb.m[201]), 0.0F);
		world.setBlockAndMetadata(0, 65, 0, pb.w.bO, 0);
		// The content maps cobblestone to stone. After the change a second use finds nothing to
		// transform and returns false, while the block stays and its metadata reads 1.
		assertTrue(use(world, wand, 0, 65, 0));
		assertEquals(pb.t.bO, world.a(0, 65, 0));
		assertEquals(1, wand.i());
		assertFalse(use(world, wand, 0, 65, 0));
		assertEquals(1, world.e(0, 65, 0));
		assertEquals(pb.t.bO, world.a(0, 65, 0));
		EntityPlayer guest = player(world, wand);
		guest.allowEdit = false;
		// A player with allowEdit false gets false, and the metadata stays as it was.
		assertFalse(wand.a().a(wand, guest, world, 0, 65, 0, 1));
		assertEquals("a block the player may not edit keeps its metadata", 1, world.e(0, 65, 0));
	}

	@Test
	public void theBucketFillsFromASourcePoursAndMilksACow() {
		// Uses the client's own world, not world(), and puts pb.B at (0, 63, 2), two blocks from
		// the player.
		World world = ModLoader.getMinecraftInstance().f;
		world.setBlockAndMetadata(0, 63, 2, pb.B.bO, 0);
		EntityPlayer player = player(world, null);
		player.c(0.5D, 64.0D, 0.5D, 0.0F, 45.0F);
		aan pail = new aan(6005, 1, 0);
		// Each right-click returns a new stack. Filling gives damage 1 and clears the block;
		// pouring that stack gives damage 0 and leaves pb.A in the same cell.
		aan full = pail.a().a(pail, world, player);
		assertEquals(1, full.i());
		assertEquals(0, world.a(0, 63, 2));
		aan empty = full.a().a(full, world, player);
		assertEquals(0, empty.i());
		assertEquals(pb.A.bO, world.a(0, 63, 2));

		world.a(new un(world));
		world.loadedEntityList.get(world.loadedEntityList.size() - 1).c(0.5D, 65.0D, 1.0D, 0.0F, 0.0F);
		// With the newly added entity moved next to the player, the empty pail's right-click
		// returns damage 3.
		assertEquals(3, pail.a().a(pail, world, player).i());
	}

	@Test
	public void theSwordCutsItsBlocksFastAndSetsWhatItHitsOnFire() {
		World world = world();
		aan blade = new aan(6006, 1, 0);
		XieItemSword sword = (XieItemSword) blade.a();
		// The sword gives 15.0 against pb.K, one of its content's canCut blocks, and 1.5 against
		// pb.t. The null cast picks the overload that returns the content's damage of 9.
		assertEquals(15.0F, sword.a(blade, pb.K), 0.0F);
		assertEquals(1.5F, sword.a(blade, pb.t), 0.0F);
		assertEquals(9, sword.a((nn) null));
		EntityLiving target = new EntityLiving(world);
		// The hit sets the target burning (the content's flame 4) and costs the blade 1 damage.
		assertTrue(sword.a(blade, target, player(world, blade)));
		assertTrue(target.fire > 0);
		assertEquals(1, blade.i());
	}

	@Test
	public void theBowDrawnAndLoosedShootsABurningArrowOfItsAmmo() {
		World world = world();
		aan bow = new aan(6007, 1, 0);
		EntityPlayer player = player(world, bow);
		// With no ammo in slot 1, the right-click returns the same stack and does not start
		// drawing.
		assertSame(bow, bow.a().a(bow, world, player));
		assertNull(player.itemInUse);
		player.ap.a[1] = new aan(yr.l, 3);
		bow.a().a(bow, world, player);
		assertSame(bow, player.itemInUse);
		((XieItemBow) bow.a()).a(bow, world, player, player.itemInUseCount - 20);
		XieEntityArrow arrow = (XieEntityArrow) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
		assertTrue(arrow.d);
		assertTrue(arrow.fire > 0);
		assertEquals(2, player.ap.a[1].a);
		ady saved = new ady();
		arrow.b(saved);
		assertEquals(yr.l.bQ, saved.f("itemId"));
	}

	@Test
	public void armourResistsItsListedDamageMore() {
		XieItemArmor helm = (XieItemArmor) yr.e[6010];
		aan worn = new aan(helm, 1, 0);
		// Same stack, 10 damage and slot 0 for both calls; only the damage source differs. The
		// content lists resistance 50 against 'cactus', and md.k must get the larger absorb ratio.
		ArmorProperties plain = helm.getProperties(null, worn, new md("generic"), 10.0D, 0);
		ArmorProperties cactus = helm.getProperties(null, worn, md.k, 10.0D, 0);
		assertTrue(cactus.AbsorbRatio > plain.AbsorbRatio);
	}
}
