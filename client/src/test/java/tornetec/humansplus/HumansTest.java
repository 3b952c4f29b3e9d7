/*
 * Tests the humans through the host. It checks registration of their entities, renderers and names
 * and the kept settings. It also covers spawn rules by ground block and daylight, natural
 * spawning, a rogue hunting a settler, loot and alignment on death, a rogue mounting a horse, and
 * a bandit's attack and reward. Settings are written once: globalSpawnrate=1 and playerDamage=7.
 * setUp gives every test a fresh world with the player at 0.5, 64, 0.5, and resets
 * Human.alignment.
 */
package tornetec.humansplus;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ModLoader;
import unnamed.TestHost;
import unnamed.World;
import unnamed.acq;
import unnamed.md;
import unnamed.mod_HumansPlus;
import unnamed.pb;
import unnamed.yr;
import unnamed.yw;

public class HumansTest {
	private World world;
	private yw player;

	@BeforeClass
	public static void start() throws Exception {
		Humans.start("globalSpawnrate=1\nplayerDamage=7\n");
	}

	@Before
	public void setUp() {
		world = Humans.world(pb.t.bO);
		player = Humans.player();
		// alignment is static and player kills move it: thirty rogue kills bring it to 30, and one
		// settler kill to -1. Without this reset, one test's kills would leak into the next.
		Human.alignment = 0F;
	}

	@Test
	public void theModRegistersItsHumansAndRenderersAndKeepsItsSettings() throws Exception {
		assertTrue(ModLoader.entities.keySet().containsAll(Arrays.asList("HumanFlag", "Horse", "HumanAssassin", "HumanBandit",
				"HumanRogue", "HumanRogueArcher", "HumanElf", "HumanPirate", "HumanHunter", "HumanSettler", "HumanWanderer",
				"HumanTemplar", "HumanSamurai", "HumanShadowWalker")));
		assertTrue(ModLoader.renderers.get(Flag.class) instanceof RenderFlag);
		assertTrue(ModLoader.renderers.get(HumanPirate.class) instanceof RenderPirate);
		assertTrue(ModLoader.renderers.get(Horse.class) instanceof RenderHorse);
		assertEquals("Hidden Blade", ModLoader.names.get(mod_HumansPlus.swordHidden.getItemName() + ".name"));
		assertEquals(7, mod_HumansPlus.playerDamage);
		// Only two keys were written, yet the file read back holds flagRoundTime=2400, so the host
		// writes the full settings, defaults included.
		assertTrue(TestHost.read("config/mod_HumansPlus.cfg").contains("flagRoundTime=2400"));
	}

	/**
	 * Every call reuses the block at 30, 63, 30 and the mob spot above it, so each call overwrites
	 * the ground the last one set.
	 */
	private boolean canSpawn(acq mob, int ground, boolean day) {
		world.setBlockAndMetadata(30, 63, 30, ground, 0);
		// skylightSubtracted is 0 for day and 11 for night. The night sword tests in ItemsTest use
		// the same 11.
		world.skylightSubtracted = day ? 0 : 11;
		mob.c(30.5D, 64.0D, 30.5D, 0.0F, 0.0F);
		return mob.i();
	}

	@Test
	public void eachSpawnsOnlyWhereItsRulesAllow() {
		assertTrue(canSpawn(new HumanAssassin(world), pb.u.bO, true));
		assertFalse(canSpawn(new HumanAssassin(world), pb.t.bO, true));
		assertTrue(canSpawn(new HumanAssassin(world), pb.t.bO, false));
		assertFalse(canSpawn(new HumanAssassin(world), pb.E.bO, false));
		assertTrue(canSpawn(new HumanRogue(world), pb.w.bO, true));
		assertFalse(canSpawn(new HumanRogue(world), pb.v.bO, true));
		assertTrue(canSpawn(new HumanBandit(world), pb.E.bO, true));
		assertTrue(canSpawn(new HumanBandit(world), pb.al.bO, false));
		assertFalse(canSpawn(new HumanBandit(world), pb.u.bO, false));
		assertTrue(canSpawn(new HumanElf(world), pb.K.bO, true));
		assertFalse(canSpawn(new HumanElf(world), pb.w.bO, true));
		assertTrue(canSpawn(new HumanElf(world), pb.v.bO, false));
		assertFalse(canSpawn(new HumanPirate(world), pb.t.bO, true));
		world.setBlockAndMetadata(30, 63, 31, pb.B.bO, 0);
		HumanPirate pirate = new HumanPirate(world);
		pirate.c(30.5D, 64.0D, 31.5D, 0.0F, 0.0F);
		boolean spawned = false;
		// The pirate's check over its block is tried up to 200 times and needs to pass once, which
		// allows a check that sometimes says no.
		for (int n = 0; n < 200 && !spawned; n++) {
			spawned = pirate.i();
		}
		assertTrue(spawned);
		// nothing spawns where something stands
		Humans.put(world, new HumanSettler(world), 30.5D, 64.0D, 30.5D);
		assertFalse(canSpawn(new HumanAssassin(world), pb.t.bO, false));
	}

	@Test
	public void theWorldSpawnsTheHumansOnTheGroundTheirRulesName() {
		world = Humans.world(pb.u.bO);
		// 200 ticks on this ground must bring assassins or rogues and no bandits or elves. The
		// rules test shows an assassin accepted on this block by day and a bandit refused on it at
		// night.
		Humans.tick(world, 200);
		assertTrue(Humans.count(world, HumanAssassin.class) + Humans.count(world, HumanRogue.class) > 0);
		assertEquals(0, Humans.count(world, HumanBandit.class) + Humans.count(world, HumanElf.class));
	}

	@Test
	public void aRogueHuntsAGoodHumanAndTheDeadDropTheirLoot() {
		// The player is moved to the far edge so the rogue picks the settler and not the player.
		player.c(0.5D, 64.0D, -19.5D, 0.0F, 0.0F);
		HumanRogue rogue = Humans.put(world, new HumanRogue(world), 0.5D, 64.0D, 3.5D);
		HumanSettler settler = Humans.put(world, new HumanSettler(world), 0.5D, 64.0D, 8.5D);
		Humans.tick(world, 5);
		assertSame(settler, rogue.aT());
		// Up to 1000 ticks run until the settler's bx reaches zero. The rogue must still have bx
		// left afterwards.
		for (int n = 0; n < 1000 && settler.bx > 0; n++) {
			world.tick();
		}
		assertTrue(settler.bx <= 0);
		assertTrue(rogue.bx > 0);
		assertTrue(world.sounds.toString().contains("human.manchoke"));
		// The rogue did the killing, not the player, so alignment stays 0.
		assertEquals(0F, Human.alignment, 0F);

		world = Humans.world(pb.t.bO);
		Set<String> drops = new HashSet<String>();
		// dropped() lists every stack still lying in the world, so earlier drops are read again
		// each round. The set keeps one copy of each.
		for (int n = 0; n < 30; n++) {
			HumanRogue dead = Humans.put(world, new HumanRogue(world), 10.5D, 64.0D, 10.5D);
			assertTrue(dead.a(md.b(player), 100));
			drops.addAll(Arrays.asList(Humans.dropped(world).split("\n")));
		}
		// Splitting an empty dropped() string gives one empty piece, which is removed here.
		drops.remove("");
		assertFalse(drops.isEmpty());
		Set<String> table = new HashSet<String>(Arrays.asList("1x" + yr.U.bQ, "1x" + yr.o.bQ, "1x" + yr.m.bQ, "1x" + pb.af.bO, "1x" + yr.j.bQ));
		// Every line seen must be one of the five single-item loot stacks. The set itself is the
		// failure message.
		assertTrue(drops + "", table.containsAll(drops));
		// Each of the 30 player kills adds 1 to alignment.
		assertEquals(30F, Human.alignment, 0F);
	}

	@Test
	public void aRogueGetsOnAHorseBesideIt() {
		player.c(0.5D, 64.0D, -19.5D, 0.0F, 0.0F);
		Horse horse = Humans.put(world, new Horse(world), 5.5D, 64.0D, 5.5D);
		HumanRogue rogue = Humans.put(world, new HumanRogue(world), 6.5D, 64.0D, 5.5D);
		world.tick();
		// One tick is enough for the rogue 1 block away to mount. The link is checked both ways:
		// rogue.j and horse.i.
		assertSame(horse, rogue.j);
		assertSame(rogue, horse.i);
		Humans.tick(world, 5);
		// After 5 more ticks the rogue's o still equals the horse's.
		assertEquals(horse.o, rogue.o, 0.0D);
	}

	@Test
	public void aBanditRewardsAPlayerOfBadNameWhoStaysBesideIt() {
		HumanBandit bandit = Humans.put(world, new HumanBandit(world), 3.5D, 64.0D, 0.5D);
		Humans.tick(world, 5);
		assertSame(player, bandit.aT());
		// Ticks run until the player's bx leaves 20, and it must land at 18.
		for (int n = 0; n < 100 && player.bx == 20; n++) {
			world.tick();
		}
		assertEquals(18, player.bx);
		assertEquals(2, Humans.count(world, acq.class));

		world = Humans.world(pb.t.bO);
		player = Humans.player();
		HumanSettler settler = Humans.put(world, new HumanSettler(world), -5.5D, 64.0D, 0.5D);
		// Killing a settler takes alignment from 0 to -1. The bandit's reward depends on this.
		settler.a(md.b(player), 100);
		assertEquals(-1F, Human.alignment, 0F);
		bandit = Humans.put(world, new HumanBandit(world), 12.5D, 64.0D, 0.5D);
		// At 12 blocks away, 250 ticks give no reward.
		Humans.tick(world, 250);
		assertNull(player.stats.get(mod_HumansPlus.helpABandit));
		// Moved to 8 blocks away, the player gets nothing in 150 ticks but is rewarded within 60
		// more. After that the bandit drops its target and the player's bx is still 20.
		player.c(4.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		Humans.tick(world, 150);
		assertNull(player.stats.get(mod_HumansPlus.helpABandit));
		Humans.tick(world, 60);
		assertEquals(Integer.valueOf(1), player.stats.get(mod_HumansPlus.helpABandit));
		assertNull(bandit.aT());
		assertEquals(20, player.bx);
	}
}
