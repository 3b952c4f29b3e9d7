/*
 * Writes a version-2 plan and its lexicon into resources/floorplan, then reads them through
 * Floorplan with the folder for @include. The plan has structure, lexicon, base and level
 * sections. The tests build plans with instabuild in several directions. They also cover the older
 * version-1 layout, doors, error messages and the bill of materials with its base components.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.FileReader;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

public class MineColonyFloorplanTest {
	static String folder;

	@BeforeClass
	public static void start() throws Exception {
		TestHost.write("resources/floorplan/house.floorplan",
				"v 2\nstructure\n0 -1 0 // the sign stands at the plan's first cell, on level 0\nlexicon\n@include house.lexicon\nD1=64,1,1\nbase\nccCC\nwwD1\nlevel\nbbGG\n");
		TestHost.write("resources/floorplan/house.lexicon", "' glass, by its name\nGG=glass\n");
		TestHost.start();
		folder = TestHost.folder().getPath() + "/resources/floorplan/";
	}

	static Floorplan plan(World w, int x, int y, int z, int dir, String file) throws IOException {
		// The folder argument lets @include find house.lexicon; the plan file itself comes from
		// the FileReader.
		return new Floorplan(w, x, y, z, dir, 0, 0, folder, new FileReader(folder + file), 0, -1);
	}

	@Test
	public void aStructureIsBuiltFromItsPlanAndLexiconByDirection() throws IOException {
		World w = new World();
		Floorplan fp = plan(w, 10, 64, 10, 2, "house.floorplan");
		assertEquals("", fp.errorMessage());
		fp.instabuild();
		assertEquals(pb.w.bO, w.a(10, 64, 10));
		assertEquals(pb.t.bO, w.a(11, 64, 10));
		assertEquals(pb.x.bO, w.a(10, 64, 11));
		assertEquals(pb.al.bO, w.a(10, 65, 10));
		assertEquals("glass, named in the included lexicon", pb.M.bO, w.a(11, 65, 10));

		plan(w, 30, 64, 30, 0, "house.floorplan").instabuild();
		assertEquals(pb.w.bO, w.a(30, 64, 30));
		assertEquals(pb.t.bO, w.a(29, 64, 30));
		assertEquals(pb.x.bO, w.a(30, 64, 29));
		assertEquals(pb.M.bO, w.a(29, 65, 30));
	}

	@Test
	public void aVersionOnePlanIsBuiltFromItsFirstLevelUp() throws IOException {
		// Version 1 has no section names: the offset line comes first, rows start level 0 at once,
		// and "level" starts the next one.
		TestHost.write("resources/floorplan/old.floorplan", "v 1\n0 -1 0\nccCC\nwwbb\nlevel\nCCcc\n");
		World w = new World();
		plan(w, 10, 64, 10, 2, "old.floorplan").instabuild();
		assertEquals("level 0", pb.w.bO, w.a(10, 64, 10));
		assertEquals("the level's last row", pb.al.bO, w.a(11, 64, 11));
		assertEquals(pb.t.bO, w.a(10, 65, 10));
	}

	@Test
	public void doorsTurnWithTheDirectionAndGetTheirTopHalf() throws IOException {
		World w = new World();
		plan(w, 10, 64, 10, 2, "house.floorplan").instabuild();
		assertEquals(pb.aE.bO, w.a(11, 64, 11));
		// D1 is defined as 64,1,1. Its meta 1 must become 1 + 2 = 3 in direction 2, and 1 + 3
		// wraps to 0 in direction 3. A top half of meta 8 goes one block above.
		assertEquals("meta 1 turned by 2", 3, w.e(11, 64, 11));
		assertEquals(pb.aE.bO, w.a(11, 65, 11));
		assertEquals(8, w.e(11, 65, 11));
		plan(w, 30, 64, 30, 3, "house.floorplan").instabuild();
		assertEquals(pb.aE.bO, w.a(29, 64, 31));
		assertEquals("meta 1 turned by 3", 0, w.e(29, 64, 31));
	}

	@Test
	public void aParseErrorIsReportedAsOne() throws IOException {
		// Non-numeric coordinates and an empty file both give "Problem reading floorplan", while
		// an unknown section such as tower gives "Unknown plan type".
		TestHost.write("resources/floorplan/broken.floorplan", "v 2\nstructure\nx y z\nbase\ncc\n");
		TestHost.write("resources/floorplan/empty.floorplan", "");
		TestHost.write("resources/floorplan/odd.floorplan", "v 2\ntower\n0 0 0\n");
		World w = new World();
		Floorplan broken = plan(w, 0, 64, 0, 2, "broken.floorplan");
		assertEquals("Problem reading floorplan", broken.errorMessage());
		assertEquals("Problem reading floorplan", plan(w, 0, 64, 0, 2, "empty.floorplan").errorMessage());
		assertEquals("Unknown plan type", plan(w, 0, 64, 0, 2, "odd.floorplan").errorMessage());
	}

	@Test
	public void theBillOfMaterialsBreaksDownIntoComponents() throws IOException {
		Floorplan fp = plan(new World(), 10, 64, 10, 2, "house.floorplan");
		// getBOM is read after startTraversal and lists one pb.x and one pb.aE. Breaking them down
		// gives 6 planks for the door plus 1 more: three pb.J in all, with no pb.x left over.
		fp.startTraversal();
		BuilderInventory bom = fp.getBOM();
		assertEquals(1, bom.simpleCount(new aan(pb.x, 1)));
		assertEquals(1, bom.simpleCount(new aan(pb.aE, 1)));
		BuilderInventory base = new BuilderInventory("", 10);
		for (int i = 0; i < bom.getSize(); i++) {
			base.addBaseMaterials(bom.getItem(i).k());
		}
		assertEquals("6 planks for the door (2 logs) and 1 more (1 log)", 3, base.simpleCount(new aan(pb.J, 1)));
		assertEquals("a brick block from 4 bricks", 4, base.simpleCount(new aan(yr.aH, 1)));
		assertEquals(1, base.simpleCount(new aan(pb.w, 1)));
		assertEquals(0, base.simpleCount(new aan(pb.x, 1)));
	}
}
