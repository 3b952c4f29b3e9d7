package unnamed;

import java.util.Random;

/** A eucalyptus: a very tall trunk with a small crown at its top. */
public class genEucalyptus extends genTree {
	public genEucalyptus(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 10 + random.nextInt(4);
		// h runs from 10 to 13. Height h + 2 keeps the crown's top row, y + h + 2, within the
		// world.
		if (!canGrow(world, x, y, z, h + 2)) {
			return false;
		}
		trunk(world, x, y, z, h);
		ball(world, x, y + h, z, 2);
		return true;
	}
}
