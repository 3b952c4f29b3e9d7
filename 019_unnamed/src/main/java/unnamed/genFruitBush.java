package unnamed;

import java.util.Random;

/** A berry bush: one oak log of the given metadata in a low round clump of leaves, some of them bearing fruit (the leaf kind after its own). */
public class genFruitBush extends genTree {
	public genFruitBush(int leafId, int leafMeta, int logMeta) {
		super(leafId, leafMeta, pb.J.bO, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		if (!canGrow(world, x, y, z, 2)) {
			return false;
		}
		log(world, x, y, z);
		// Radius 1 gives a 3 by 3 layer at y and single leaves at y - 1 and y + 1.
		ball(world, x, y, z, 1);
		leaf(world, x, y + 2, z, leafMeta);
		for (int n = 0; n < 3; n++) {
			int lx = x + random.nextInt(3) - 1, ly = y + random.nextInt(2), lz = z + random.nextInt(3) - 1;
			// Any leaf of this id in rows y and y + 1 may become leafMeta + 1, whatever its
			// metadata.
			if (world.a(lx, ly, lz) == leafId) {
				world.b(lx, ly, lz, leafId, leafMeta + 1);
			}
		}
		return true;
	}
}
