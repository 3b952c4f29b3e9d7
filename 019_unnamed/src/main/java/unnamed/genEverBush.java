package unnamed;

import java.util.Random;

/** An evergreen bush: one log of the given metadata in a small cone of leaves. */
public class genEverBush extends genTree {
	public genEverBush(int leafId, int leafMeta, int logMeta) {
		super(leafId, leafMeta, pb.J.bO, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		if (!canGrow(world, x, y, z, 3)) {
			return false;
		}
		log(world, x, y, z);
		// The cone has radii 2, 1 and 0 at y, y + 1 and y + 2. The log at its bottom centre is
		// kept.
		cone(world, x, y, z, 2, 1);
		return true;
	}
}
