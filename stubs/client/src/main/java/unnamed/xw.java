// Stand-in for Minecraft 1.2.5's WorldGenCactus (obfuscated xw): cacti on sand with free sides.
package unnamed;

import java.util.Random;

/**
 * Tries ten nearby spots, stacking one to three blocks until a side is solid.
 */
public class xw extends li {
	public boolean a(xd world, Random random, int x, int y, int z) {
		for (int n = 0; n < 10; n++) {
			int px = x + random.nextInt(8) - random.nextInt(8);
			int py = y + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(8) - random.nextInt(8);
			if (world.a(px, py, pz) == 0 && world.a(px, py - 1, pz) == pb.E.bO) {
				int height = 1 + random.nextInt(random.nextInt(3) + 1);
				for (int h = 0; h < height; h++) {
					int ty = py + h;
					if (world.f(px - 1, ty, pz).isSolid() || world.f(px + 1, ty, pz).isSolid()
							|| world.f(px, ty, pz - 1).isSolid() || world.f(px, ty, pz + 1).isSolid()) {
						break;
					}
					world.d(px, ty, pz, pb.aV.bO);
				}
			}
		}
		return true;
	}
}
