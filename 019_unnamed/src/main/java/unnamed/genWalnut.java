package unnamed;

import java.util.Random;

/** A walnut: a stout trunk under a broad round crown. */
public class genWalnut extends genTree {
	public genWalnut(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 5 + random.nextInt(2);
		if (!canGrow(world, x, y, z, h + 3)) {
			return false;
		}
		trunk(world, x, y, z, h);
		// The radius-3 ball starts at y + h - 3, around the trunk's top logs, which stay.
		ball(world, x, y + h, z, 3);
		return true;
	}
}
