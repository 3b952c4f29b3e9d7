package unnamed;

import java.util.Random;

/** A cocoa tree: a trunk under a round crown, with leaves hanging from it. */
public class genCocoa extends genTree {
	public genCocoa(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 5 + random.nextInt(2);
		if (!canGrow(world, x, y, z, h + 2)) {
			return false;
		}
		trunk(world, x, y, z, h);
		ball(world, x, y + h, z, 2);
		// About half the rim positions of radius 2 get one hanging leaf, one row below the crown's
		// centre row.
		hang(world, random, x, y + h, z, 2, 1);
		return true;
	}
}
