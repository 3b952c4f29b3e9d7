/*
 * Checks the inventory a HumanSettler carries. New stacks merge into existing ones up to 64.
 * Overflow keeps the caller's own stack object in the next slot. Consuming takes one item,
 * splitting returns part or all of a slot, and an NBT round trip keeps counts and damage. A full
 * 27-slot inventory refuses more, and every stack falls out when the settler dies.
 */
package tornetec.humansplus;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.World;
import unnamed.aan;
import unnamed.md;
import unnamed.no;
import unnamed.pb;
import unnamed.yr;

public class GlobalInventoryTest {
	@BeforeClass
	public static void start() throws Exception {
		Humans.start("globalSpawnrate=1000000\n");
	}

	@Test
	public void aHumansInventoryAddsMergesConsumesSplitsSavesAndLoads() {
		World world = Humans.world(pb.t.bO);
		GlobalInventory inv = new HumanSettler(world).inv;
		assertEquals("Settler", inv.c());
		assertTrue(inv.addItemStackToInventory(new aan(yr.U, 40)));
		aan more = new aan(yr.U, 40);
		// 40 plus 40: slot 0 fills to 64, and the remaining 16 stay in the `more` object itself,
		// which lands in slot 1.
		assertTrue(inv.addItemStackToInventory(more));
		assertEquals(64, inv.k_(0).a);
		assertSame(more, inv.k_(1));
		assertEquals(16, inv.k_(1).a);

		// Consuming takes one from the first matching slot, 64 to 63. An item with no stack in the
		// inventory returns false.
		assertTrue(inv.consumeInventoryItem(yr.U.bQ));
		assertEquals(63, inv.k_(0).a);
		assertFalse(inv.consumeInventoryItem(yr.aL.bQ));

		// Taking 10 from 63 returns a new stack of 10 and leaves 53.
		aan part = inv.a(0, 10);
		assertEquals(10, part.a);
		assertEquals(53, inv.k_(0).a);
		// Taking all 16 returns the slot's own object and empties the slot. Splitting an empty
		// slot then gives null.
		assertSame(more, inv.a(1, 16));
		assertNull(inv.k_(1));
		assertNull(inv.a(1, 1));

		// A stack with damage 4 goes into slot 5, so the round trip must also keep the damage and
		// gaps between slots.
		inv.a(5, new aan(yr.aW.bQ, 3, 4));
		no list = inv.writeToNBT(new no());
		GlobalInventory loaded = new HumanSettler(world).inv;
		loaded.readFromNBT(list);
		assertEquals("53x" + yr.U + "@0", String.valueOf(loaded.k_(0)));
		assertEquals("3x" + yr.aW + "@4", String.valueOf(loaded.k_(5)));
		assertNull(loaded.k_(1));
	}

	@Test
	public void aFullInventoryKeepsWhatDoesNotFitAndTheDeadDropIt() {
		World world = Humans.world(pb.t.bO);
		HumanSettler settler = Humans.put(world, new HumanSettler(world), 3.5D, 64.0D, 3.5D);
		// 27 stacks of 64 fill every slot.
		for (int n = 0; n < 27; n++) {
			assertTrue(settler.inv.addItemStackToInventory(new aan(yr.aF, 64)));
		}
		assertFalse(settler.canAdd(new aan(yr.aL, 1)));
		aan rest = new aan(yr.aF, 100);
		// A refused stack keeps its full count of 100.
		assertFalse(settler.inv.addItemStackToInventory(rest));
		assertEquals(100, rest.a);

		settler.a(md.b(Humans.player()), 100);
		Humans.tick(world, 20);
		assertTrue(settler.G);
		assertNull(settler.inv.k_(26));
		// Splitting with limit -1 keeps trailing empties, so the piece count minus one is the
		// number of 64-item stacks lying in the world: all 27.
		assertEquals(27, Humans.dropped(world).split("64x" + yr.aF.bQ, -1).length - 1);
	}
}
