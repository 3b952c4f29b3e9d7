// Stand-in for Minecraft 1.2.5's WorldGenLiquids (obfuscated rp): a spring of the given liquid in a stone
// wall, where stone closes it on three sides and air opens the fourth.
package unnamed;

import java.util.Random;

public class rp extends li {
	private final int liquidBlockId;

	public rp(int id) {
		liquidBlockId = id;
	}

	public boolean a(xd world, Random random, int x, int y, int z) {
		int stone = pb.t.bO;
		if (world.a(x, y + 1, z) != stone || world.a(x, y - 1, z) != stone || (world.a(x, y, z) != 0 && world.a(x, y, z) != stone)) {
			return false;
		}
		int[][] sides = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };
		int stones = 0, air = 0;
		for (int[] s : sides) {
			int id = world.a(x + s[0], y, z + s[1]);
			stones += id == stone ? 1 : 0;
			air += id == 0 ? 1 : 0;
		}
		if (stones == 3 && air == 1) {
			// Unlike the game, the new liquid gets no immediate updateTick.
			world.g(x, y, z, liquidBlockId);
		}
		return true;
	}
}
