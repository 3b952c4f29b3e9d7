// Stand-in for Minecraft 1.2.5's WorldGenPumpkin (obfuscated akv): a few pumpkins on grass.
package unnamed;

import java.util.Random;

public class akv extends li {
	public boolean a(xd world, Random random, int x, int y, int z) {
		for (int n = 0; n < 64; n++) {
			int px = x + random.nextInt(8) - random.nextInt(8);
			int py = y + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(8) - random.nextInt(8);
			if (world.a(px, py, pz) == 0 && world.a(px, py - 1, pz) == pb.u.bO) {
				world.b(px, py, pz, pb.ba.bO, random.nextInt(4));
			}
		}
		return true;
	}
}
