package unnamed;

import java.util.Random;

/**
 * The light block the miner's helmet, the lantern, the turtle armour and the light fairy put where they shine:
 * a bright (15) block of air that nothing bumps into, and that goes out on one of its random ticks once no
 * player is within 3 blocks of it.
 */
public class BDBlockLight extends Block {
	public BDBlockLight(int id) {
		super(id, acn.a);
		// 15 is the highest light level.
		lightValue = 15;
		a(true);
		a("lightBlock");
	}

	public boolean isOpaqueCube() {
		return false;
	}

	public boolean renderAsNormalBlock() {
		return false;
	}

	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
		// No collision box, so entities pass through.
		return null;
	}

	public void updateTick(World world, int x, int y, int z, Random random) {
		// Checked only on random ticks, so the light goes out some time after the player leaves,
		// not at once.
		if (world.getClosestPlayer(x + 0.5D, y + 0.5D, z + 0.5D, 3.0D) == null) {
			world.setBlockWithNotify(x, y, z, 0);
		}
	}
}
