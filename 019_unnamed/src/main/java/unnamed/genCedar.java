/*
 * Grows a cedar: 7 to 10 logs wrapped in a cone of leaves.
 */
package unnamed;

import java.util.Random;

/** A cedar: a trunk inside a cone of leaves. */
public class genCedar extends genTree {
	public genCedar(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 7 + random.nextInt(4);
		if (!canGrow(world, x, y, z, h + 1)) {
			return false;
		}
		trunk(world, x, y, z, h);
		// Taller cedars narrow more slowly: height 7 gives radii 3, 2, 1, 0, one layer each, while
		// height 10 gives two layers per radius.
		cone(world, x, y + 2, z, 3, (h - 1) / 4);
		return true;
	}
}
