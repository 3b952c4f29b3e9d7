// Stand-in for Minecraft 1.2.5's WorldGenSand (obfuscated et): under water, a disc of the given block in
// place of grass and dirt.
package unnamed;

import java.util.Random;

public class et extends li {
	private final int sandID;
	private final int radius;

	public et(int radius, int id) {
		this.sandID = id;
		this.radius = radius;
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		if (world.f(x, y, z) != acn.g) {
			return false;
		}
		int r = random.nextInt(radius - 2) + 2;
		for (int dx = -r; dx <= r; dx++) {
			for (int dz = -r; dz <= r; dz++) {
				if (dx * dx + dz * dz <= r * r) {
					for (int h = y - 2; h <= y + 2; h++) {
						int id = world.a(x + dx, h, z + dz);
						if (id == pb.v.bO || id == pb.u.bO) {
							world.d(x + dx, h, z + dz, sandID);
						}
					}
				}
			}
		}
		return true;
	}
}
