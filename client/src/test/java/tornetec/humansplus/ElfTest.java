/*
 * Tests elves from the Humans Plus mod placed four in a row. After one world tick the first three
 * are expected to be leaders with a listed name, the same value in mobType and the elf cape, and
 * the fourth a plain elf. It then checks that A() leaves a leader in place while a plain elf is
 * affected, and that an elf targeting a zombie fires an arrow it owns.
 */
package tornetec.humansplus;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.World;
import unnamed.md;
import unnamed.nm;
import unnamed.nn;
import unnamed.pb;
import unnamed.xr;

public class ElfTest {
	@BeforeClass
	public static void start() throws Exception {
		Humans.start("globalSpawnrate=1000000\n");
	}

	@Test
	public void theFirstThreeElvesLeadWithANameAndTheRestShoot() {
		World world = Humans.world(pb.t.bO);
		HumanElf[] elves = new HumanElf[4];
		for (int n = 0; n < elves.length; n++) {
			elves[n] = Humans.put(world, new HumanElf(world), 5.5D + n, 64.0D, -10.5D);
		}
		world.tick();
		for (int n = 0; n < 3; n++) {
			assertTrue(elves[n].isLeader);
			assertEquals(100, elves[n].bx);
			assertTrue(Arrays.asList("Aelric", "Brannoc", "Caelith", "Dorwen", "Eldamar").contains(elves[n].name));
			assertEquals(elves[n].name, elves[n].mobType);
			assertEquals("elf", elves[n].capeLocation);
		}
		assertFalse(elves[3].isLeader);
		// The fourth elf gets 70 instead of a leader's 100 and an empty name.
		assertEquals(70, elves[3].bx);
		assertEquals("", elves[3].name);

		// a leader stays until its health is gone
		elves[0].A();
		assertFalse(elves[0].G);
		elves[3].A();
		assertTrue(elves[3].G);
		// The leader is only expected to change after the hit of 100 from elf 3 and 20 more ticks.
		elves[0].a(md.a(elves[3]), 100);
		Humans.tick(world, 20);
		assertTrue(elves[0].G);

		xr zombie = Humans.put(world, new xr(world), 8.5D, 64.0D, -4.5D);
		zombie.bx = 1000;
		world.rand.setSeed(3);
		Humans.tick(world, 3);
		assertSame(zombie, elves[1].aT());
		nm arrow = null;
		for (nn e : world.loadedEntityList) {
			// The arrow is picked out by its field c naming elf 1 as the shooter.
			if (e instanceof nm && ((nm) e).c == elves[1]) {
				arrow = (nm) e;
			}
		}
		assertTrue(arrow.t > 2 * arrow.r && arrow.r > 0);
		// bE must be within 3 of 30.
		assertEquals(30, elves[1].bE, 3);
		assertTrue(world.sounds.toString().contains("random.bow"));
	}
}
