// Stand-in for Minecraft 1.2.5's BlockSapling (obfuscated zc). Vanilla trees are not rebuilt: a grown
// sapling becomes a log.
package unnamed;

import java.util.Random;

public class zc extends jx {
	protected zc(int id, int texture) {
		super(id, texture);
	}

	/** growTree */
	public void c(xd world, int x, int y, int z, Random random) {
		world.d(x, y, z, pb.J.bO, world.e(x, y, z) & 3);
	}
}
