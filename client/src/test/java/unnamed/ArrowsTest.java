/*
 * Tests mod_Arrows through the host. The bow picks the best arrow and sets speed from draw time;
 * enchantments, homing and the dispenser are checked too. It covers each special arrow's effect on
 * landing and on a hit, picking a stuck arrow up, and the recipes and registrations. The static
 * helpers build a floor, place a player, list entities in order, count a player's items and drop
 * an arrow. Several tests reuse one world after clearing its entity list and re-adding entities.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ArrowsTest {
	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
	}

	/** A world with a stone floor whose top is y = 63, from -20 to 20. */
	static World floor() {
		// Unlike the Humans world, this floor is one layer at y 63 over 41 by 41 blocks, -20 to 20
		// inclusive.
		World w = new World();
		for (int x = -20; x <= 20; x++) {
			for (int z = -20; z <= 20; z++) {
				w.b(x, 63, z, pb.t.bO, 0);
			}
		}
		return w;
	}

	static yw player(World w, double x, double z, float yaw) {
		yw player = new yw(w);
		player.c(x, 64.0D, z, yaw, 0.0F);
		w.a(player);
		return player;
	}

	/**
	 * Entities are returned in entity-list order, so get(n) is the n-th one added: the n-th arrow
	 * shot.
	 */
	static <T> List<T> all(World w, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (nn e : w.loadedEntityList) {
			if (type.isInstance(e)) {
				found.add(type.cast(e));
			}
		}
		return found;
	}

	/**
	 * Adds up the a field of every slot whose c matches the item's bQ, across all slots.
	 */
	static int count(yw player, yr item) {
		int n = 0;
		for (aan s : player.ap.a) {
			n += s != null && s.c == item.bQ ? s.a : 0;
		}
		return n;
	}

	static void run(World w, int ticks) {
		for (int n = 0; n < ticks; n++) {
			w.tick();
		}
	}

	/** An arrow dropped straight down from 3 blocks over the floor at x, z. */
	static nm drop(World w, nm arrow, double x, double z) {
		// Placed at y 66.5 with r and t zeroed and s at -1, the arrow lands on the floor block
		// below x, z within a few ticks.
		arrow.c(x, 66.5D, z, 0.0F, 0.0F);
		arrow.r = arrow.t = 0.0D;
		arrow.s = -1.0D;
		w.a(arrow);
		return arrow;
	}

	@Test
	public void bowDrawsFromTicksHeldAndTakesTheBestArrowOnce() {
		World w = floor();
		yw player = player(w, 0.5D, 0.5D, 0.0F);
		mm bow = (mm) yr.k;
		aan stack = new aan(bow);
		bow.a(stack, w, player);
		// With no ammo, using the bow starts nothing.
		assertNull(player.itemInUse);
		yr[] ammo = { yr.l, mod_Arrows.ice, mod_Arrows.egg, mod_Arrows.fir, mod_Arrows.lig, mod_Arrows.exp, mod_Arrows.exp };
		for (yr item : ammo) {
			player.ap.a(new aan(item, 1));
		}
		bow.a(stack, w, player);
		assertSame(stack, player.itemInUse);
		assertEquals(72000, player.itemInUseCount);
		assertEquals(aaq.e, bow.c(stack));

		// Released after 1 tick held, no arrow is fired.
		bow.a(stack, w, player, 72000 - 1);
		assertTrue(all(w, nm.class).isEmpty());
		bow.a(stack, w, player, 72000 - 20);
		nm first = all(w, nm.class).get(0);
		// Shot seventh, the explosive arrow still fires first. The order array gives the priority:
		// explosive, lightning, fire, egg, ice, plain.
		assertEquals(EntityArrowExplosive.class, first.getClass());
		assertTrue(first.d);
		assertTrue(first.a);
		assertFalse(first.homing);
		assertEquals(1, count(player, mod_Arrows.exp));
		// A full draw of 20 ticks gives speed 3.0. With yaw 0 nearly all of it is along t.
		assertEquals(3.0D, Math.sqrt(first.r * first.r + first.s * first.s + first.t * first.t), 0.1D);
		assertTrue(first.t > 2.9D);

		bow.a(stack, w, player, 72000 - 10);
		nm second = all(w, nm.class).get(1);
		assertFalse(second.d);
		// At 10 of 20 ticks the draw is 0.5, so (0.25 + 1.0) / 3 = 0.4167, and times 3 gives 1.25.
		// A full draw gives 1 and 3.0.
		assertEquals(2.0D * (0.25D + 1.0D) / 3.0D * 1.5D, Math.sqrt(second.r * second.r + second.s * second.s + second.t * second.t), 0.1D);
		Class[] order = { EntityArrowExplosive.class, EntityArrowExplosive.class, EntityArrowLightning.class, EntityArrowFire.class, EntityArrowEgg.class, EntityArrowIce.class, nm.class };
		for (int n = 2; n < order.length; n++) {
			bow.a(stack, w, player, 72000 - 20);
		}
		// All seven arrows are used up, so this release fires nothing and the count stays at
		// seven.
		bow.a(stack, w, player, 72000 - 20);
		List<nm> shot = all(w, nm.class);
		assertEquals(order.length, shot.size());
		for (int n = 0; n < order.length; n++) {
			assertEquals(order[n], shot.get(n).getClass());
		}
		for (aan s : player.ap.a) {
			assertNull(s);
		}

		// With aT.d set, the shot's a flag is false and the fire arrow is not used up.
		player.aT.d = true;
		player.ap.a(new aan(mod_Arrows.fir, 1));
		bow.a(stack, w, player, 72000 - 20);
		nm creative = all(w, nm.class).get(order.length);
		assertEquals(EntityArrowFire.class, creative.getClass());
		assertFalse(creative.a);
		assertEquals(1, count(player, mod_Arrows.fir));
		player.ap.d(mod_Arrows.fir.bQ);
		// Even with no ammo left, a plain arrow is fired while aT.d holds.
		bow.a(stack, w, player, 72000 - 20);
		assertEquals(nm.class, all(w, nm.class).get(order.length + 1).getClass());
	}

	@Test
	public void bowEnchantmentsAddDamageKnockbackFireAndInfiniteArrows() {
		World w = floor();
		yw player = player(w, 0.5D, 0.5D, 0.0F);
		player.ap.a(new aan(yr.l, 1));
		aan stack = new aan(yr.k);
		stack.enchantments.put(jt.s.w, 2);
		stack.enchantments.put(jt.t.w, 1);
		stack.enchantments.put(jt.u.w, 1);
		stack.enchantments.put(jt.v.w, 1);
		yr.k.a(stack, w, player, 72000 - 20);
		nm arrow = all(w, nm.class).get(0);
		// Level 2 of jt.s gives 2.0 + 2 × 0.5 + 0.5 = 3.5. The arrow also burns and leaves the
		// ammo count at 1.
		assertEquals(2.0D + 2 * 0.5D + 0.5D, arrow.n(), 1e-9);
		assertTrue(arrow.fire > 0);
		assertFalse(arrow.a);
		assertEquals(1, count(player, yr.l));

		EntityLiving target = new EntityLiving(w);
		target.c(0.5D, 64.0D, 8.5D, 0.0F, 0.0F);
		w.a(target);
		run(w, 5);
		assertTrue(arrow.isDead);
		assertTrue(target.bx < 20);
		// The target at z 8.5 ends beyond 9.0.
		assertTrue("knocked back", target.q > 9.0D);
		assertTrue(target.fire > 0);
	}

	@Test
	public void homingArrowsTurnToValidTargets() {
		World w = floor();
		yw player = player(w, 0.5D, 0.5D, 0.0F);
		player.aT.d = true;
		EntityZombie zombie = new EntityZombie(w);
		zombie.c(4.5D, 64.0D, 12.5D, 0.0F, 0.0F);
		w.a(zombie);
		yr.k.a(new aan(yr.k), w, player, 72000 - 20);
		run(w, 20);
		// The zombie stands off to the side at x 4.5, so a plain bow's shot misses and bx stays
		// 20. The homing bow's shot turns and hits.
		assertEquals(20, zombie.bx);

		w.loadedEntityList.clear();
		w.a(player);
		w.a(zombie);
		mod_Arrows.hombow.a(new aan(mod_Arrows.hombow), w, player, 72000 - 20);
		assertTrue(all(w, nm.class).get(0).homing);
		run(w, 20);
		assertTrue(zombie.bx < 20);

		// An egg arrow never turns to a chicken.
		w.loadedEntityList.clear();
		w.a(player);
		rd chicken = new rd(w);
		chicken.c(4.5D, 64.0D, 12.5D, 0.0F, 0.0F);
		w.a(chicken);
		player.ap.a(new aan(mod_Arrows.egg, 1));
		mod_Arrows.hombow.a(new aan(mod_Arrows.hombow), w, player, 72000 - 20);
		run(w, 20);
		assertFalse(chicken.isDead);
	}

	@Test
	public void explosiveArrowExplodesOnGroundAndOnHitAndPaysBackCreepers() {
		World w = floor();
		nm arrow = drop(w, new EntityArrowExplosive(w), 0.5D, 0.5D);
		run(w, 5);
		assertTrue(arrow.isDead);
		assertEquals(1, w.explosions.size());
		// A dropped explosive arrow blasts at 3.0. The floor clears within 2 blocks along x and
		// stands at 5.
		assertTrue(w.explosions.get(0).startsWith("3.0@"));
		assertEquals(0, w.a(0, 63, 0));
		assertEquals(0, w.a(2, 63, 0));
		assertEquals(pb.t.bO, w.a(5, 63, 0));

		yw player = player(w, 10.5D, 10.5D, 0.0F);
		player.ap.a(new aan(mod_Arrows.exp, 1));
		yd creeper = new yd(w);
		creeper.c(10.5D, 64.0D, 16.5D, 0.0F, 0.0F);
		w.a(creeper);
		yr.k.a(new aan(yr.k), w, player, 72000 - 20);
		run(w, 5);
		// Hitting the creeper blasts at 6.0 and grants the achieveexp stat.
		assertTrue(w.explosions.get(1).startsWith("6.0@"));
		assertEquals(Integer.valueOf(1), player.stats.get(mod_Arrows.achieveexp));
		assertTrue(creeper.bx <= 0);

		// A full draw into the ground blasts as hard.
		player.c(-10.5D, 64.0D, -10.5D, 0.0F, 60.0F);
		player.ap.a(new aan(mod_Arrows.exp, 1));
		yr.k.a(new aan(yr.k), w, player, 72000 - 20);
		run(w, 5);
		assertTrue(w.explosions.get(2).startsWith("6.0@"));
	}

	@Test
	public void aStuckArrowGoesBackToThePlayerTouchingItUnlessShotInCreative() {
		World w = floor();
		EntityPlayer player = new EntityPlayer(w);
		// Pitch 60 sends the arrow into the floor close by. The player then stands on the arrow's
		// o and q.
		player.c(0.5D, 64.0D, 0.5D, 0.0F, 60.0F);
		w.a(player);
		player.ap.a(new aan(yr.l, 1));
		for (int shot = 0; shot < 2; shot++) {
			yr.k.a(new aan(yr.k), w, player, 72000 - 20);
			nm arrow = all(w, nm.class).get(0);
			run(w, 3);
			assertTrue(arrow.aq);
			player.c(arrow.o, 64.0D, arrow.q, 0.0F, 60.0F);
			run(w, 1);
			assertFalse("still shaking", arrow.isDead);
			run(w, 7);
			assertEquals(shot == 0, arrow.isDead);
			// The count is 1 after both shots. The first arrow is used and picked back up. The
			// second, shot with aT.d set, uses nothing and stays lying.
			assertEquals(1, count(player, yr.l));
			player.aT.d = true;
		}
	}

	@Test
	public void fireArrowLightsTheFaceItLandsOnAndSetsTargetsAlight() {
		World w = floor();
		nm arrow = drop(w, new EntityArrowFire(w), 0.5D, 0.5D);
		run(w, 5);
		assertTrue(arrow.isDead);
		assertEquals(pb.ar.bO, w.a(0, 64, 0));
		assertFalse(ModLoader.getMinecraftInstance().j.particles.isEmpty());

		EntityArrowFire fire = new EntityArrowFire(w);
		EntityZombie zombie = new EntityZombie(w);
		assertTrue(fire.hitTarget(zombie));
		// 15 seconds of 20 ticks is 300.
		assertEquals(15 * 20, zombie.fire);
		assertTrue(fire.validTarget(zombie));
		w.b(5, 64, 5, pb.B.bO, 0);
		zombie.c(5.5D, 64.0D, 5.5D, 0.0F, 0.0F);
		// The same zombie, stood in a pb.B block, stops being a valid target.
		assertFalse(fire.validTarget(zombie));
		assertFalse(fire.validTarget(new EntityPigZombie(w)));
	}

	@Test
	public void iceArrowFreezesWaterAndLavaAndPutsOutFireAround() {
		World w = floor();
		w.b(1, 64, 0, pb.B.bO, 0);
		w.b(-1, 64, 1, pb.B.bO, 1);
		w.b(0, 64, -1, pb.C.bO, 0);
		w.b(1, 65, 1, pb.ar.bO, 0);
		w.b(-1, 64, -1, pb.aq.bO, 0);
		w.b(3, 64, 0, pb.B.bO, 0);
		nm arrow = drop(w, new EntityArrowIce(w), 0.5D, 0.5D);
		run(w, 5);
		assertTrue(arrow.isDead);
		// Within 1 block, meta-0 pb.B becomes pb.aT, meta-1 pb.B stays, pb.C becomes pb.ap, and
		// pb.ar is cleared.
		assertEquals(pb.aT.bO, w.a(1, 64, 0));
		assertEquals(pb.B.bO, w.a(-1, 64, 1));
		assertEquals(pb.ap.bO, w.a(0, 64, -1));
		assertEquals(0, w.a(1, 65, 1));
		assertEquals(0, w.a(-1, 64, -1));
		// The pb.aq block is cleared and dropped as an item. pb.B 3 blocks away stays.
		assertEquals(pb.aq.bO, all(w, fq.class).get(0).a.c);
		assertEquals(pb.B.bO, w.a(3, 64, 0));

		// Flying through water, it freezes the water around it.
		World pool = floor();
		for (int z = 0; z < 6; z++) {
			pool.b(-1, 64, z, pb.B.bO, 0);
		}
		// The arrow starts 2.5 before the pb.B column at x -1 and heads along +z. The first column
		// block, at z 0, changes.
		nm flying = new EntityArrowIce(pool, -0.5D, 64.5D, -2.5D);
		flying.a(0.0D, 0.0D, 1.0D, 1.0F, 0.0F);
		pool.a(flying);
		run(pool, 5);
		assertEquals(pb.aT.bO, pool.a(-1, 64, 0));
	}

	@Test
	public void eggArrowTurnsWhatItHitsIntoAChicken() {
		World w = floor();
		nm arrow = drop(w, new EntityArrowEgg(w), 0.5D, 0.5D);
		run(w, 5);
		assertTrue(arrow.isDead);
		assertEquals(1, all(w, rd.class).size());

		EntityZombie zombie = new EntityZombie(w);
		zombie.c(7.5D, 64.0D, 7.5D, 90.0F, 0.0F);
		w.a(zombie);
		nm shot = new EntityArrowEgg(w, 7.5D, 65.0D, 4.5D);
		shot.a(0.0D, 0.0D, 1.0D, 1.0F, 0.0F);
		w.a(shot);
		run(w, 5);
		assertTrue(zombie.isDead);
		assertTrue(shot.isDead);
		rd chicken = all(w, rd.class).get(1);
		// The chicken takes the zombie's x, z and yaw of 90.
		assertEquals(7.5D, chicken.o, 1e-9);
		assertEquals(7.5D, chicken.q, 1e-9);
		assertEquals(90.0F, chicken.u, 1e-6);

		yw player = new yw(w);
		// hitTarget on a yw fails and leaves it alive. Neither a yw nor an rd is a valid target.
		assertFalse(((nm) new EntityArrowEgg(w)).hitTarget(player));
		assertFalse(player.isDead);
		assertFalse(new EntityArrowEgg(w).validTarget(chicken));
		assertFalse(new EntityArrowEgg(w).validTarget(player));
	}

	@Test
	public void lightningArrowCallsLightningWhereItLandsAndOnWhatItHits() {
		World w = floor();
		nm arrow = drop(w, new EntityArrowLightning(w), 0.5D, 0.5D);
		run(w, 3);
		assertTrue(arrow.isDead);
		d bolt = all(w, d.class).get(0);
		// The bolt stands at the landing block's corner 0, 64, and that block gets pb.ar.
		assertEquals(0.0D, bolt.o, 1e-9);
		assertEquals(64.0D, bolt.p, 1e-9);
		assertEquals(pb.ar.bO, w.a(0, 64, 0));

		EntityZombie zombie = new EntityZombie(w);
		zombie.c(-7.5D, 64.0D, 3.5D, 0.0F, 0.0F);
		assertTrue(new EntityArrowLightning(w).hitTarget(zombie));
		// hitTarget adds a d at the zombie's x and z.
		d second = all(w, d.class).get(all(w, d.class).size() - 1);
		assertEquals(-7.5D, second.o, 1e-9);
		assertEquals(3.5D, second.q, 1e-9);
	}

	@Test
	public void dispenserFiresTheModsArrowsOnly() {
		World w = floor();
		assertTrue(ModLoader.dispenseEntity(w, 0.5D, 64.5D, 0.5D, 1, 0, new aan(mod_Arrows.fir)));
		nm arrow = all(w, nm.class).get(0);
		assertEquals(EntityArrowFire.class, arrow.getClass());
		assertTrue(arrow.r > 0.8D);
		assertTrue(w.sounds.get(0).startsWith("random.bow@"));
		// A plain yr.l stack is refused, and no second arrow appears.
		assertFalse(ModLoader.dispenseEntity(w, 0.5D, 64.5D, 0.5D, 1, 0, new aan(yr.l)));
		assertEquals(1, all(w, nm.class).size());
	}

	/** The player takes the result of a crafting grid holding the cells. */
	static aan craft(EntityPlayer player, aan[] cells) {
		// Cells 0 to 8 are filled in order, so cells must hold nine entries, nulls allowed.
		InventoryCrafting grid = new InventoryCrafting(9);
		for (int n = 0; n < 9; n++) {
			grid.a(n, cells[n]);
		}
		return CraftingManager.getInstance().craft(player, grid);
	}

	@Test
	public void recipesMakeTheArrowsAndTheBowThatGivesItsAchievement() {
		EntityPlayer player = new EntityPlayer(new World());
		String[] column = { "X", "#", "Y" };
		Object[][] heads = { { yr.M, mod_Arrows.exp }, { new aan(yr.m, 1, 1), mod_Arrows.fir }, { yr.aD, mod_Arrows.ice },
				{ yr.ax, mod_Arrows.ice }, { yr.aP, mod_Arrows.egg }, { yr.n, mod_Arrows.lig } };
		for (Object[] head : heads) {
			// A head is either an item or a ready stack; the second one is the variant with damage
			// 1.
			aan x = head[0] instanceof aan ? (aan) head[0] : new aan((yr) head[0]);
			aan out = craft(player, TestHost.grid(column, 'X', x, '#', new aan(yr.D), 'Y', new aan(yr.L)));
			assertEquals(((yr) head[1]).bQ, out.c);
		}
		aan bow = craft(player, TestHost.grid(new String[] { " #X", "# X", " #X" }, 'X', new aan(yr.K), '#', new aan(yr.n)));
		assertEquals(mod_Arrows.hombow.bQ, bow.c);
		assertEquals("Homing Bow", ModLoader.names.get("item.homBow.name"));
		assertEquals(Integer.valueOf(1), player.stats.get(mod_Arrows.achievehombow));
		// Only the homing bow craft grants a stat. The six arrow crafts add none.
		assertEquals(1, player.stats.size());
		assertSame(mod_Arrows.achievehombow, mod_Arrows.achieveexp.parent);
		assertEquals("Payback", ModLoader.names.get("achievement.exp.name"));
		assertEquals(EntityArrowLightning.class, ModLoader.entities.get("LigArrow"));
		assertTrue(ModLoader.renderers.get(EntityArrowLightning.class) instanceof RenderArrowLightning);
	}
}
