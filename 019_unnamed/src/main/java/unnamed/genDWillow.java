package unnamed;

import java.util.Random;

/** A drooping willow: a crown with leaves hanging far from its rim. */
public class genDWillow extends genTree {
	public genDWillow(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 5 + random.nextInt(2);
		if (!canGrow(world, x, y, z, h + 1)) {
			return false;
		}
		trunk(world, x, y, z, h);
		disc(world, x, y + h, z, 3);
		disc(world, x, y + h + 1, z, 2);
		// Leaves hang three deep, from y + h - 1 to y + h - 3, at about half the rim positions of
		// radius 3.
		hang(world, random, x, y + h, z, 3, 3);
		return true;
	}
}
