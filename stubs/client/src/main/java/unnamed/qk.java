// Stand-in for Minecraft 1.2.5's BlockFlower (obfuscated qk), the base of small plants; BlockBush extends it.
// A plant stays while it has light and its soil below; otherwise it drops and goes.
package unnamed;

import java.util.Random;

public class qk extends Block {
	protected qk(int id, int texture) {
		super(id, texture, acn.j);
		a(true);
		float f = 0.2F;
		a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 3.0F, 0.5F + f);
	}

	/** canThisPlantGrowOnThisBlockID */
	protected boolean f_(int id) {
		return isSoilBlock(id);
	}

	protected boolean isSoilBlock(int id) {
		return id == pb.u.bO || id == pb.v.bO || id == pb.aA.bO;
	}

	public boolean canPlaceBlockAt(World world, int x, int y, int z) {
		return super.canPlaceBlockAt(world, x, y, z) && f_(world.a(x, y - 1, z));
	}

	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
		checkFlowerChange(world, x, y, z);
	}

	public void updateTick(World world, int x, int y, int z, Random random) {
		checkFlowerChange(world, x, y, z);
	}

	protected final void checkFlowerChange(World world, int x, int y, int z) {
		if (!g(world, x, y, z)) {
			a(world, x, y, z, world.e(x, y, z), 0);
			world.g(x, y, z, 0);
		}
	}

	public boolean canBlockStay(World world, int x, int y, int z) {
		return (world.o(x, y, z) >= 8 || world.canBlockSeeTheSky(x, y, z)) && f_(world.a(x, y - 1, z));
	}

	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
		return null;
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
