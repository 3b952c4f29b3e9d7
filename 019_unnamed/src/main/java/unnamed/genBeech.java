package unnamed;

import java.util.Random;

/** A beech: a tall trunk under a big round crown. */
public class genBeech extends genTree {
	public genBeech(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 6 + random.nextInt(3);
		// A ball of radius 3 reaches y + h + 3, and height h + 3 keeps that row within the world.
		if (!canGrow(world, x, y, z, h + 3)) {
			return false;
		}
		trunk(world, x, y, z, h);
		ball(world, x, y + h, z, 3);
		return true;
	}
}
