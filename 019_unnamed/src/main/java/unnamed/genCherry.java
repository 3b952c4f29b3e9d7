package unnamed;

import java.util.Random;

/** A cherry: a short trunk under a round crown. */
public class genCherry extends genTree {
	public genCherry(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 4 + random.nextInt(2);
		if (!canGrow(world, x, y, z, h + 2)) {
			return false;
		}
		trunk(world, x, y, z, h);
		// The ball spans y + h - 2 to y + h + 2. Its lower rows pass the trunk, which leaf()
		// keeps.
		ball(world, x, y + h, z, 2);
		return true;
	}
}
