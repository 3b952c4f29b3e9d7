package unnamed;

import java.util.Random;

/** A joshua tree: a short trunk forking into two arms, each with a tuft of leaves. */
public class genJoshua extends genTree {
	public genJoshua(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 3 + random.nextInt(2);
		if (!canGrow(world, x, y, z, h + 3)) {
			return false;
		}
		trunk(world, x, y, z, h);
		log(world, x - 1, y + h, z);
		log(world, x + 1, y + h, z);
		log(world, x - 1, y + h + 1, z);
		log(world, x + 1, y + h + 1, z);
		// Each arm's tuft reaches y + h + 3, which height h + 3 keeps within the world. Only the
		// trunk's column is checked for room.
		ball(world, x - 1, y + h + 2, z, 1);
		ball(world, x + 1, y + h + 2, z, 1);
		return true;
	}
}
