/*
 * Tests BuilderInventory with vanilla blocks: it counts what can be crafted from what it holds and
 * crafts on removal. It also lists immediate needs as whole recipe runs, treats some different
 * stacks as equal, and fills stacks to 64.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class MineColonyBuilderInventoryTest {
	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
	}

	@Test
	public void whatCanBeCraftedCountsAndIsCraftedWhenTaken() {
		BuilderInventory bi = new BuilderInventory("", 10);
		bi.add(new aan(pb.J, 2));
		// Two pb.J count as 8 pb.x. Taking 9 fails, but taking 6 crafts both logs into 8 and
		// leaves 2 pb.x and no pb.J.
		assertEquals("2 logs make 8 planks", 8, bi.count(new aan(pb.x, 1)));
		assertFalse(bi.testCanRemoveFromInventory(new aan(pb.x, 9), true));
		assertTrue(bi.testCanRemoveFromInventory(new aan(pb.x, 6), true));
		assertEquals(0, bi.simpleCount(new aan(pb.J, 1)));
		assertEquals("the second log's leftover planks", 2, bi.simpleCount(new aan(pb.x, 1)));
	}

	@Test
	public void immediateNeedsAreTheItemAndItsComponentsForWholeRuns() {
		BuilderInventory needs = new BuilderInventory("", 10).immediateNeeds(new aan(pb.aH, 5));
		assertEquals(5, needs.simpleCount(new aan(pb.aH, 1)));
		// Five pb.aH need two runs, because one run of 6 pb.w makes 4; 2 × 6 = 12.
		assertEquals("two runs of 6 cobblestone make 8 stairs", 12, needs.simpleCount(new aan(pb.w, 1)));
	}

	@Test
	public void equivalentStacksMatchEitherWayRound() {
		assertEquals(0, BuilderInventory.compare(new aan(pb.u, 1), new aan(pb.v, 1)));
		assertEquals(0, BuilderInventory.compare(new aan(pb.v, 1), new aan(pb.u, 1)));
		assertEquals(0, BuilderInventory.compare(new aan(yr.av, 1), new aan(pb.aE, 1)));
		assertEquals(0, BuilderInventory.compare(new aan(pb.aE, 1), new aan(yr.av, 1)));
		// Slab metas 3 and 11 differ only by 8 and compare equal; 1 against 3 gives −1.
		assertEquals("slabs by kind", 0, BuilderInventory.compare(new aan(pb.ak, 1, 3), new aan(pb.ak, 1, 11)));
		assertEquals(-1, BuilderInventory.compare(new aan(pb.ak, 1, 1), new aan(pb.ak, 1, 3)));
	}

	@Test
	public void addingTopsUpStacksToTheirLimit() {
		BuilderInventory bi = new BuilderInventory("", 10);
		// 60 plus 10 fills the first stack to 64 and leaves 6 in a second. Removing 66 of the 70
		// leaves one stack of 4.
		bi.add(new aan(pb.w, 60));
		bi.add(new aan(pb.w, 10));
		assertEquals(2, bi.getSize());
		assertEquals(64, bi.getItem(0).a);
		assertEquals(6, bi.getItem(1).a);
		bi.removeSimple(new aan(pb.w, 66));
		assertEquals(1, bi.getSize());
		assertEquals(4, bi.simpleCount(new aan(pb.w, 1)));
	}
}
