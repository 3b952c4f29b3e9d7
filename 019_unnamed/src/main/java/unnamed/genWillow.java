package unnamed;

import java.util.Random;

/** A willow: its size sets the trunk; leaves hang from the rim of its crown. */
public class genWillow extends genTree {
	private final int size;

	public genWillow(int leafId, int leafMeta, int logId, int logMeta, int size) {
		super(leafId, leafMeta, logId, logMeta);
		this.size = size;
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int h = 2 + size;
		if (!canGrow(world, x, y, z, h + 1)) {
			return false;
		}
		trunk(world, x, y, z, h);
		disc(world, x, y + h, z, 3);
		disc(world, x, y + h + 1, z, 2);
		// h - 1 is size + 1, so the length is always size and leaves hang down to y + 2.
		hang(world, random, x, y + h, z, 3, Math.min(size, h - 1));
		return true;
	}
}
