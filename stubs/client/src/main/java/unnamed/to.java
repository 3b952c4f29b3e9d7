// Stand-in for Minecraft 1.2.5's WorldGenTallGrass (obfuscated to): from the ground down through air and
// leaves, a patch of a plant with the given metadata, where it can stay.
package unnamed;

import java.util.Random;

public class to extends li {
	private final int tallGrassID;
	private final int tallGrassMetadata;

	public to(int id, int meta) {
		tallGrassID = id;
		tallGrassMetadata = meta;
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		while (y > 0 && (world.a(x, y, z) == 0 || world.a(x, y, z) == pb.K.bO)) {
			y--;
		}
		for (int n = 0; n < 128; n++) {
			int px = x + random.nextInt(8) - random.nextInt(8);
			int py = y + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(8) - random.nextInt(8);
			if (world.a(px, py, pz) == 0 && pb.m[tallGrassID].canBlockStay((World) world, px, py, pz)) {
				world.b(px, py, pz, tallGrassID, tallGrassMetadata);
			}
		}
		return true;
	}
}
