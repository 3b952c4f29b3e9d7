// Stand-in for Minecraft 1.2.5's BlockLog (obfuscated pp).
package unnamed;

public class pp extends pb {
	protected pp(int id) {
		super(id, 20, acn.d);
	}

	/** onBlockRemoval: the leaves within four blocks begin to decay. */
	public void b_(xd world, int x, int y, int z) {
		for (int dx = -4; dx <= 4; dx++) {
			for (int dy = -4; dy <= 4; dy++) {
				for (int dz = -4; dz <= 4; dz++) {
					pb block = m[world.a(x + dx, y + dy, z + dz)];
					if (block != null) {
						block.beginLeavesDecay(world, x + dx, y + dy, z + dz);
					}
				}
			}
		}
	}
}
