package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

/** Part 023's arrows, magic balls and fire particle flying in the client's world and acting on what they hit. */
public class BetterDungeonsProjectilesTest {
	static Minecraft mc;
	static World world;
	static EntityPlayerSP player;

	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
		mc = ModLoader.getMinecraftInstance();
	}

	/** A stone floor (top at y 64) from x -4 to 30, the client's player on it at x 0.5 looking east (+x). */
	static void play() {
		world = new World();
		for (int x = -4; x <= 30; x++) {
			for (int z = -4; z <= 4; z++) {
				world.d(x, 63, z, pb.t.bO);
			}
		}
		world.rand.setSeed(3);
		player = new EntityPlayerSP(mc, world);
		player.setLocationAndAngles(0.5D, 64.0D, 0.5D, -90.0F, 0.0F);
		world.a(player);
	}

	/** A living thing standing at x (z 0.5) on the floor. */
	static EntityLiving target(double x) {
		EntityLiving e = new EntityLiving(world);
		e.setLocationAndAngles(x, 64.0D, 0.5D, 0.0F, 0.0F);
		world.a(e);
		return e;
	}

	static <T extends Entity> T fly(T e, int most) {
		world.a(e);
		for (int t = 0; t < most && !e.isDead; t++) {
			world.tick();
		}
		return e;
	}

	/** The arrow shot from where it is, level along +x, without spread. */
	static BDEntityArrow shoot(BDEntityArrow arrow, int most) {
		arrow.setThrowableHeading(1.0D, 0.0D, 0.0D, 1.6F, 0.0F);
		return fly(arrow, most);
	}

	/** The arrow shot level along +x until it sticks in the wall at x 8. */
	static BDEntityArrow stick(BDEntityArrow arrow) {
		shoot(arrow, 0);
		while (arrow.posX < 7.9) {
			world.tick();
		}
		return arrow;
	}

	/** A mob at x 0.5 facing east, as the player stands. */
	static <T extends EntityLiving> T shooter(T mob) {
		mob.setLocationAndAngles(0.5D, 64.0D, 0.5D, -90.0F, 0.0F);
		world.a(mob);
		return mob;
	}

	@Test
	public void archersArrowHurtsThePlayerThenSticksAndIsPickedUp() {
		play();
		player.setLocationAndAngles(10.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		BDSkeletonArcher archer = shooter(new BDSkeletonArcher(world));
		BDEntityArrow arrow = archer.shootArrow();
		int damage = arrow.damage;
		assertTrue(damage > 0);
		assertTrue(shoot(arrow, 20).isDead);
		assertEquals(20 - damage, player.getHealth());

		// Into a wall at x 8: it sticks there, the player takes it once it has stopped shaking.
		world.d(8, 64, 0, pb.t.bO);
		world.d(8, 65, 0, pb.t.bO);
		player.setLocationAndAngles(30.5D, 64.0D, 3.5D, 0.0F, 0.0F);
		arrow = stick(archer.shootArrow());
		double x = arrow.posX;
		assertTrue(!arrow.isDead && x > 7.5 && x < 8);
		player.setLocationAndAngles(x, 64.0D, 0.5D, 0.0F, 0.0F);
		world.tick();
		assertFalse(arrow.isDead);
		for (int t = 0; t < 7; t++) {
			world.tick();
		}
		assertEquals(x, arrow.posX, 0);
		world.tick();
		assertTrue(arrow.isDead && player.inventory.hasItem(Item.arrow.shiftedIndex));

		// One left stuck goes after 1200 ticks; one whose block goes falls loose.
		player.setLocationAndAngles(30.5D, 64.0D, 3.5D, 0.0F, 0.0F);
		BDEntityArrow stuck = stick(archer.shootArrow());
		for (int t = 0; t < 1199; t++) {
			stuck.onUpdate();
		}
		assertFalse(stuck.isDead);
		stuck.onUpdate();
		assertTrue(stuck.isDead);
		BDEntityArrow loose = stick(archer.shootArrow());
		double y = loose.posY;
		world.d(8, 64, 0, 0);
		world.d(8, 65, 0, 0);
		world.tick();
		world.tick();
		assertTrue(loose.posY < y);
	}

	@Test
	public void arrowHitRules() {
		play();
		player.setLocationAndAngles(0.5D, 64.0D, 3.5D, 0.0F, 0.0F);
		BDSkeletonArcher archer = shooter(new BDSkeletonArcher(world));
		// A critical arrow adds 0 to damage/2 + 1; knockback pushes the one hit half a block a tick a point.
		EntityLiving hit = target(6.5D);
		BDEntityArrow arrow = archer.shootArrow();
		arrow.damage = 6;
		arrow.critical = true;
		arrow.setKnockBack(2);
		arrow.rand.setSeed(1);
		shoot(arrow, 10);
		assertTrue(hit.getHealth() <= 14 && hit.getHealth() >= 10);
		assertEquals(1.0D, hit.motionX, 0.01D);
		assertEquals(0.1D, hit.motionY, 0.01D);
		assertTrue(hit.arrowHitTimer == 1);

		// A hit the target turns away (a weaker blow right after a stronger one) sends the arrow back.
		hit.setDead();
		EntityLiving guarded = target(6.5D);
		guarded.attackEntityFrom(DamageSource.generic, 5);
		arrow = archer.shootArrow();
		arrow.damage = 3;
		shoot(arrow, 4);
		assertEquals(15, guarded.getHealth());
		assertFalse(arrow.isDead);
		assertTrue(arrow.motionX < 0);

		// The shooter is not hit by its own arrow as it leaves.
		arrow = archer.shootArrow();
		shoot(arrow, 3);
		assertEquals(archer.getMaxHealth(), archer.getHealth());

		// A burning arrow sets what it hits on fire; the plain ones above did not.
		assertFalse(guarded.isBurning());
		guarded.setDead();
		EntityLiving lit = target(6.5D);
		arrow = archer.shootArrow();
		arrow.setLocationAndAngles(3.5D, 65.0D, 0.5D, -90.0F, 0.0F);
		arrow.setFire(1);
		assertTrue(shoot(arrow, 5).isDead);
		assertTrue(lit.isBurning());
	}

	@Test
	public void arrowKindsAddTheirEffects() {
		play();
		player.setLocationAndAngles(0.5D, 64.0D, 3.5D, 0.0F, 0.0F);
		BDSkeletonArcher archer = shooter(new BDSkeletonArcher(world));
		BDEntityArrow[] arrows = { shooter(new BDPirateArcher(world)).shootArrow(), shooter(new BDDwarfArcher(world)).shootArrow(),
			new BDArrowPoison(world, archer, 1.0F, 2), new BDArrowWeakness(world, archer, 1.0F, 2), new BDArrowFire(world, archer, 1.0F, 2) };
		Potion[] potions = { Potion.blindness, Potion.moveSlowdown, Potion.poison, Potion.weakness };
		int[][] effects = { { 100, 1 }, { 100, 2 }, { 150, 2 }, { 75, 2 } };
		for (int n = 0; n < arrows.length; n++) {
			EntityLiving hit = target(6.5D);
			BDEntityArrow arrow = arrows[n];
			arrow.setLocationAndAngles(3.5D, 65.0D, 0.5D, -90.0F, 0.0F);
			assertTrue(shoot(arrow, 5).isDead);
			if (n < potions.length) {
				PotionEffect e = hit.getActivePotionEffect(potions[n]);
				assertEquals(effects[n][0], e.getDuration(), 2);
				assertEquals(effects[n][1], e.getAmplifier());
			} else {
				assertTrue(hit.isBurning() && hit.fire > 180);
			}
			hit.setDead();
		}
		// The vampiric arrow heals the shooter by 2, not the one hit.
		archer.setEntityHealth(10);
		EntityLiving hit = target(6.5D);
		BDEntityArrow vamp = new BDArrowVamp(world, archer, 1.0F, 2);
		vamp.setLocationAndAngles(3.5D, 65.0D, 0.5D, -90.0F, 0.0F);
		shoot(vamp, 5);
		assertEquals(12, archer.getHealth());
		assertEquals(18, hit.getHealth());
	}

	@Test
	public void fireBallBurnsWhatItHitsOrLightsTheFaceItStrikes() {
		play();
		EntityLiving hit = target(8.5D);
		fly(new BDBallFire(world, player, 3), 20);
		assertEquals(18, hit.getHealth());
		assertTrue(hit.fire > 100);
		hit.setDead();
		world.d(12, 65, 0, pb.t.bO);
		assertTrue(fly(new BDBallFire(world, player, 1), 20).isDead);
		assertEquals(pb.ar.bO, world.a(11, 65, 0));
	}

	@Test
	public void boomBallExplodesAtWhatItHitsAndAtBlocksUpToThreeTimes() {
		play();
		EntityLiving hit = target(12.5D), near = target(14.5D);
		world.d(20, 65, 0, pb.t.bO);
		world.d(26, 65, 0, pb.t.bO);
		BDBallBoom ball = fly(new BDBallBoom(world, player, 3), 100);
		assertTrue(ball.isDead);
		assertTrue(hit.getHealth() < 18 && hit.fire > 0);
		assertTrue(near.getHealth() < 20);
		assertEquals(20, player.getHealth());
		assertEquals(0, world.a(20, 65, 0));
		assertEquals(0, world.a(20, 64, 0));
		assertEquals(0, world.a(26, 65, 0));
	}

	@Test
	public void lightningBallsCallBolts() {
		play();
		EntityLiving hit = target(10.5D);
		fly(new BDBallLightning(world, player), 20);
		world.tick();
		assertEquals(15, hit.getHealth());
		assertTrue(hit.isBurning());

		hit.setDead();
		EntityLiving other = target(10.5D);
		BDBallLightningStorm storm = new BDBallLightningStorm(world, player);
		storm.rand.setSeed(2);
		world.a(storm);
		while (!storm.stormStarted) {
			world.tick();
		}
		assertEquals(9.0F, world.thunderStrength, 0);
		double x = storm.posX;
		java.util.Set<nn> bolts = new java.util.HashSet<nn>();
		int ticks = 0;
		for (; !storm.isDead; ticks++) {
			world.tick();
			for (nn e : world.loadedEntityList) {
				if (e instanceof EntityLightningBolt) {
					assertEquals(storm.posX, e.o, 5);
					bolts.add(e);
				}
			}
		}
		assertEquals(x, storm.posX, 0);
		assertTrue(ticks >= 199 && ticks <= 201);
		assertTrue(bolts.size() > 5);
	}

	@Test
	public void vampiricBallDrainsTheOneHitToItsCaster() {
		play();
		player.setEntityHealth(10);
		EntityLiving hit = target(8.5D);
		Vec3Pos look = player.getLookVec();
		fly(new BDBallVampiric(world, player, look.xCoord, look.yCoord, look.zCoord, 3), 40);
		assertEquals(18, hit.getHealth());
		assertEquals(12, player.getHealth());
	}

	@Test
	public void spiderBossWebBallSlowsAndWebsWhatItHits() {
		play();
		player.setLocationAndAngles(8.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		BDSpiderBoss spider = new BDSpiderBoss(world);
		spider.setLocationAndAngles(0.5D, 64.0D, 0.5D, -90.0F, 0.0F);
		double dy = player.boundingBox.minY + 0.9D - (spider.posY + spider.getEyeHeight());
		spider.rotationPitch = (float) (-Math.atan2(dy, 8.0D) * 180.0D / Math.PI);
		BDBallWeb ball = fly(new BDBallWeb(world, spider), 20);
		assertTrue(ball.isDead);
		assertEquals(100, player.getActivePotionEffect(Potion.moveSlowdown).getDuration(), 2);
		assertEquals("at the player's position, its eyes", pb.W.bO, world.a(8, 65, 0));
		// On a block, the web goes on the face struck.
		player.setDead();
		world.d(12, 64, 0, pb.t.bO);
		world.d(12, 65, 0, pb.t.bO);
		world.d(8, 64, 0, 0);
		fly(new BDBallWeb(world, spider), 20);
		assertTrue(world.a(11, 64, 0) == pb.W.bO || world.a(11, 65, 0) == pb.W.bO);
	}

	@Test
	public void bounceAndFairyBallsHitAndRebound() {
		play();
		EntityLiving hit = target(8.5D);
		BDBallBounce bounce = fly(new BDBallBounce(world, player, 20), 20);
		assertTrue(bounce.isDead);
		assertEquals(19, hit.getHealth());
		assertEquals(bounce.motionX, hit.motionX, 1e-9);
		hit.setDead();

		EntityLiving fairyHit = target(8.5D);
		BDBallFairy fairy = new BDBallFairy(world, player, 3);
		world.a(fairy);
		for (int t = 0; t < 20 && fairyHit.getHealth() == 20; t++) {
			world.tick();
		}
		assertEquals(17, fairyHit.getHealth());
		assertFalse(fairy.isDead);
		assertTrue(fairy.motionX < 0);
	}

	@Test
	public void bounceAndFairyBallsCountTheirHits() {
		play();
		RayTrace wall = new RayTrace(12, 64, 0, 4, Vec3D.create(12, 64.5, 0.5));
		BDBallBounce bounce = new BDBallBounce(world, player, 2);
		double mx = bounce.motionX;
		bounce.func_40071_a(wall);
		assertEquals(-mx, bounce.motionX, 1e-9);
		bounce.func_40071_a(wall);
		assertFalse(bounce.isDead);
		bounce.func_40071_a(wall);
		assertTrue(bounce.isDead);

		BDBallFairy fairy = new BDBallFairy(world, player, 3);
		fairy.func_40071_a(new RayTrace(target(3.5D)));
		fairy.func_40071_a(wall);
		assertFalse(fairy.isDead);
		fairy.func_40071_a(wall);
		assertTrue(fairy.isDead);
	}

	@Test
	public void fireParticleSetsAlightAndDiesYoung() {
		play();
		// A living thing a block up breathes the flames, which start half a block below its feet.
		player.setLocationAndAngles(0.5D, 64.0D, 3.5D, 0.0F, 0.0F);
		EntityLiving dragon = target(0.5D);
		dragon.setLocationAndAngles(0.5D, 65.0D, 0.5D, -90.0F, 0.0F);
		EntityLiving hit = target(2.5D);
		BDFireParticle flame = new BDFireParticle(world, dragon, 1.0F);
		flame.rand.setSeed(4);
		assertTrue(fly(flame, 20).isDead);
		assertTrue(hit.fire > 100);
		hit.setDead();

		for (int z = -2; z <= 2; z++) {
			world.d(3, 64, z, pb.t.bO);
			world.d(3, 65, z, pb.t.bO);
		}
		// within the reach of the slowest flame (its speed is of its own random) before it dies at age 12
		dragon.setLocationAndAngles(1.5D, 65.0D, 0.5D, -90.0F, 0.0F);
		fly(new BDFireParticle(world, dragon, 1.0F), 20);
		int fires = 0;
		for (int z = -2; z <= 2; z++) {
			fires += (world.a(2, 64, z) == pb.ar.bO ? 1 : 0) + (world.a(2, 65, z) == pb.ar.bO ? 1 : 0);
		}
		assertEquals(1, fires);

		dragon.setLocationAndAngles(0.5D, 65.0D, 0.5D, -90.0F, 0.0F);
		BDFireParticle resting = fly(new BDFireParticle(world, dragon, 0.0F), 12);
		assertFalse(resting.isDead);
		world.tick();
		assertTrue(resting.isDead);
	}
}
