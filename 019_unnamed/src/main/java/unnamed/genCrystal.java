package unnamed;

import java.util.Random;

/** A crystal tree of crystal wood and crystal leaves; its size sets its height and crown. */
public class genCrystal extends genTree {
	private final int size;

	public genCrystal(int leafId, int leafMeta, int logId, int logMeta, int size) {
		super(leafId, leafMeta, logId, logMeta);
		this.size = size;
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 3 + size;
		// size 4 gives h = 7 and r = 3. A canGrow height of h + r keeps the ball's top row within
		// the world.
		int r = size / 2 + 1;
		if (!canGrow(world, x, y, z, h + r)) {
			return false;
		}
		trunk(world, x, y, z, h);
		ball(world, x, y + h, z, r);
		return true;
	}
}
