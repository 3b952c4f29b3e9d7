/*
 * Defines a sapling block that grows into a tree from WorldGenPamSimpleTrees, built with the
 * sapling's metadata. Growth starts either from a random tick or from a player's use with a
 * matching held stack. Both paths clear the position first and restore the sapling if generation
 * fails.
 */
package unnamed;
import forge.ITextureProvider;

import java.util.Random;

public class BlockPamSimpleSapling extends qk implements ITextureProvider
{
	protected BlockPamSimpleSapling(int i, int j)
	{
		super(i, j);
		float f = 0.4F;
		// The bounds span 0.1 to 0.9 horizontally and 0 to 0.8 vertically.
		a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 2.0F, 0.5F + f);
		a(true);
	}

	public int a(int i, int j)
	{
		return 81 + 2 * j;
	}

	protected int c(int i)
	{
		return i;
	}

	public boolean b(xd world, int i, int j, int k, yw entityplayer)
	{
		aan itemstack = entityplayer.ap.k_(entityplayer.ap.c);
		int l = world.e(i, j, k);
		int i1 = world.a(i, j, k);
		if (itemstack != null)
		{
			if (itemstack.c == yr.aW.bQ)
			{
				// Only stack metadata 15 triggers growth, and only when world.F is false; on
				// failure the block value and metadata saved before clearing are written back.
				if (itemstack.i() == 15 && !world.F)
				{
					world.g(i, j, k, 0);
					WorldGenPamSimpleTrees worldgenpamsimpletrees = new WorldGenPamSimpleTrees(l);
					if (!worldgenpamsimpletrees.a(world, world.r, i, j, k))
					{
						world.g(i, j, k, i1);
						world.c(i, j, k, l);
					}
					else
					{
						entityplayer.ap.a(entityplayer.ap.c, 1);
					}
				}
			}
		}
		return true;
	}

	public void a(xd world, int i, int j, int k, Random random)
	{
		super.a(world, i, j, k, random);
		if (world.o(i, j + 1, k) >= 9)
		{
			// When world.o above is at least 9, the chance per tick is 1 in 30 times 1 in 3, which
			// is 1 in 90.
			if (random.nextInt(30) == 0)
			{
				int l = world.e(i, j, k);
				if (random.nextInt(3) == 0)
				{
					generateTree(world, i, j, k, random, l);
				}
			}
		}
	}

	public void generateTree(xd world, int i, int j, int k, Random random, int l)
	{
		world.g(i, j, k, 0);
		WorldGenPamSimpleTrees worldgenpamsimpletrees = new WorldGenPamSimpleTrees(l);
		if (!worldgenpamsimpletrees.a(world, random, i, j, k))
		{
			world.b(i, j, k, bO, l);
		}
	}

	public String getTextureFile()
	{
		return "/pam/pamsimplehcterrain.png";
	}
}
