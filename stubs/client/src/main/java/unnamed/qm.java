// Stand-in for Minecraft 1.2.5's WorldGenBigMushroom (obfuscated qm): a stem under a square cap, on grass,
// dirt or mycelium.
package unnamed;

import java.util.Random;

public class qm extends li {
	public boolean a(xd world, Random random, int x, int y, int z) {
		int type = random.nextInt(2);
		int height = random.nextInt(3) + 4;
		int below = world.a(x, y - 1, z);
		if (y < 1 || y + height + 1 >= 128 || (below != pb.u.bO && below != pb.v.bO && below != pb.by.bO)) {
			return false;
		}
		for (int h = 0; h <= height; h++) {
			if (world.a(x, y + h, z) != 0) {
				return false;
			}
		}
		int id = type == 0 ? pb.bn.bO : pb.bo.bO;
		for (int h = 0; h < height; h++) {
			world.b(x, y + h, z, id, 10);
		}
		for (int dx = -2; dx <= 2; dx++) {
			for (int dz = -2; dz <= 2; dz++) {
				if (world.a(x + dx, y + height, z + dz) == 0) {
					// A flat square cap; the game shapes its cap and metadata by type.
					world.b(x + dx, y + height, z + dz, id, 5);
				}
			}
		}
		return true;
	}
}
