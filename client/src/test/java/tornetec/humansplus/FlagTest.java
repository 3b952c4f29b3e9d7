/*
 * Exercises the flag item and the Flag entity on worlds built by the Humans helper. The tests
 * cover hanging a flag on a two-block wall, the flag spawning its faction round after round,
 * dropping when the wall goes or it is hit, refusing bad or taken spots, changing faction on a
 * sneaking right-click, and a save and load through a tag. The settings written once in start hold
 * for every test. Each test builds its own world through wall(), and hang() reads the new flag
 * back from the end of the world's entity list.
 */
package tornetec.humansplus;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.World;
import unnamed.aan;
import unnamed.ady;
import unnamed.fq;
import unnamed.md;
import unnamed.mod_HumansPlus;
import unnamed.nn;
import unnamed.pb;
import unnamed.yr;
import unnamed.yw;

public class FlagTest {
	@BeforeClass
	public static void start() throws Exception {
		// These are written to the config before the host starts. A limit of 2 mobs per round is
		// the peak asserted after the round loop. Rounds of 300 ticks make that 3000-tick loop
		// span ten rounds.
		Humans.start("flagMobLimitPerRound=2\nflagRoundTime=300\nflagMobFrequencyPerRound=1\nglobalSpawnrate=1000000\n");
	}

	/** A stone wall two high at x 0, z 5, above the ground. */
	private static World wall() {
		World world = Humans.world(pb.t.bO);
		world.setBlockAndMetadata(0, 64, 5, pb.t.bO, 0);
		world.setBlockAndMetadata(0, 65, 5, pb.t.bO, 0);
		return world;
	}

	/**
	 * The list size is recorded first, so the Flag is expected at that index, appended right after
	 * the item's use call succeeds. If anything else were appended first, the cast would fail.
	 */
	private static Flag hang(World world, aan stack, int side) {
		int before = world.loadedEntityList.size();
		assertTrue(stack.a().a(stack, Humans.player(), world, 0, 64, 5, side));
		return (Flag) world.loadedEntityList.get(before);
	}

	@Test
	public void theFlagItemHangsAFlagOfAFactionThatFitsAndItSpawnsThatFactionInRounds() {
		World world = wall();
		aan stack = new aan(mod_HumansPlus.itemFlag, 2);
		Flag flag = hang(world, stack, 2);
		// One placement takes the stack's a field from 2 to 1.
		assertEquals(1, stack.a);
		assertTrue(Arrays.asList(FlagTypes.values()).contains(flag.flag));
		// Hung from side 2, the flag gets direction 0. The save test builds one with direction 1
		// directly.
		assertEquals(0, flag.direction);
		assertTrue(flag.updateFlag());

		// the same flag by its title, of the militia, is ticked by the world for ten rounds of 300
		world = wall();
		// Built by title and added with world.a rather than through the item, so the faction is
		// fixed and not picked at random.
		Flag militia = new Flag(world, 0, 64, 5, 0, "Militia");
		world.a(militia);
		int most = 0;
		// 3000 ticks at 300 per round is ten rounds. Only the peak of mobsSpawnedSoFar is kept,
		// because the counter may fall back between rounds.
		for (int n = 0; n < 3000; n++) {
			world.tick();
			most = Math.max(most, militia.mobsSpawnedSoFar);
		}
		int templars = Humans.count(world, HumanTemplar.class), samurai = Humans.count(world, HumanSamurai.class);
		// The peak must reach the per-round limit of 2 and never pass it.
		assertEquals(2, most);
		// More than 2 proves spawning went on past the first round. At most 20 is ten rounds times
		// the limit of 2.
		assertTrue(templars + samurai > 2);
		assertTrue(templars + samurai <= 20);
		// Every living Human must be a templar or a samurai, so the militia spawns nothing else.
		assertEquals(templars + samurai, Humans.count(world, Human.class));
	}

	@Test
	public void aFlagDropsWhenItsWallGoesOrItIsHit() {
		World world = wall();
		Flag flag = hang(world, new aan(mod_HumansPlus.itemFlag, 1), 2);
		// While the wall stands, 101 ticks leave G false.
		Humans.tick(world, 101);
		assertFalse(flag.G);
		// The world.g call targets the wall's upper block at y 65. After 101 more ticks, G must be
		// set and one flag item must lie in the world.
		world.g(0, 65, 5, 0);
		Humans.tick(world, 101);
		assertTrue(flag.G);
		assertTrue(Humans.dropped(world).contains("1x" + mod_HumansPlus.itemFlag.bQ));

		world = wall();
		flag = hang(world, new aan(mod_HumansPlus.itemFlag, 1), 2);
		// A single flag.a call with 1 damage from the player's source gives the same G and the
		// same single dropped item.
		assertTrue(flag.a(md.b(Humans.player()), 1));
		assertTrue(flag.G);
		assertTrue(Humans.dropped(world).contains("1x" + mod_HumansPlus.itemFlag.bQ));
	}

	@Test
	public void noFlagWhereNoWallOrAnotherFlagIs() {
		World world = wall();
		aan stack = new aan(mod_HumansPlus.itemFlag, 2);
		hang(world, stack, 2);
		// A second flag on the same block and side is refused.
		assertFalse(stack.a().a(stack, Humans.player(), world, 0, 64, 5, 2));
		// Side 1 of the wall block is refused too.
		assertFalse(stack.a().a(stack, Humans.player(), world, 0, 64, 5, 1));
		// At x 5 there is no wall, so placement fails.
		assertFalse(stack.a().a(stack, Humans.player(), world, 5, 64, 5, 2));
		// Refused placements take nothing: the count stays where the one good placement left it.
		assertEquals(1, stack.a);
	}

	@Test
	public void sneakingRightClickChangesTheFaction() {
		World world = wall();
		Flag flag = hang(world, new aan(mod_HumansPlus.itemFlag, 1), 3);
		yw player = Humans.player();
		// The player holds a yr.D stack in slot 0 during the clicks.
		player.ap.a[0] = new aan(yr.D, 1);
		FlagTypes first = flag.flag;
		// Twenty clicks without sneaking must leave the faction as it was.
		for (int n = 0; n < 20; n++) {
			flag.c(player);
		}
		assertEquals(first, flag.flag);
		player.sneaking = true;
		boolean changed = false;
		// A click while sneaking may land on the same faction again, so up to 50 tries are made
		// and the loop stops at the first change.
		for (int n = 0; n < 50 && !changed; n++) {
			flag.c(player);
			changed = flag.flag != first;
		}
		assertTrue(changed);
	}

	@Test
	public void aFlagSavesAndLoads() {
		World world = wall();
		Flag flag = new Flag(world, 0, 64, 5, 1, "Shadow");
		flag.mobsSpawnedSoFar = 2;
		ady tag = new ady();
		// b writes the flag into the tag and a, on a fresh Flag, reads it back.
		flag.b(tag);
		Flag loaded = new Flag(world);
		loaded.a(tag);
		assertEquals(FlagTypes.Shadow, loaded.flag);
		assertEquals(1, loaded.direction);
		assertEquals(2, loaded.mobsSpawnedSoFar);
		// Position fields are compared with zero tolerance, so they must come back exactly.
		assertEquals(flag.o, loaded.o, 0.0D);
		assertEquals(flag.y.b, loaded.y.b, 0.0D);
		assertEquals(flag.y.f, loaded.y.f, 0.0D);

		// An unknown faction name in the tag loads as Assassin.
		tag.a("faction", "Nobody");
		loaded = new Flag(world);
		loaded.a(tag);
		assertEquals(FlagTypes.Assassin, loaded.flag);
	}
}
