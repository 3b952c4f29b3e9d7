// Stand-in for Minecraft 1.2.5's WorldGenWaterlily (obfuscated jv): lily pads on water.
package unnamed;

import java.util.Random;

public class jv extends li {
	public boolean a(xd world, Random random, int x, int y, int z) {
		for (int n = 0; n < 10; n++) {
			int px = x + random.nextInt(8) - random.nextInt(8);
			int py = y + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(8) - random.nextInt(8);
			if (world.a(px, py, pz) == 0 && world.f(px, py - 1, pz) == acn.g) {
				world.d(px, py, pz, pb.bz.bO);
			}
		}
		return true;
	}
}
