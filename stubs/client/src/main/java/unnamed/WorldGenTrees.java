// Stand-in for Minecraft 1.2.5's WorldGenTrees: a small oak of log and leaves on grass or dirt.
package unnamed;

import java.util.Random;

public class WorldGenTrees extends WorldGenerator {
	public boolean a(xd world, Random random, int x, int y, int z) {
		int height = random.nextInt(3) + 4;
		int below = world.a(x, y - 1, z);
		if (y < 1 || y + height + 1 > 128 || (below != pb.u.bO && below != pb.v.bO)) {
			return false;
		}
		// Only the trunk column is checked for room, unlike Minecraft, which also checks the
		// blocks around it.
		for (int h = 0; h < height; h++) {
			if (world.a(x, y + h, z) != 0) {
				return false;
			}
		}
		world.d(x, y - 1, z, pb.v.bO);
		for (int ly = y + height - 3; ly <= y + height; ly++) {
			int r = 1 - (ly - (y + height)) / 2;
			for (int lx = x - r; lx <= x + r; lx++) {
				for (int lz = z - r; lz <= z + r; lz++) {
					if (world.a(lx, ly, lz) == 0 && (Math.abs(lx - x) != r || Math.abs(lz - z) != r || random.nextInt(2) != 0 && ly < y + height)) {
						world.b(lx, ly, lz, pb.K.bO, 0);
					}
				}
			}
		}
		for (int h = 0; h < height; h++) {
			world.b(x, y + h, z, pb.J.bO, 0);
		}
		return true;
	}
}
