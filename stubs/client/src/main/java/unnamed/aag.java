// Stand-in for Minecraft 1.2.5's WorldGenReed (obfuscated aag): reeds on ground next to water.
package unnamed;

import java.util.Random;

public class aag extends li {
	public boolean a(xd world, Random random, int x, int y, int z) {
		for (int n = 0; n < 20; n++) {
			int px = x + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(4) - random.nextInt(4);
			int below = world.a(px, y - 1, pz);
			boolean water = world.f(px - 1, y - 1, pz) == acn.g || world.f(px + 1, y - 1, pz) == acn.g
					|| world.f(px, y - 1, pz - 1) == acn.g || world.f(px, y - 1, pz + 1) == acn.g;
			if (world.a(px, y, pz) == 0 && water && (below == pb.u.bO || below == pb.v.bO || below == pb.E.bO)) {
				int height = 2 + random.nextInt(random.nextInt(3) + 1);
				for (int h = 0; h < height && world.a(px, y + h, pz) == 0; h++) {
					world.d(px, y + h, pz, pb.aX.bO);
				}
			}
		}
		return true;
	}
}
