// Stand-in for Minecraft 1.2.5's WorldGenClay (obfuscated ji): under water, a disc of clay in place of dirt.
package unnamed;

import java.util.Random;

public class ji extends li {
	private final int numberOfBlocks;

	public ji(int count) {
		numberOfBlocks = count;
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		if (world.f(x, y, z) != acn.g) {
			return false;
		}
		int r = random.nextInt(numberOfBlocks - 2) + 2;
		for (int dx = -r; dx <= r; dx++) {
			for (int dz = -r; dz <= r; dz++) {
				if (dx * dx + dz * dz <= r * r) {
					for (int h = y - 1; h <= y + 1; h++) {
						if (world.a(x + dx, h, z + dz) == pb.v.bO) {
							world.d(x + dx, h, z + dz, pb.aW.bO);
						}
					}
				}
			}
		}
		return true;
	}
}
