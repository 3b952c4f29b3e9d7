package unnamed;

import java.util.Random;

/** An angel oak: a short oak trunk with long branches on four sides under a very wide, low crown. */
public class genAngel extends genTree {
	public genAngel(int leafId, int leafMeta) {
		super(leafId, leafMeta, pb.J.bO, 0);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 4 + random.nextInt(2);
		if (!canGrow(world, x, y, z, h + 2)) {
			return false;
		}
		trunk(world, x, y, z, h);
		// Each of the four branches is three logs long, in the trunk's top row. They end well
		// inside the radius-5 crown above.
		for (int n = 1; n <= 3; n++) {
			log(world, x + n, y + h - 1, z);
			log(world, x - n, y + h - 1, z);
			log(world, x, y + h - 1, z + n);
			log(world, x, y + h - 1, z - n);
		}
		disc(world, x, y + h, z, 5);
		disc(world, x, y + h + 1, z, 3);
		return true;
	}
}
