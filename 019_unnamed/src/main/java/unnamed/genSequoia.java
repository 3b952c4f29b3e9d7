package unnamed;

import java.util.Random;

/** A sequoia: a very tall trunk inside a long, narrow cone of leaves. */
public class genSequoia extends genTree {
	public genSequoia(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 16 + random.nextInt(6);
		if (!canGrow(world, x, y, z, h + 1)) {
			return false;
		}
		trunk(world, x, y, z, h);
		// (h / 2) / 4 + 1 is 3 for every h from 16 to 21. The cone is therefore always twelve
		// layers from y + h / 2, with radii 3 down to 0, three layers each.
		cone(world, x, y + h / 2, z, 3, (h / 2) / 4 + 1);
		leaf(world, x, y + h, z, leafMeta);
		return true;
	}
}
