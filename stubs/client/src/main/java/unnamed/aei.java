// Stand-in for Minecraft 1.2.5's BlockStem (obfuscated aei): grows a fruit block beside it.
package unnamed;

import java.util.Random;

public class aei extends jx {
	protected final pb fruit;

	protected aei(int id, pb fruit) {
		super(id, 111);
		this.fruit = fruit;
		a(true);
	}

	/**
	 * updateTick: in light of 9 or more the stem grows, one chance in three a tick, to 7; full grown, it puts
	 * its fruit on a free place beside it over farmland, dirt or grass, unless a fruit stands beside it.
	 */
	public void a(xd world, int x, int y, int z, Random random) {
		// The chance here is a flat one in three. BlockStem instead scales it by the farmland
		// around the stem.
		if (world.n(x, y + 1, z) < 9 || random.nextInt(3) != 0) {
			return;
		}
		int meta = world.e(x, y, z);
		if (meta < 7) {
			world.f(x, y, z, meta + 1);
			return;
		}
		int[][] sides = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };
		for (int[] s : sides) {
			if (fruit == null || world.a(x + s[0], y, z + s[1]) == fruit.bO) {
				return;
			}
		}
		int[] s = sides[random.nextInt(4)];
		int below = world.a(x + s[0], y - 1, z + s[1]);
		if (world.a(x + s[0], y, z + s[1]) == 0 && (below == pb.aA.bO || below == pb.v.bO || below == pb.u.bO)) {
			world.g(x + s[0], y, z + s[1], fruit.bO);
		}
	}

	/** fertilizeStem: the stem is full grown. */
	public void i(xd world, int x, int y, int z) {
		world.f(x, y, z, 7);
	}
}
