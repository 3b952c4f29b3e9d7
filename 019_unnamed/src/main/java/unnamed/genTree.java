package unnamed;

import java.util.Random;

/**
 * What the tree generators share: the leaves and log they grow, a test that the ground holds a tree of a
 * height and that its trunk has room, and the trunk and crown shapes they are built of.
 */
public abstract class genTree extends WorldGenerator {
	protected final int leafId;
	protected final int leafMeta;
	protected final int logId;
	protected final int logMeta;

	protected genTree(int leafId, int leafMeta, int logId, int logMeta) {
		this.leafId = leafId;
		this.leafMeta = leafMeta;
		this.logId = logId;
		this.logMeta = logMeta;
	}

	/** Grass, dirt, farmland or crystal ground below, the whole height within the world, and room for the trunk. */
	protected boolean canGrow(xd world, int x, int y, int z, int height) {
		int below = world.a(x, y - 1, z);
		// This passes only when y + height is at most 127, so a generator may place its top row at
		// y + height. y of at least 1 keeps the row below at 0 or above.
		if (y < 1 || y + height + 1 > 128 || (below != pb.u.bO && below != pb.v.bO && below != pb.aA.bO && below != mod_LCTrees.groundID)) {
			return false;
		}
		// Only the trunk's column, from y to y + height - 1, is checked. Crowns off that column
		// are not.
		for (int h = 0; h < height; h++) {
			int id = world.a(x, y + h, z);
			if (id != 0 && (pb.m[id] == null || pb.m[id].cd != acn.i)) {
				return false;
			}
		}
		// The ground is changed only after every check has passed. Crystal ground is left as it
		// is.
		if (below != mod_LCTrees.groundID) {
			world.d(x, y - 1, z, pb.v.bO);
		}
		return true;
	}

	protected void log(xd world, int x, int y, int z) {
		world.b(x, y, z, logId, logMeta);
	}

	protected void trunk(xd world, int x, int y, int z, int height) {
		for (int h = 0; h < height; h++) {
			log(world, x, y + h, z);
		}
	}

	protected void leaf(xd world, int x, int y, int z, int meta) {
		// Leaves never replace an existing block, so trunks placed first survive their crowns.
		// log() writes without this check.
		if (world.a(x, y, z) == 0) {
			world.b(x, y, z, leafId, meta);
		}
	}

	/** A flat round layer of leaves. */
	protected void disc(xd world, int x, int y, int z, int r) {
		for (int dx = -r; dx <= r; dx++) {
			for (int dz = -r; dz <= r; dz++) {
				// The + 1 rounds the circle out. r = 2 takes 21 of 25 cells, all but the corners,
				// and r = 0 still lays a plus of five.
				if (dx * dx + dz * dz <= r * r + 1) {
					leaf(world, x + dx, y, z + dz, leafMeta);
				}
			}
		}
	}

	/** A round crown of leaves. */
	protected void ball(xd world, int x, int y, int z, int r) {
		for (int dy = -r; dy <= r; dy++) {
			// r = 3 gives layer radii 0, 2, 3, 3, 3, 2, 0 from y - 3 to y + 3.
			disc(world, x, y + dy, z, (int) Math.round(Math.sqrt(r * r - dy * dy)));
		}
	}

	/** Layers that narrow upwards, from radius r at y to 0 at the top. */
	protected void cone(xd world, int x, int y, int z, int r, int layersPerStep) {
		// layersPerStep must be at least 1, because 0 throws ArithmeticException. The cone has (r
		// + 1) * layersPerStep layers.
		for (int n = 0; r - n / layersPerStep >= 0; n++) {
			disc(world, x, y + n, z, r - n / layersPerStep);
		}
	}

	/** Leaves hanging from the rim of a crown of radius r at y, down by length. */
	protected void hang(xd world, Random random, int x, int y, int z, int r, int length) {
		for (int dx = -r; dx <= r; dx++) {
			for (int dz = -r; dz <= r; dz++) {
				// Only positions on the square's edge qualify, each with a one-in-two chance.
				if (Math.max(Math.abs(dx), Math.abs(dz)) == r && random.nextInt(2) == 0) {
					for (int h = 1; h <= length; h++) {
						leaf(world, x + dx, y - h, z + dz, leafMeta);
					}
				}
			}
		}
	}
}
