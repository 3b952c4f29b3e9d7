package unnamed;

import java.util.Random;

/** A fig on an oak log of the given metadata; its size sets the trunk. */
public class genFig extends genTree {
	private final int size;

	public genFig(int leafId, int leafMeta, int logMeta, int size) {
		super(leafId, leafMeta, pb.J.bO, logMeta);
		this.size = size;
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		// size 3 gives a five-log trunk. The crown reaches y + h + 2, which height h + 2 covers.
		int h = 2 + size;
		if (!canGrow(world, x, y, z, h + 2)) {
			return false;
		}
		trunk(world, x, y, z, h);
		ball(world, x, y + h, z, 2);
		return true;
	}
}
