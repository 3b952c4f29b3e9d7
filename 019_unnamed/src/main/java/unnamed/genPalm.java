/*
 * Grows a palm: 6 to 8 logs topped by one leaf and four three-leaf fronds.
 */
package unnamed;

import java.util.Random;

/** A palm: a tall bare trunk with fronds reaching out from its top. */
public class genPalm extends genTree {
	public genPalm(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 6 + random.nextInt(3);
		// The extra block of height covers the top leaf at y + h, just above the last log.
		if (!canGrow(world, x, y, z, h + 1)) {
			return false;
		}
		trunk(world, x, y, z, h);
		leaf(world, x, y + h, z, leafMeta);
		for (int n = 1; n <= 3; n++) {
			// Each frond's outermost leaf sits one block lower, so the fronds droop.
			int droop = n == 3 ? -1 : 0;
			leaf(world, x + n, y + h + droop, z, leafMeta);
			leaf(world, x - n, y + h + droop, z, leafMeta);
			leaf(world, x, y + h + droop, z + n, leafMeta);
			leaf(world, x, y + h + droop, z - n, leafMeta);
		}
		return true;
	}
}
