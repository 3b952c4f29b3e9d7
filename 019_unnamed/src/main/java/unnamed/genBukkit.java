package unnamed;

import java.util.Random;

/** A bukkit tree: a short trunk with a crown that opens upwards like a bucket. */
public class genBukkit extends genTree {
	public genBukkit(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 3 + random.nextInt(2);
		if (!canGrow(world, x, y, z, h + 2)) {
			return false;
		}
		trunk(world, x, y, z, h);
		// The radii grow 1, 2, 3 going up, so the widest layer is the top one, at y + h + 2.
		disc(world, x, y + h, z, 1);
		disc(world, x, y + h + 1, z, 2);
		disc(world, x, y + h + 2, z, 3);
		return true;
	}
}
