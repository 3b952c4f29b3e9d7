/*
 * Tests the pirate. It covers taking a boat and fishing in an item, choosing a player within 8 or
 * a boat's rider as target, leaving a Heart, stealing from a player's pack, where loot goes on
 * death, and saving the inventory. setUp moves the player to the world's edge so pirates ignore it
 * unless a test brings it closer. pirate() gives each pirate a fresh 27-slot array filled from
 * slot 0.
 */
package tornetec.humansplus;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.World;
import unnamed.aan;
import unnamed.ady;
import unnamed.ep;
import unnamed.fq;
import unnamed.hb;
import unnamed.md;
import unnamed.mod_HumansPlus;
import unnamed.pb;
import unnamed.yr;
import unnamed.yw;

public class PirateTest {
	private World world;
	private yw player;

	@BeforeClass
	public static void start() throws Exception {
		Humans.start("globalSpawnrate=1000000\n");
	}

	@Before
	public void setUp() {
		world = Humans.world(pb.t.bO);
		player = Humans.player();
		player.c(0.5D, 64.0D, -19.5D, 0.0F, 0.0F);
	}

	/**
	 * Replacing the array, rather than adding stacks, keeps the slots exactly as passed, nulls
	 * included.
	 */
	private HumanPirate pirate(double x, double z, aan... loot) {
		HumanPirate pirate = Humans.put(world, new HumanPirate(world), x, 64.0D, z);
		pirate.inv.inventory = new aan[27];
		for (int n = 0; n < loot.length; n++) {
			pirate.inv.inventory[n] = loot[n];
		}
		return pirate;
	}

	@Test
	public void aPirateTakesToABoatAndFishesAnItemIn() {
		HumanPirate pirate = pirate(0.5D, 0.5D);
		// The bread lies 7 blocks from the pirate along x.
		fq bread = Humans.put(world, new fq(world, 0, 0, 0, new aan(yr.U, 2)), 7.5D, 64.0D, 0.5D);
		// After 11 ticks the pirate is in an ep and has the bread as its target.
		Humans.tick(world, 11);
		assertTrue(pirate.j instanceof ep);
		assertSame(bread, pirate.getPirateTarget());
		// Up to 300 ticks run until the bread's G is set. The failure message dumps the pirate's
		// state.
		for (int n = 0; n < 300 && !bread.G; n++) {
			world.tick();
		}
		assertTrue(pirate + " " + pirate.j + " " + bread + " ao=" + pirate.ao + " " + pirate.bx, bread.G);
		// The catch lands whole in slot 0, and the target is cleared.
		assertEquals("2x" + yr.U + "@0", String.valueOf(pirate.inv.inventory[0]));
		assertNull(pirate.getPirateTarget());
	}

	@Test
	public void withNothingToFishAPirateGoesForAPlayerWithinEightOrABoatsRiderAndHurlsSomeCatches() {
		HumanPirate pirate = pirate(0.5D, 0.5D);
		// 10 blocks away the player is ignored. At 6, within 8, it becomes the target, and the
		// pirate no longer holds the fishing rod.
		player.c(10.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		Humans.tick(world, 25);
		assertNull(pirate.ao);
		player.c(6.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		Humans.tick(world, 25);
		assertSame(player, pirate.ao);
		assertNotSame(HumanPirate.fishingrod, pirate.ae());
		// one still without a boat goes for the boat and turns on its rider
		HumanPirate boarder = pirate(3.5D, 3.5D);
		Humans.tick(world, 25);
		assertSame(pirate, boarder.ao);
		world = Humans.world(pb.t.bO);
		// With the world's q at 0, the same setup leaves the pirate without a target.
		world.q = 0;
		HumanPirate peaceful = pirate(3.5D, 3.5D);
		Humans.tick(world, 25);
		assertNull(peaceful.ao);

		HumanPirate hurler = Humans.put(world, new HumanPirate(world) {
			{
				// Seeding U in the instance initializer makes the throw in reelIn repeat.
				U.setSeed(18L);
			}
		}, -5.5D, 64.0D, -5.5D);
		fq catchOf = Humans.put(world, new fq(world, 0, 0, 0, new aan(yr.U)), -9.5D, 64.0D, -5.5D);
		hurler.reelIn(catchOf);
		// The catch lies 4 blocks toward -x. reelIn sends it back along +x at 0.4 and upward
		// faster than 0.4, and swings the arm.
		assertEquals(0.4D, catchOf.r, 1e-9);
		assertTrue(catchOf.s > 0.4D);
		assertTrue(hurler.swingArm);
	}

	@Test
	public void aPirateLeavesAHeartLying() {
		HumanPirate pirate = pirate(0.5D, 0.5D);
		// A Heart 1 block away is left lying for 40 ticks, and the pirate gains nothing.
		Heart heart = Humans.put(world, new Heart(world, 0, 0, 0, new aan(yr.U)), 1.5D, 64.0D, 0.5D);
		Humans.tick(world, 40);
		assertFalse(heart.G);
		assertFalse(pirate.hasItems());
	}

	@Test
	public void aPirateStealsFromAPlayersPackAndIsRewarded() {
		HumanPirate pirate = pirate(0.5D, 0.5D);
		player.c(0.5D, 64.0D, 1.5D, 0.0F, 0.0F);
		// The large bx lets the player outlast up to 500 attacks.
		player.bx = 10000;
		player.ap.a[0] = new aan(yr.aL, 5);
		player.ap.a[20] = new aan(yr.ap, 3);
		for (int n = 0; n < 500 && player.ap.a[20].a == 3; n++) {
			pirate.bE = 0;
			pirate.a(player, 1.0F);
		}
		// Exactly one item is taken from slot 20, and slot 0 is untouched.
		assertEquals(2, player.ap.a[20].a);
		assertEquals(5, player.ap.a[0].a);
		// The stolen item is thrown as an fq that becomes the pirate's ao, with c at 40.
		fq thrown = (fq) pirate.ao;
		assertEquals("1x" + yr.ap + "@0", String.valueOf(thrown.a));
		assertEquals(40, thrown.c);
		// The robbed stat is set only after a world tick.
		world.tick();
		assertEquals(Integer.valueOf(1), player.stats.get(mod_HumansPlus.robbedByAPirate));
	}

	@Test
	public void aDeadPirateLeavesItsLootInAChestOrToThePirateWhoKilledIt() {
		HumanPirate pirate = pirate(3.5D, 3.5D, new aan(yr.p, 10), new aan(yr.aR, 1));
		pirate.a(md.b(player), 100);
		// The block at the pirate's spot 3, 64, 3 becomes pb.au, and its slots hold the loot in
		// order.
		assertEquals(pb.au.bO, world.a(3, 64, 3));
		hb chest = (hb) world.b(3, 64, 3);
		assertEquals("10x" + yr.p + "@0", String.valueOf(chest.k_(0)));
		assertEquals("1x" + yr.aR + "@0", String.valueOf(chest.k_(1)));
		assertFalse(pirate.hasItems());

		HumanPirate killer = pirate(-5.5D, -5.5D);
		HumanPirate victim = pirate(-6.5D, -5.5D, new aan(yr.p, 10));
		// Killed by another pirate, the victim's loot goes to the killer's slot 0. No block
		// appears at -7, 64, -6, the block under the victim's position.
		victim.a(md.a(killer), 100);
		assertEquals("10x" + yr.p + "@0", String.valueOf(killer.inv.inventory[0]));
		assertEquals(0, world.a(-7, 64, -6));
	}

	@Test
	public void aPiratesInventoryIsSavedAndLoaded() {
		HumanPirate pirate = pirate(3.5D, 3.5D, new aan(yr.p, 10), null, new aan(yr.aW.bQ, 2, 4));
		ady tag = new ady();
		pirate.b(tag);
		HumanPirate loaded = new HumanPirate(world);
		loaded.a(tag);
		assertEquals("10x" + yr.p + "@0", String.valueOf(loaded.inv.inventory[0]));
		assertNull(loaded.inv.inventory[1]);
		assertEquals("2x" + yr.aW + "@4", String.valueOf(loaded.inv.inventory[2]));
		// The null in slot 1 and the empty slot 3 both come back null.
		assertNull(loaded.inv.inventory[3]);
	}
}
