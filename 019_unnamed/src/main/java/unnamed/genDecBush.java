package unnamed;

import java.util.Random;

/** A deciduous bush: one oak log of the given metadata in a wide low clump of leaves. */
public class genDecBush extends genTree {
	public genDecBush(int leafId, int leafMeta, int logMeta) {
		super(leafId, leafMeta, pb.J.bO, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		if (!canGrow(world, x, y, z, 2)) {
			return false;
		}
		log(world, x, y, z);
		// The disc in the log's own row skips the log, because leaf() writes only where world.a
		// gives 0.
		disc(world, x, y, z, 2);
		disc(world, x, y + 1, z, 1);
		return true;
	}
}
