package unnamed;

import java.util.Random;

/** A fruit tree: a trunk under a round crown. An apple (withFruit) sets some leaves as buds and fruit, the two leaf kinds after its own. */
public class genFruit extends genTree {
	private final boolean withFruit;
	private final int spread;

	public genFruit(boolean withFruit, int leafId, int leafMeta, int logId, int logMeta, int spread) {
		super(leafId, leafMeta, logId, logMeta);
		this.withFruit = withFruit;
		this.spread = spread;
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 4 + random.nextInt(2);
		int r = 1 + spread;
		if (!canGrow(world, x, y, z, h + r)) {
			return false;
		}
		trunk(world, x, y, z, h);
		ball(world, x, y + h, z, r);
		if (withFruit) {
			for (int n = 0; n < 6; n++) {
				// Each coordinate is drawn from -r to r around the crown's centre, so a try may
				// land off the leaves.
				int lx = x + random.nextInt(2 * r + 1) - r, ly = y + h + random.nextInt(2 * r + 1) - r, lz = z + random.nextInt(2 * r + 1) - r;
				// Only leaves of this tree's own id and metadata change, to leafMeta + 1 or + 2.
				// Anywhere from none to six of them change.
				if (world.a(lx, ly, lz) == leafId && world.e(lx, ly, lz) == leafMeta) {
					world.b(lx, ly, lz, leafId, leafMeta + 1 + random.nextInt(2));
				}
			}
		}
		return true;
	}
}
