package mod.xie.world;

import mod.xie.blocks.XieBlockLeaves;

import unnamed.pb;
import unnamed.xd;

/**
 * Builds a tree of a leaves block and its trunk at a position: a trunk of the leaves' trunk block
 * (with the trunk meta for the variant) and a crown of the leaves block by shape. The leaf right
 * above the trunk is the keystone (bit 0x4), which sheds and starts decay when its log is gone.
 * Trees from world generation (dg) are set without notices; grown trees notify their neighbours.
 */
public class TreeGenerator
{
	public static boolean generateOak(xd world, XieBlockLeaves leaves, int x, int y, int z, int meta, boolean dg)
	{
		// The trunk is 4 to 6 high. The crown covers the top four layers, at radius 2 in the lower
		// two and 1 in the upper two.
		int height = 4 + world.r.nextInt(3);
		if (!hasRoom(world, x, y, z, height, 2)) return false;
		for (int ly = y + height - 3; ly <= y + height; ly++)
		{
			int radius = ly >= y + height - 1 ? 1 : 2;
			// Only the top layer always drops its corners; the others drop each corner on an even
			// chance.
			crownLayer(world, leaves, x, ly, z, radius, meta, dg, ly == y + height);
		}
		trunk(world, leaves, x, y, z, height, meta, dg);
		return true;
	}

	public static boolean generateConifer(xd world, XieBlockLeaves leaves, int x, int y, int z, int meta, boolean dg)
	{
		int height = 6 + world.r.nextInt(3);
		if (!hasRoom(world, x, y, z, height, 2)) return false;
		// From the top down the layers widen and narrow again: 0, 1, 2, 1, 2 ...
		int radius = 0;
		// The crown stops at y + 2, leaving the lowest two trunk blocks bare.
		for (int ly = y + height; ly >= y + 2; ly--)
		{
			crownLayer(world, leaves, x, ly, z, radius, meta, dg, false);
			radius = radius >= 2 ? 1 : radius + 1;
		}
		trunk(world, leaves, x, y, z, height, meta, dg);
		return true;
	}

	public static boolean generateTallConifer(xd world, XieBlockLeaves leaves, int x, int y, int z, int meta, boolean dg)
	{
		int height = 10 + world.r.nextInt(4);
		// Room is checked at radius 1 to match the narrow crown. For height 10 the crown spans y +
		// 5 to y + 10.
		if (!hasRoom(world, x, y, z, height, 1)) return false;
		// A narrow crown over the top half of the trunk.
		for (int ly = y + height; ly >= y + height / 2; ly--)
		{
			crownLayer(world, leaves, x, ly, z, ly == y + height ? 0 : 1, meta, dg, false);
		}
		trunk(world, leaves, x, y, z, height, meta, dg);
		return true;
	}

	/** The trunk's column and the crown's box must be free, and the tree below the world's top. */
	protected static boolean hasRoom(xd world, int x, int y, int z, int height, int radius)
	{
		if (y < 1 || y + height + 1 >= world.b()) return false;
		for (int ly = y; ly <= y + height; ly++)
		{
			// The lower half checks only the trunk column. The full radius applies from y + height
			// / 2, e.g. from y + 3 for height 7.
			int r = ly < y + height / 2 ? 0 : radius;
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++)
				{
					int id = world.a(x + dx, ly, z + dz);
					if (id != 0 && !(pb.m[id] instanceof XieBlockLeaves)) return false;
				}
		}
		return true;
	}

	protected static void crownLayer(xd world, XieBlockLeaves leaves, int x, int y, int z, int radius, int meta, boolean dg, boolean roundCorners)
	{
		for (int dx = -radius; dx <= radius; dx++)
			for (int dz = -radius; dz <= radius; dz++)
			{
				boolean corner = radius > 0 && Math.abs(dx) == radius && Math.abs(dz) == radius;
				if (corner && (roundCorners || world.r.nextInt(2) == 0)) continue;
				// Leaves only fill air, so they never replace other blocks.
				if (world.a(x + dx, y, z + dz) == 0) set(world, x + dx, y, z + dz, leaves.bO, leaves.metaFilter(meta), dg);
			}
	}

	/** The trunk, then the keystone leaf on top of it. */
	protected static void trunk(xd world, XieBlockLeaves leaves, int x, int y, int z, int height, int meta, boolean dg)
	{
		// The trunk goes in after the crown, so logs overwrite crown leaves in the centre column
		// and the keystone replaces the leaf at y + height.
		for (int ly = y; ly < y + height; ly++) set(world, x, ly, z, leaves.trunkID, leaves.getTrunkMeta(leaves.metaFilter(meta)), dg);
		set(world, x, y + height, z, leaves.bO, leaves.metaFilter(meta) | XieBlockLeaves.keyStoneBit, dg);
	}

	protected static void set(xd world, int x, int y, int z, int id, int meta, boolean dg)
	{
		if (dg) world.b(x, y, z, id, meta);
		else world.d(x, y, z, id, meta);
	}
}
