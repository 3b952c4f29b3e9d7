// Stand-in for Minecraft 1.2.5's WorldGenFlowers (obfuscated tz): a patch of a plant, where it can stay.
package unnamed;

import java.util.Random;

public class tz extends li {
	private final int plantBlockId;

	public tz(int id) {
		plantBlockId = id;
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		for (int n = 0; n < 64; n++) {
			int px = x + random.nextInt(8) - random.nextInt(8);
			int py = y + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(8) - random.nextInt(8);
			if (world.a(px, py, pz) == 0 && pb.m[plantBlockId].canBlockStay((World) world, px, py, pz)) {
				world.d(px, py, pz, plantBlockId);
			}
		}
		return true;
	}
}
