// Stand-in for Minecraft 1.2.5's BlockFlower (obfuscated qk): a small plant that grows on grass, dirt or
// farmland in light, and drops itself when it can no longer stay.
package unnamed;

import java.util.Random;

public class qk extends Block {
	protected qk(int id, int texture) {
		super(id, texture, acn.j);
		a(true);
		float f = 0.2F;
		a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 3.0F, 0.5F + f);
	}

	/** Grass, dirt or farmland. */
	protected boolean canThisPlantGrowOnThisBlockID(int id) {
		return id == u.bO || id == v.bO || id == aA.bO;
	}

	public boolean canPlaceBlockAt(World world, int x, int y, int z) {
		return super.canPlaceBlockAt(world, x, y, z) && canThisPlantGrowOnThisBlockID(world.a(x, y - 1, z));
	}

	public boolean canBlockStay(World world, int x, int y, int z) {
		return (world.o(x, y, z) >= 8 || world.canBlockSeeTheSky(x, y, z)) && canThisPlantGrowOnThisBlockID(world.a(x, y - 1, z));
	}

	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
		checkFlowerChange(world, x, y, z);
	}

	public void updateTick(World world, int x, int y, int z, Random random) {
		checkFlowerChange(world, x, y, z);
	}

	protected void checkFlowerChange(xd world, int x, int y, int z) {
		if (!g(world, x, y, z)) {
			a(world, x, y, z, world.e(x, y, z), 0);
			world.g(x, y, z, 0);
		}
	}

	public boolean isOpaqueCube() {
		return false;
	}

	public boolean renderAsNormalBlock() {
		return false;
	}

	public int getRenderType() {
		return 1;
	}
}
