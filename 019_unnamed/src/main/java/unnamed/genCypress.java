package unnamed;

import java.util.Random;

/** A cypress: a tall trunk in a narrow column of leaves. */
public class genCypress extends genTree {
	public genCypress(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 8 + random.nextInt(4);
		if (!canGrow(world, x, y, z, h + 1)) {
			return false;
		}
		trunk(world, x, y, z, h);
		// Radius 1 fills a full 3 by 3 square, since a corner's 1 + 1 is within r * r + 1 = 2.
		for (int n = 2; n <= h; n++) {
			disc(world, x, y + n, z, 1);
		}
		leaf(world, x, y + h, z, leafMeta);
		return true;
	}
}
