/*
 * Tests the mod's items. The alignment checker prints the static alignment, foods raise foodLevel
 * and count sausages, and the super cookie grants its stat. It also checks each sword's damage by
 * type, including random, target, block and day-or-night cases, and the effects of a sword hit.
 * use() puts the stack in slot 0 and calls the item's a; damage() and hit() take the 1-based sword
 * type and index swords with type - 1.
 */
package tornetec.humansplus;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ModLoader;
import unnamed.World;
import unnamed.aan;
import unnamed.acq;
import unnamed.ajg;
import unnamed.mod_HumansPlus;
import unnamed.pb;
import unnamed.qr;
import unnamed.xr;
import unnamed.yr;
import unnamed.yw;

public class ItemsTest {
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
		Human.alignment = 0F;
	}

	private aan use(yr item, int count) {
		aan stack = new aan(item, count);
		player.ap.a[0] = stack;
		return item.a(stack, world, player);
	}

	@Test
	public void foodsFeedAndTheCheckerAndCookieDoWhatTheySay() {
		Human.alignment = -2F;
		aan checker = use(mod_HumansPlus.itemAlignmentChecker, 1);
		// -2 is printed as -2.0 between formatting codes. The checker's a field stays 1
		// afterwards.
		assertEquals("\u00a75Alignment\u00a7f: -2.0.", ModLoader.getMinecraftInstance().w.chat.get(0));
		assertEquals(1, checker.i());
		assertEquals(1, checker.a);

		player.foodLevel = 2;
		aan wurst = use(mod_HumansPlus.itemBratwurst, 3);
		assertEquals(2, wurst.a);
		// From 2 to 12, so one bratwurst adds 10, and the stack goes from 3 to 2.
		assertEquals(12, player.foodLevel);
		use(mod_HumansPlus.itemWeiner, 1);
		use(mod_HumansPlus.itemBread, 1);
		// The static counter reads 2 after the three foods eaten here.
		assertEquals(2, ItemFoods.sausageCount);

		use(mod_HumansPlus.itemSuperCookie, 5);
		assertEquals(Integer.valueOf(1), player.stats.get(mod_HumansPlus.superCookieGet));
		assertEquals(20, player.foodLevel);
	}

	private int damage(int type, acq target) {
		return mod_HumansPlus.swords[type - 1].a(target);
	}

	@Test
	public void eachSwordDealsItsDamage() {
		qr pig = new qr(world);
		// fixed is indexed by type, so index 0 is unused. A 0 marks a sword whose damage is random
		// or depends on the target, block or time, which the lines below check.
		int[] fixed = { 0, 0, 4, 5, 2, 0, 3, 4, 0, 4, 10, 0, 5, 5, 0, 0, 0, 3 };
		for (int type = 1; type <= 17; type++) {
			if (fixed[type] > 0) {
				assertEquals("sword " + type, fixed[type], damage(type, pig));
			}
		}
		// Over 100 tries, sword 1 deals only 100 or 20 and sword 5 only 100 or 4.
		for (int n = 0; n < 100; n++) {
			int d = damage(1, pig);
			assertTrue(d == 100 || d == 20);
			d = damage(5, pig);
			assertTrue(d == 100 || d == 4);
		}
		// Sword 8 deals 100 to an xr and to a HumanShadowWalker, and 4 otherwise.
		assertEquals(100, damage(8, new xr(world)));
		assertEquals(100, damage(8, new HumanShadowWalker(world)));
		assertEquals(4, damage(8, pig));
		assertEquals(5, damage(16, new ajg(world)));
		assertEquals(100, damage(16, pig));
		Humans.put(world, pig, 5.5D, 64.0D, 5.5D);
		// Once placed at 5.5, 64, 5.5, the pig stands in block 5, 64, 5. Sword 11 deals 5 there
		// until that block becomes pb.B, then 10.
		assertEquals(5, damage(11, pig));
		world.setBlockAndMetadata(5, 64, 5, pb.B.bO, 0);
		assertEquals(10, damage(11, pig));

		// the day and night swords deal what the last hit decided
		assertEquals(10, damage(14, pig));
		// swords[13] is type 14 and swords[14] is type 15. After day hits with both, type 14 deals
		// 100 and type 15 deals 5. After a night hit with swords[14], type 15 deals 100.
		mod_HumansPlus.swords[13].a(new aan(mod_HumansPlus.swords[13]), pig, player);
		mod_HumansPlus.swords[14].a(new aan(mod_HumansPlus.swords[14]), pig, player);
		assertEquals(100, damage(14, pig));
		assertEquals(5, damage(15, pig));
		world.skylightSubtracted = 11;
		mod_HumansPlus.swords[14].a(new aan(mod_HumansPlus.swords[14]), pig, player);
		assertEquals(100, damage(15, pig));
	}

	private aan hit(int type, acq target) {
		aan stack = new aan(mod_HumansPlus.swords[type - 1]);
		assertTrue(stack.a().a(stack, target, player));
		return stack;
	}

	@Test
	public void swordHitsHaveTheirEffects() throws Exception {
		qr pig = Humans.put(world, new qr(world), 2.5D, 64.0D, 0.5D);
		aan stack = hit(1, pig);
		// A hit with type 1 leaves the stack's i() at 1. The last sound starts with the pig's own
		// position, 2.5, 64, 0.5.
		assertEquals(1, stack.i());
		assertTrue(world.sounds.get(world.sounds.size() - 1).startsWith("human.assassinate@2.5,64.0,0.5"));
		assertEquals(Integer.valueOf(1), player.stats.get(mod_HumansPlus.assassinateAPig));
		assertNull(player.stats.get(mod_HumansPlus.swingLegendSword));

		// One hit with type 6 raises the player's bx from 10 to 11.
		player.bx = 10;
		hit(6, pig);
		assertEquals(11, player.bx);

		// knocked away from the one who hits, along x here
		hit(7, pig);
		assertEquals(0.4D, pig.r, 1e-9);
		assertEquals(0.0D, pig.t, 1e-9);
		assertEquals(0.4D, pig.s, 1e-9);
		pig.r = 0.0D;
		// Type 13 pushes the pig at least as far along r and twice as high along s: 0.8 against
		// 0.4.
		hit(13, pig);
		assertTrue(pig.r >= 0.4D);
		assertEquals(0.8D, pig.s, 1e-9);

		// one hit in four shocks the mobs and animals within 10 of the player away from them
		java.lang.reflect.Field rand = ItemSwords.class.getDeclaredField("rand");
		rand.setAccessible(true);
		((java.util.Random) rand.get(mod_HumansPlus.swords[12])).setSeed(4985L);
		// The xr is 6 from the player, inside the range of 10. The qr is 14 away and must stay
		// still.
		xr near = Humans.put(world, new xr(world), -5.5D, 64.0D, 0.5D);
		qr far = Humans.put(world, new qr(world), 14.5D, 64.0D, 0.5D);
		hit(13, pig);
		assertEquals(-0.32D, near.r, 1e-6);
		assertEquals(0.7D, near.s, 1e-9);
		assertEquals(0.0D, far.s, 0D);
		near.s = 0.0D;
		// The second hit does not shock, so near.s stays at the 0 it was reset to.
		hit(13, pig);
		assertEquals(0.0D, near.s, 0D);

		hit(10, pig);
		// Type 10 makes a power-1.0 explosion at the pig and hurts it.
		assertEquals("1.0@2.5,64.0,0.5", world.explosions.get(0));
		assertTrue(pig.bx < 10);
		// The stat counts four of the six hits made after the first one, which left it unset.
		assertEquals(Integer.valueOf(4), player.stats.get(mod_HumansPlus.swingLegendSword));
	}
}
