package unnamed;
import java.util.Random;

/**
 * A small tree on grass or dirt, with fruit hanging under its lowest leaves: type 0 grows apples and
 * type 1 cocoa bean pods, as the fruit block's metadata.
 */
public class WorldGenPamSimpleTrees extends li
{
	private int treeType;

	public WorldGenPamSimpleTrees(int type)
	{
		treeType = type;
	}

	public boolean generate(World world, Random random, int i, int j, int k)
	{
		return a(world, random, i, j, k);
	}

	public boolean a(xd world, Random random, int i, int j, int k)
	{
		// Height is 4, 5 or 6.
		int height = random.nextInt(3) + 4;
		int below = world.a(i, j - 1, k);
		// For example, at height 6 j must be 121 or less, since 121 + 6 + 1 = 128.
		if (j < 1 || j + height + 1 > 128 || (below != pb.u.bO && below != pb.v.bO))
		{
			return false;
		}
		// The trunk, the leaves and the row the fruit hangs in must be free.
		for (int y = j; y <= j + height; y++)
		{
			// Trunk rows use radius 0. Rows j+height-4 to j+height-2 use 2, which covers the fruit
			// row. The top two rows use 1.
			int r = y < j + height - 4 ? 0 : (y < j + height - 1 ? 2 : 1);
			for (int x = i - r; x <= i + r; x++)
			{
				for (int z = k - r; z <= k + r; z++)
				{
					int id = world.a(x, y, z);
					if (id != 0 && id != pb.K.bO)
					{
						return false;
					}
				}
			}
		}
		world.setBlockAndMetadata(i, j - 1, k, pb.v.bO, 0);
		// Leaves fill only empty positions. Corners are filled half the time and never on the top
		// row.
		for (int y = j + height - 3; y <= j + height; y++)
		{
			int r = y < j + height - 1 ? 2 : 1;
			for (int x = i - r; x <= i + r; x++)
			{
				for (int z = k - r; z <= k + r; z++)
				{
					boolean corner = Math.abs(x - i) == r && Math.abs(z - k) == r;
					if (world.a(x, y, z) == 0 && (!corner || (y < j + height && random.nextInt(2) == 0)))
					{
						world.setBlockAndMetadata(x, y, z, pb.K.bO, 0);
					}
				}
			}
		}
		// The trunk goes in after the leaves, so it replaces the centre leaves from j+height-3 up
		// to j+height-1.
		for (int y = j; y < j + height; y++)
		{
			world.setBlockAndMetadata(i, y, k, pb.J.bO, 0);
		}
		// This is the row just under the lowest leaves. A spot needs pb.K directly above, and
		// BlockPamSimpleFruit only stays while the id above is 18. The centre holds the trunk and
		// is skipped, and each free spot gets fruit 1 time in 3.
		int fruitY = j + height - 4;
		for (int x = i - 2; x <= i + 2; x++)
		{
			for (int z = k - 2; z <= k + 2; z++)
			{
				if (world.a(x, fruitY, z) == 0 && world.a(x, fruitY + 1, z) == pb.K.bO && random.nextInt(3) == 0)
				{
					world.setBlockAndMetadata(x, fruitY, z, mod_Pamsimplehc.pamsimpleFruit.bO, treeType);
				}
			}
		}
		return true;
	}
}
