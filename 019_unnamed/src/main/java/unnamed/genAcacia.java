package unnamed;

import java.util.Random;

/** An acacia: a bare trunk under a wide, flat crown. */
public class genAcacia extends genTree {
	public genAcacia(int leafId, int leafMeta, int logId, int logMeta) {
		super(leafId, leafMeta, logId, logMeta);
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 5 + random.nextInt(2);
		// Height h + 1 keeps the top layer, at y + h + 1, within the world's 128 rows.
		if (!canGrow(world, x, y, z, h + 1)) {
			return false;
		}
		trunk(world, x, y, z, h);
		disc(world, x, y + h, z, 3);
		disc(world, x, y + h + 1, z, 1);
		return true;
	}
}
