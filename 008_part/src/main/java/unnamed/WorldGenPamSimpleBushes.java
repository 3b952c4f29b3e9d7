/*
 * Makes 64 tries near the given point, setting the bush there with the type as its metadata;
 * generate just forwards to a.
 */
package unnamed;
import java.util.Random;

/**
 * Scatters bushes of one type around a point, wherever the bush block can stand.
 */
public class WorldGenPamSimpleBushes extends li
{
	private int bushType;

	public WorldGenPamSimpleBushes(int type)
	{
		bushType = type;
	}

	public boolean generate(World world, Random random, int i, int j, int k)
	{
		return a(world, random, i, j, k);
	}

	public boolean a(xd world, Random random, int i, int j, int k)
	{
		pb bush = mod_Pamsimplehc.pamsimpleBushes;
		for (int n = 0; n < 64; n++)
		{
			// Two nextInt(8) draws subtracted give offsets from -7 to 7, most often near 0; y
			// likewise spans -3 to 3.
			int x = i + random.nextInt(8) - random.nextInt(8);
			int y = j + random.nextInt(4) - random.nextInt(4);
			int z = k + random.nextInt(8) - random.nextInt(8);
			if (world.i(x, y, z) && bush.g(world, x, y, z))
			{
				world.setBlockAndMetadata(x, y, z, bush.bO, bushType);
			}
		}
		return true;
	}
}
