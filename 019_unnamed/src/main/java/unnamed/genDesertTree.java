package unnamed;

import java.util.Random;

/** A desert tree: a short, thin trunk under a small flat crown. */
public class genDesertTree extends genTree {
	public genDesertTree(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 3 + random.nextInt(2);
		// Height h + 1 keeps the single top leaf, at y + h + 1, within the world.
		if (!canGrow(world, x, y, z, h + 1)) {
			return false;
		}
		trunk(world, x, y, z, h);
		disc(world, x, y + h, z, 2);
		leaf(world, x, y + h + 1, z, leafMeta);
		return true;
	}
}
