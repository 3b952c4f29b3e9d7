/*
 * Defines a thin, non-solid block that supplies power according to a level that world.o reports at
 * its position. Each scheduled tick compares that level with a threshold and flips a stored 0/1
 * state only when it changes. It then passes its id to world.j for itself and the block below, and
 * reschedules itself. The power queries read only the stored state, never the level.
 */
package unnamed;
import java.util.Random;

public class BlockLightSensor extends Block {
	protected BlockLightSensor(int i) {
		super(i, 22, Material.d);
		a(true);
		// Full width and depth but only 0.0625 (one sixteenth) tall.
		a(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
	}
	public int tickRate() {
		return 20;
	}
	public AxisAlignedBB getCollisionBoundingBox(World world, int i, int j, int k) {
		return null;
	}
	public boolean isOpaqueCube() {
		return false;
	}
	public boolean renderAsNormalBlock() {
		return false;
	}
	public boolean canPlaceBlockAt(World world, int i, int j, int k) {
		// Placement needs world.h to be true below, or the block below to carry the id of
		// Block.aZ.
		if (!world.h(i, j - 1, k) && world.a(i, j - 1, k) != Block.aZ.bO) {
			return false;
		} else {
			return true;
		}
	}
	public void onBlockAdded(World world, int i, int j, int k) {
		
	}
	public void onNeighborBlockChange(World world, int i, int j, int k, int l) {
		boolean flag = false;
		// Same support rule as placement; losing support runs a(...) with the current state and
		// then clears the position.
		if (!world.h(i, j - 1, k) && world.a(i, j - 1, k) != Block.aZ.bO) {
			flag = true;
		}
		if (flag) {
			a(world, i, j, k, world.e(i, j, k), 0);
			world.g(i, j, k, 0);
		}
	}
	public void updateTick(World world, int i, int j, int k, Random random) {
		// Returning here also skips the reschedule, so ticking stops.
		if (world.F) {
			return;
		} else {
			updateSensorState(world, i, j, k);
			return;
		}
	}
	private void updateSensorState(World world, int i, int j, int k) {
		boolean flag = world.e(i, j, k) == 1;
		boolean flag1 = false;
		int l = world.o(i, j, k);
		// The sensor switches on once the light level at the block exceeds 11
		if (l > 11) {
			flag1 = true;
		}
		// Only a transition acts; an unchanged state just reschedules every 20 ticks.
		if (flag1 && !flag) {
			world.f(i, j, k, 1);
			world.j(i, j, k, bO);
			world.j(i, j - 1, k, bO);
			world.c(i, j, k, i, j, k);
			world.a((double)i + 0.5D, (double)j + 0.1D, (double)k + 0.5D, "random.click", 0.3F, 0.6F);
		}
		if (!flag1 && flag) {
			world.f(i, j, k, 0);
			world.j(i, j, k, bO);
			world.j(i, j - 1, k, bO);
			world.c(i, j, k, i, j, k);
			world.a((double)i + 0.5D, (double)j + 0.1D, (double)k + 0.5D, "random.click", 0.3F, 0.5F);
		}
		world.a(i, j, k, bO, tickRate());
	}
	@Override
	public void onBlockRemoved(World world, int i, int j, int k) {
		int l = world.e(i, j, k);
		// A zero state skips the neighbour calls.
		if (l > 0) {
			world.j(i, j, k, bO);
			world.j(i, j - 1, k, bO);
		}
		super.onBlockRemoved(world, i, j, k);
	}
	public boolean isProvidingWeakPower(IBlockAccess iblockaccess, int i, int j, int k, int l) {
		if (iblockaccess.e(i, j, k) > 0) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isProvidingStrongPower(World world, int i, int j, int k, int l) {
		if (world.e(i, j, k) == 0) {
			return false;
		} else if (l == 1) {
			return true;
		} else {
			return false;
		}
	}
	public boolean canProvidePower() {
		return true;
	}
	public int getRenderType() {
		return 1;
	}
}
