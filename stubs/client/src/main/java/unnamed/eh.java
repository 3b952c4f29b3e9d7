// Stand-in for Minecraft 1.2.5's WorldGenMinable (obfuscated eh): a vein of ore, the given number of
// blocks long, wandering through stone.
package unnamed;

import java.util.Random;

public class eh extends li {
	private final int minableBlockId;
	private final int numberOfBlocks;

	public eh(int id, int count) {
		minableBlockId = id;
		numberOfBlocks = count;
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		// A random walk here, not Minecraft's shaped vein.
		for (int n = 0; n < numberOfBlocks; n++) {
			if (world.a(x, y, z) == pb.t.bO) {
				world.d(x, y, z, minableBlockId);
			}
			x += random.nextInt(3) - 1;
			y += random.nextInt(3) - 1;
			z += random.nextInt(3) - 1;
		}
		return true;
	}
}
