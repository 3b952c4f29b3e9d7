/*
 * Runs the dungeon mod's eggs, screens and mobs in the client's world. start reuses
 * BetterDungeonsWorldTest's setup and caches the Minecraft instance, its world and its player in
 * static fields that every test shares. Helpers build each scene: use calls shied's a with a
 * one-item stack of a chosen damage, spawn places an entity, arena lays a floor and resets the
 * player, and fight ticks a mob and the player together while healing the player and adding its
 * losses to taken. added, names and drops read back the entities appended to the loaded list since
 * a recorded size. Since nothing resets the world between tests, each scene uses its own far-apart
 * x and reseeds its randoms.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

/** Part 023's mobs, eggs and projectiles at work in the client's world, with its player. */
public class BetterDungeonsMobsTest {
	/**
	 * Set once in start and shared by all tests, so entities and blocks left by one test are still
	 * there for the next.
	 */
	static Minecraft mc;
	static World world;
	static EntityPlayerSP player;

	@BeforeClass
	public static void start() throws Exception {
		// Runs before the reads below, which take the world and player from the instance this
		// setup leaves running.
		BetterDungeonsWorldTest.start();
		mc = ModLoader.getMinecraftInstance();
		world = mc.f;
		player = mc.h;
	}

	/**
	 * Copies the tail of the loaded list from index from onward, so callers record the size before
	 * acting and get only what was appended since; with from 10 and a list of 13 it returns
	 * entries 10, 11 and 12.
	 */
	static List<nn> added(int from) {
		return new ArrayList<nn>(world.loadedEntityList.subList(from, world.loadedEntityList.size()));
	}

	/**
	 * Wraps the damage in a one-item stack of shied and passes it with the player, the world, the
	 * block position and a final 1; the tests treat the boolean result as whether the egg took
	 * effect.
	 */
	static boolean use(int damage, int x, int y, int z) {
		return mod_betterDungeons.shied.a(new aan(mod_betterDungeons.shied, 1, damage), player, world, x, y, z, 1);
	}

	@Test
	public void eggsSpawnEachMobAndStructure() throws Exception {
		// Damages 100 to 150 make 51 eggs, each at x 100000 + 8 * d, so d 100 lands at 100800 and
		// the eggs stay 8 blocks apart.
		int from = world.loadedEntityList.size();
		for (int d = 100; d <= 150; d++) {
			assertTrue("egg " + d, use(d, 100000 + 8 * d, 70, 0));
		}
		List<nn> mobs = added(from);
		// One entity per egg, in damage order, so index 41 comes from damage 141 and index 50 from
		// damage 150.
		assertEquals(51, mobs.size());
		assertTrue(mobs.get(0) instanceof BDSkeleton && mobs.get(41) instanceof BDSpiderBoss && mobs.get(50) instanceof BDEntityPortal);
		// For d 100 the asserts put o at 100800.5 (within 1) and p at 71, one above the y 70
		// passed to use; index 41 has p 72 instead.
		assertEquals(100800 + 0.5, mobs.get(0).o, 1);
		assertEquals(71, mobs.get(0).p, 0);
		assertEquals(72, mobs.get(41).p, 0);
		assertTrue(((BDPollo) mobs.get(49)).saddled);

		// Damage 502 at y 50 is refused with the chat line below and leaves the block there at 0,
		// while the same damage at y 70 succeeds.
		assertFalse(use(502, 20000, 50, 20000));
		assertEquals("Height must be 60+", mc.w.chat.get(mc.w.chat.size() - 1));
		assertEquals(0, world.a(20000, 50, 20000));
		use(502, 20000, 70, 20000);
		assertEquals(98, world.a(20000, 70, 20000));
		// Damages 500 to 505 each get their own x and z, 1000 blocks apart, and each is checked at
		// a block or a box offset from the click point, such as 20985, 5, 21020 for the click at
		// 21000.
		use(500, 21000, 70, 21000);
		assertEquals(87, world.a(20985, 5, 21020));
		use(501, 22000, 70, 22000);
		assertTrue(world.a(22000, 70, 22000) == 0 && BetterDungeonsWorldTest.count(106, 21950, 10, 21950, 22049, 59, 22049) > 0);
		use(503, 23000, 31, 23000);
		assertEquals(112, world.a(22955, 31, 22955));
		use(504, 24000, 30, 24000);
		assertTrue(BetterDungeonsWorldTest.count(48, 23975, 30, 23975, 24024, 36, 24024) > 100);
		use(505, 25000, 70, 25000);
		assertEquals(49, world.a(25015, 56, 24975));
	}

	@Test
	public void eggScreenOnItsKeyGivesTheChosenEgg() throws Exception {
		// Writes Monster_egg_gui = G, builds a new mod_betterDungeons so it reads that file, and
		// restores the text in finally so a failed construction does not leave the changed setting
		// for later tests.
		String conf = TestHost.read("Chocolate/BetterDungeons.conf");
		TestHost.write("Chocolate/BetterDungeons.conf", conf.replace("Monster_egg_gui = A", "Monster_egg_gui = G"));
		try {
			new mod_betterDungeons();
		} finally {
			TestHost.write("Chocolate/BetterDungeons.conf", conf);
		}
		// The key matches the G written above; the cast fails with ClassCastException if any other
		// screen opens.
		ModLoader.pressKey(org.lwjgl.input.Keyboard.KEY_G);
		BDEggsGui gui = (BDEggsGui) mc.currentScreen;
		// Slot 14 holds damage 100, the first egg of the range above; the click lands 8 pixels
		// inside that slot, measured from the screen's left and top.
		assertEquals(100, BDEggsGui.getInventory().getStackInSlot(14).getItemDamage());
		Slot slot = gui.inventorySlots.getSlot(14);
		gui.click(gui.guiLeft + slot.xDisplayPosition + 8, gui.guiTop + slot.yDisplayPosition + 8, 0);
		assertTrue(player.inventory.hasItem(mod_betterDungeons.shied.bQ));
		mc.a(null);
	}

	@Test
	public void portalScreenIgnoresAnXThatIsNoNumber() {
		int from = world.loadedEntityList.size();
		// Damage 150 is the last egg of that range, the one whose entity is cast to
		// BDEntityPortal, so the first entity added here is the portal.
		assertTrue(use(150, 110000, 70, 0));
		BDEntityPortal portal = (BDEntityPortal) added(from).get(0);
		portal.c(player);
		BDPortalGui gui = (BDPortalGui) mc.currentScreen;
		// The field clicked at y 75 gets only a '-', which is no number, so the click at y 45
		// leaves this very screen open.
		gui.click(60, 75, 0);
		gui.pressKey('-', 12);
		gui.click(60, 45, 0);
		assertSame("OK leaves the screen open", gui, mc.currentScreen);
		// Backspace removes the '-'; 5 goes into the same field and 70 into the one clicked at y
		// 135, and the next click at y 45 closes the screen. The next c on the portal then puts
		// the player at posX 5 and posY 72.
		gui.pressKey('\b', 14);
		gui.pressKey('5', 6);
		gui.click(60, 135, 0);
		gui.pressKey('7', 8);
		gui.pressKey('0', 11);
		gui.click(60, 45, 0);
		assertNull(mc.currentScreen);
		portal.c(player);
		assertEquals(5, player.posX, 0);
		assertEquals(72, player.posY, 0);
	}

	/**
	 * Gives the entity x, 64 and 0 through its d, then passes it to the world's a; it comes back
	 * with its own type so callers can still reach subclass fields.
	 */
	static <T extends nn> T spawn(T e, double x) {
		e.d(x, 64, 0);
		world.a(e);
		return e;
	}

	/**
	 * Labels each added fq with the simple class name of its a.a() plus a.c, and each bz with
	 * "orb"; every other entity is skipped, so the spider test can look for "Item:" plus an item's
	 * bQ.
	 */
	static List<String> drops(int from) {
		List<String> items = new ArrayList<String>();
		for (nn e : added(from)) {
			if (e instanceof fq) {
				items.add(((fq) e).a.a().getClass().getSimpleName() + ":" + ((fq) e).a.c);
			}
			if (e instanceof bz) {
				items.add("orb");
			}
		}
		return items;
	}

	/**
	 * Records the size only after spawning at x 200000, so the mob itself is left out of the
	 * result. The stats are cleared so achievement asserts see only this kill, and after 5000
	 * damage from the player and 20 J_ calls, G must be true.
	 */
	static List<String> kill(acq mob) {
		spawn(mob, 200000);
		int from = world.loadedEntityList.size();
		player.stats.clear();
		assertTrue(mob.attackEntityFrom(DamageSource.causePlayerDamage(player), 5000));
		for (int t = 0; t < 20; t++) {
			mob.J_();
		}
		assertTrue(mob.G);
		return drops(from);
	}

	@Test
	public void bossesAndCommandersHealthLootAndAchievements() {
		// Reseeds the world's random so the loot rolls below repeat from run to run.
		world.rand.setSeed(1);
		assertEquals(240, new BDLiche(world).getHealth());
		assertEquals(1000, new BDGolem(world).getHealth());
		assertTrue(kill(new BDLiche(world)).contains("orb"));
		assertTrue(player.stats.containsKey(mod_betterDungeons.licheAchievement));
		kill(new BDZombie(world, 4));
		assertTrue(player.stats.containsKey(mod_betterDungeons.diamondZombieAchievement));
		kill(new BDPirateBoss(world));
		assertTrue(player.stats.containsKey(mod_betterDungeons.pirateAchievement));
		kill(new BDNecromancer(world));
		assertTrue(player.stats.containsKey(mod_betterDungeons.necromancerAchievement));
		kill(new BDSmallGolem(world, 5));
		assertTrue(player.stats.containsKey(mod_betterDungeons.GolemAchievement));
		List<String> spider = kill(new BDSpiderBoss(world));
		assertTrue(spider.toString(), spider.contains("Item:" + yr.n.bQ) && spider.contains("orb"));
	}

	@Test
	public void pigmanAndDogKeepTheirStatsOverReloads() {
		BDPigman pig = new BDPigman(world, 2);
		int max = pig.getMaxHealth();
		// Level 2 gives 40 + (6 + 2 + difficulty) * 4, which is 72 at difficulty 0 and 76 at
		// difficulty 1.
		assertEquals(40 + (6 + 2 + world.difficulty) * 4, max);
		pig.attackEntityFrom(DamageSource.generic, 15);
		int hurt = pig.getHealth();
		assertTrue(hurt < max);
		NBTTagCompound tag = new NBTTagCompound();
		pig.writeEntityToNBT(tag);
		BDPigman loaded = new BDPigman(world);
		// Reads the same tag twice; the asserts require the result of a single read: the same
		// maximum and the same hurt health as saved.
		loaded.readEntityFromNBT(tag);
		loaded.readEntityFromNBT(tag);
		assertEquals(max, loaded.getMaxHealth());
		assertEquals("a hurt pigman stays hurt", hurt, loaded.getHealth());

		// bitten is spawned at the dog's own x, and the name Steve is on the player only for the
		// one J_ call that follows setOwner and setTamed.
		BDDog dog = arena(new BDDog(world), 300800), bitten = spawn(new BDDog(world), 300800);
		player.entityName = "Steve";
		dog.setOwner("Steve");
		dog.setTamed(true);
		dog.J_();
		player.entityName = "";
		// Health is reset to 20 before each of the 12 blows, so the target never dies and every
		// blow counts toward the dog's lvl of 2.
		for (int n = 0; n < 12; n++) {
			bitten.setEntityHealth(20);
			dog.a(bitten, 1.0F);
		}
		assertEquals(2, dog.lvl);
		tag = new NBTTagCompound();
		dog.writeEntityToNBT(tag);
		BDDog reloaded = new BDDog(world);
		reloaded.readEntityFromNBT(tag);
		// After a reload the dog is expected to have 25 health and 3 damage, which the messages
		// give to levels 1 and 2.
		assertEquals("level 1 adds 5 health", 25, reloaded.maxHealth);
		assertEquals("level 2 adds 1 damage", 3, reloaded.damage);
	}

	/** A stone floor far from the rest, with the mob on it and the player, at full health, six blocks east. */
	static <T extends acq> T arena(T mob, int x) {
		// Covers x-12 to x+12 and z -12 to 12 at y 63, one below the y 64 that spawn and
		// setPosition use.
		for (int a = -12; a <= 12; a++) {
			for (int b = -12; b <= 12; b++) {
				world.d(x + a, 63, b, 1);
			}
		}
		player.setPosition(x + 6, 64, 0);
		// Resets taken and the player's potions so each fight's asserts see only this arena's
		// harm; seeding the mob's random with x makes each arena's fight repeat.
		taken = 0;
		player.activePotions.clear();
		mob.rand.setSeed(x);
		return spawn(mob, x);
	}

	/** Health the player lost in the fights, healed after each tick so that it fights on. */
	static int taken;

	/** The mob and the player tick as the world ticks them, at night; what the mob added meanwhile. */
	static List<nn> fight(acq mob, int ticks) {
		// The saved skylightSubtracted is put back after the loop, so later code sees the light it
		// had before.
		int from = world.loadedEntityList.size(), sky = world.skylightSubtracted;
		world.skylightSubtracted = 11;
		for (int t = 0; t < ticks; t++) {
			mob.J_();
			player.J_();
			// Adds 20 minus current health each tick and refills to 20, so a blow of 3 adds 3 and
			// the player never dies; the sum runs across fights until arena resets it.
			taken += 20 - player.getHealth();
			player.setEntityHealth(20);
		}
		world.skylightSubtracted = sky;
		return added(from);
	}

	static List<String> names(List<nn> entities) {
		List<String> names = new ArrayList<String>();
		for (nn e : entities) {
			names.add(e.getClass().getSimpleName());
		}
		return names;
	}

	@Test
	public void humanoidsArmByLevelFightShootAndShedArmour() {
		world.rand.setSeed(3);
		assertEquals(yr.r.bQ, new BDZombie(world, 0).ae().c);
		assertEquals(yr.z.bQ, new BDZombie(world, 4).ae().c);
		fight(arena(new BDZombie(world, 3), 300000), 60);
		assertTrue(taken > 0);

		BDSkeletonArcher archer = arena(new BDSkeletonArcher(world, 2), 300100);
		// The first entity added in 40 ticks must be the arrow; the player stands six blocks east,
		// hence a positive motionX.
		BDEntityArrow arrow = (BDEntityArrow) fight(archer, 40).get(0);
		assertSame(archer, arrow.shootingEntity);
		assertTrue(arrow.motionX > 0);
		assertEquals(4, archer.armor);
		// A 5-point player blow and one tick take armor from 4 to 3.
		archer.attackEntityFrom(DamageSource.causePlayerDamage(player), 5);
		fight(archer, 1);
		assertEquals(3, archer.armor);
		assertTrue(names(fight(arena(new BDPirateArcher(world, 2), 300200), 40)).contains("BDArrowBlind"));
		BDPirate pirate = arena(new BDPirate(world, 2), 300225);
		world.d(300225, 62, 0, 9);
		pirate.mount = true;
		fight(pirate, 1);
		assertTrue("over water a pirate rides a boat", pirate.ridingEntity instanceof BDBoat);

		BDZombie shielded = arena(new BDZombie(world, 1), 300250);
		shielded.shied = true;
		int[] refused = new int[2];
		// Yaw alternates between -90 (even n, which faces east toward the player) and 90 (odd n);
		// resetting hurtResistantTime and health each time leaves the facing as the only thing
		// that changes. refused[0] counts refusals at -90 and must be above 0, while refused[1]
		// must stay 0.
		for (int n = 0; n < 60; n++) {
			shielded.rotationYaw = n % 2 == 0 ? -90 : 90;
			shielded.hurtResistantTime = 0;
			shielded.setEntityHealth(20);
			refused[n % 2] += shielded.attackEntityFrom(DamageSource.causePlayerDamage(player), 1) ? 0 : 1;
		}
		assertTrue(refused[0] > 0 && refused[1] == 0);
	}

	@Test
	public void netherPigsFightShootAndCast() {
		world.rand.setSeed(4);
		BDPigman pigman = arena(new BDPigman(world, 2), 300300);
		fight(pigman, 60);
		assertTrue(taken > 0);
		assertEquals(4, pigman.armor);
		// 25 damage and one tick take armor from 4 to 2.
		pigman.attackEntityFrom(DamageSource.causePlayerDamage(player), 25);
		fight(pigman, 1);
		assertEquals(2, pigman.armor);
		assertTrue(fight(arena(new BDPigArcher(world), 300400), 40).get(0) instanceof EntityProjectile);
		List<String> cast = names(fight(arena(new BDPigMage(world), 300500), 200));
		assertTrue(cast.toString(), cast.contains("EntitySmallFireball") && cast.contains("BDSummonedUndead"));
		// arena cleared potions before the mage's 200 ticks, so the weakness came from this test's
		// mage.
		assertTrue(player.isPotionActive(Potion.weakness));
	}

	@Test
	public void magesHitCastAndSummon() {
		world.rand.setSeed(5);
		BDNecromancer necro = arena(new BDNecromancer(world), 300600);
		List<String> cast = names(fight(necro, 130));
		assertTrue(cast.toString(), cast.contains("BDBallVampiric") && cast.contains("BDSummonedUndead"));
		assertTrue(taken > 0 && player.a(aad.k));
		BDLiche liche = arena(new BDLiche(world), 300700);
		List<nn> made = fight(liche, 150);
		cast = names(made);
		assertTrue(cast.toString(), cast.contains("BDBallVampiric") && cast.contains("BDSummonedUndead"));
		assertTrue(liche.isActive && liche.teleportCount > 0);
		// The undead is taken by the index of its name, which works because names keeps the order
		// of made.
		BDSummonedUndead undead = (BDSummonedUndead) made.get(cast.indexOf("BDSummonedUndead"));
		// The liche is set to 100 and only the undead ticks; the liche ending above 100 while
		// taken grows ties the liche's gain to the undead's hits.
		liche.setEntityHealth(100);
		undead.setPosition(player.posX - 1, 64, 0);
		fight(undead, 40);
		assertTrue(taken > 0 && liche.getHealth() > 100);
	}

	@Test
	public void bossesSpecialWays() {
		world.rand.setSeed(6);
		BDSpiderBoss spider = arena(new BDSpiderBoss(world), 300800);
		// Moves the player to 3 blocks from the spider instead of the arena's 6.
		player.setPosition(300803, 64, 0);
		assertTrue(names(fight(spider, 100)).contains("BDBallWeb"));
		assertTrue(taken > 0 && player.a(aad.u));
		// Damage of health minus 10 targets a remainder of 10; the achievement must already be
		// present at this point, before any death.
		spider.attackEntityFrom(DamageSource.causePlayerDamage(player), spider.getHealth() - 10);
		assertTrue(player.stats.containsKey(mod_betterDungeons.spiderBossAchievement));
		List<String> hatched = names(fight(spider, 120));
		assertTrue(hatched.toString(), hatched.contains("BDBees") && spider.getHealth() > 10 && spider.I < 1);

		BDPyramidBoss sphinx = arena(new BDPyramidBoss(world), 300900);
		sphinx.roots(300900, 64, 0);
		int health = sphinx.getHealth();
		// A 100-point player blow leaves health unchanged, while "explosion" damage lowers it;
		// health rounds of 100 each end at 1, not 0.
		sphinx.attackEntityFrom(DamageSource.causePlayerDamage(player), 100);
		assertEquals(health, sphinx.getHealth());
		for (int n = 0; n < health; n++) {
			sphinx.attackEntityFrom(new DamageSource("explosion"), 100);
		}
		assertEquals(1, sphinx.getHealth());
		// 21 * 30 = 630 ticks; by then it must be dead, the achievement given, and exactly one
		// block of id 54 counted in the strip from 300900 to 300940, y 64 to 100, z 0.
		fight(sphinx, 21 * 30);
		assertTrue(sphinx.isDead && player.stats.containsKey(mod_betterDungeons.pyramidBossAchievement));
		assertEquals(1, BetterDungeonsWorldTest.count(54, 300900, 64, 0, 300940, 100, 0));

		BDGolem golem = arena(new BDGolem(world), 301000);
		fight(golem, 20);
		// Twenty ticks with the player six blocks away leave it inactive; the first player blow
		// returns false, activates it and costs no health, and only the player's c on it lowers
		// health.
		assertFalse(golem.active);
		assertFalse(golem.attackEntityFrom(DamageSource.causePlayerDamage(player), 50));
		assertTrue(golem.active && golem.getHealth() == 1000);
		player.c((nn) golem);
		assertTrue(golem.getHealth() < 1000);
		golem = arena(new BDGolem(world), 301100);
		// Four blocks east with yaw 90, the opposite of the east-facing -90, so the player faces
		// back toward the golem; a single tick activates it with no blow.
		player.setLocationAndAngles(301104, 64, 0, 90.0F, 0.0F);
		fight(golem, 1);
		assertTrue(golem.active);
	}

	@Test
	public void wormsDogAndTheRiddenChicken() {
		world.rand.setSeed(7);
		fight(arena(new BDWormSwamp(world), 301200), 60);
		assertTrue(taken > 0);
		BDGoblin goblin = arena(new BDGoblin(world, 2), 301250);
		fight(goblin, 1);
		// One tick with level 2 is enough for the goblin to ride either a worm or bees.
		assertTrue(goblin.ridingEntity instanceof BDWormSwamp || goblin.ridingEntity instanceof BDBees);
		BDDog dog = arena(new BDDog(world), 301300), mate = spawn(new BDDog(world), 301301);
		assertEquals(20, dog.getHealth());
		for (BDDog d : new BDDog[] { dog, mate }) {
			// The current slot gets a fresh one-item stack of yr.T before each dog, so the second
			// dog is not left with an empty hand.
			player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(yr.T, 1));
			assertTrue(d.c((yw) player));
		}
		int from = world.loadedEntityList.size();
		// After 200 ticks of both dogs, the first entity added must be a BDDog.
		for (int t = 0; t < 200; t++) {
			dog.J_();
			mate.J_();
		}
		assertTrue(!dog.isDead && added(from).get(0) instanceof BDDog);

		BDPollo chicken = arena(new BDPollo(world), 301400);
		player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Item.saddle, 1));
		// The first c, with a saddle in hand, saddles the chicken and empties the slot; the second
		// c makes the player ride it.
		assertTrue(chicken.c(player));
		assertTrue(chicken.saddled && player.inventory.getCurrentItem() == null);
		chicken.c(player);
		assertSame(chicken, player.ridingEntity);

		BDWormVolcan worm = arena(new BDWormVolcan(world), 301500);
		player.h(worm);
		player.cf = 1.0F;
		player.u = 0.0F;
		fight(worm, 10);
		assertTrue(worm.q > 0.5D && worm.u == 0.0F);
	}
}
