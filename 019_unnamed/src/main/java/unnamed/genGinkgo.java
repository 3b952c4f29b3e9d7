package unnamed;

import java.util.Random;

/** A ginkgo: a trunk with layers of leaves up its upper half. */
public class genGinkgo extends genTree {
	public genGinkgo(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 6 + random.nextInt(3);
		if (!canGrow(world, x, y, z, h + 1)) {
			return false;
		}
		trunk(world, x, y, z, h);
		// h = 8 puts layers at y + 4 and y + 6. h = 7 puts them at y + 3 and y + 5.
		for (int n = h / 2; n < h; n += 2) {
			disc(world, x, y + n, z, 2);
		}
		disc(world, x, y + h, z, 1);
		return true;
	}
}
