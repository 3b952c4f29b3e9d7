package unnamed;

import java.util.Random;

/** A poplar: a tall, slim crown along most of its trunk. */
public class genPoplar extends genTree {
	public genPoplar(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 7 + random.nextInt(3);
		if (!canGrow(world, x, y, z, h + 2)) {
			return false;
		}
		trunk(world, x, y, z, h);
		// Radius-1 layers run from y + 3 up to the trunk's top row, y + h, with one leaf above.
		for (int n = 3; n <= h; n++) {
			disc(world, x, y + n, z, 1);
		}
		leaf(world, x, y + h + 1, z, leafMeta);
		return true;
	}
}
