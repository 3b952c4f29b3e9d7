package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The magic balls' explosion: doExplosionA finds the blocks within the radius (all but bedrock and obsidian)
 * and hurts the entities within twice the radius ("explosion" damage, less with distance), the WithMoreDamage
 * form adding to each blow; doExplosionBWithoutDrop then takes the blocks away without drops, setting fire on
 * a third of the air left when asked.
 */
public class BDExplosion {
	private final World world;
	private final Entity exploder;
	private final double x, y, z;
	private final int size;
	public final List<int[]> affectedBlocks = new ArrayList<int[]>();

	public BDExplosion(World world, Entity exploder, double x, double y, double z, int size) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		// The radius is at least 1, so a size of 0 or less still takes the blocks next to the
		// centre.
		this.size = Math.max(size, 1);
	}

	public void doExplosionA() {
		doExplosionAWithMoreDamage(0);
	}

	public void doExplosionAWithMoreDamage(int extra) {
		// Cleared on each call, so a repeat call does not list blocks twice.
		affectedBlocks.clear();
		int bx = MathHelper.floor(x), by = MathHelper.floor(y), bz = MathHelper.floor(z);
		for (int dx = -size; dx <= size; dx++) {
			for (int dy = -size; dy <= size; dy++) {
				for (int dz = -size; dz <= size; dz++) {
					int id = world.getBlockId(bx + dx, by + dy, bz + dz);
					// Sphere test: radius 2 keeps cells with dx²+dy²+dz² ≤ 4. Air, bedrock and
					// obsidian are left out.
					if (dx * dx + dy * dy + dz * dz <= size * size && id != 0 && id != Block.bedrock.blockID && id != Block.obsidian.blockID) {
						affectedBlocks.add(new int[] { bx + dx, by + dy, bz + dz });
					}
				}
			}
		}
		// Entities are reached out to twice the block radius.
		double r = size * 2.0D;
		for (Object o : world.getEntitiesWithinAABBExcludingEntity(exploder, new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r))) {
			Entity e = (Entity) o;
			double d = e.getDistance(x, y, z) / r;
			if (d <= 1.0D) {
				// Damage falls linearly with distance. With size 2 and extra 0, the centre gives
				// 9, half range gives (int)(0.5*8)+1 = 5, and the edge gives 1.
				int amount = (int) ((1.0D - d) * size * 4) + 1 + extra;
				e.attackEntityFrom(new EntityDamageSource("explosion", exploder), amount);
			}
		}
		world.playSoundEffect(x, y, z, "random.explode", 4.0F, 1.0F);
	}

	public void doExplosionBWithoutDrop(boolean fire) {
		// All blocks are removed before any fire is set, so the fire checks see the cleared space.
		for (int[] p : affectedBlocks) {
			world.setBlockWithNotify(p[0], p[1], p[2], 0);
			world.spawnParticle("largeexplode", p[0], p[1], p[2], 0, 0, 0);
		}
		if (fire) {
			java.util.Random rand = new java.util.Random();
			for (int[] p : affectedBlocks) {
				// Fire goes only on emptied cells standing on a non-air block, one chance in three
				// each.
				if (world.isAirBlock(p[0], p[1], p[2]) && !world.isAirBlock(p[0], p[1] - 1, p[2]) && rand.nextInt(3) == 0) {
					world.setBlockWithNotify(p[0], p[1], p[2], Block.fire.blockID);
				}
			}
		}
	}
}
