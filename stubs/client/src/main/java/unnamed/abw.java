// Stand-in for Minecraft 1.2.5's WorldGenDeadBush (obfuscated abw): a few dead bushes on sand.
package unnamed;

import java.util.Random;

public class abw extends li {
	private final int deadBushID;

	public abw(int id) {
		deadBushID = id;
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		while (y > 0 && (world.a(x, y, z) == 0 || world.a(x, y, z) == pb.K.bO)) {
			y--;
		}
		for (int n = 0; n < 4; n++) {
			int px = x + random.nextInt(8) - random.nextInt(8);
			int py = y + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(8) - random.nextInt(8);
			if (world.a(px, py, pz) == 0 && world.a(px, py - 1, pz) == pb.E.bO) {
				world.d(px, py, pz, deadBushID);
			}
		}
		return true;
	}
}
