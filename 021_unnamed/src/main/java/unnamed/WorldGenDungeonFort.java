package unnamed;

import forge.MinecraftForge;

import java.util.Random;

/**
 * A fort in the sky: a 17x17 floor, walls four high with battlements, a tower at each corner, two
 * Skeleton spawners and a loot chest in the court.
 */
public class WorldGenDungeonFort extends li
{
	/**
	 * Block ids.
	 */
	public int wall;
	public int floor;

	public WorldGenDungeonFort()
	{
		this(pb.bm.bO, pb.w.bO);
	}

	/**
	 * The block of the walls and towers, and the block of the floor.
	 */
	public WorldGenDungeonFort(int wal, int flo)
	{
		this.wall = wal;
		this.floor = flo;
	}

	@Override
	public boolean a(xd world, Random r, int i, int j, int k)
	{
		int h;
		int l;
		int g;

		// The floor at j-1, with the court above it cleared 6 high.
		for (h = -8; h < 9; h++)
		{
			for (l = -8; l < 9; l++)
			{
				world.d(i + h, j - 1, k + l, this.floor);

				for (g = 0; g < 6; g++)
				{
					// Clears 6 high. The walls and towers are placed over this afterwards.
					world.d(i + h, j + g, k + l, 0);
				}
			}
		}

		// Walls along the edge, 4 high, and a battlement on every other block at j+4.
		for (h = -8; h < 9; h++)
		{
			for (g = 0; g < 4; g++)
			{
				world.d(i + h, j + g, k + 8, this.wall);
				world.d(i + h, j + g, k - 8, this.wall);
				world.d(i + 8, j + g, k + h, this.wall);
				world.d(i - 8, j + g, k + h, this.wall);
			}

			// Even h only, from -8 to 8: 9 battlement blocks per side, the corners included.
			if (h % 2 == 0)
			{
				world.d(i + h, j + 4, k + 8, this.wall);
				world.d(i + h, j + 4, k - 8, this.wall);
				world.d(i + 8, j + 4, k + h, this.wall);
				world.d(i - 8, j + 4, k + h, this.wall);
			}
		}

		// A gate two high in the middle of the -x wall.
		world.d(i - 8, j, k, 0);
		world.d(i - 8, j + 1, k, 0);

		// Towers 3x3 around each corner, from the floor to j+6.
		for (g = -1; g < 7; g++)
		{
			for (h = -1; h < 2; h++)
			{
				for (l = -1; l < 2; l++)
				{
					world.d(i + 8 + h, j + g, k + 8 + l, this.wall);
					world.d(i - 8 + h, j + g, k + 8 + l, this.wall);
					world.d(i + 8 + h, j + g, k - 8 + l, this.wall);
					world.d(i - 8 + h, j + g, k - 8 + l, this.wall);
				}
			}
		}

		// Two Skeleton spawners and a loot chest in the court.
		world.d(i - 4, j, k, pb.as.bO);
		world.d(i + 4, j, k, pb.as.bO);
		world.d(i, j, k, pb.au.bO);
		cj spawn1 = (cj)world.b(i - 4, j, k);
		cj spawn2 = (cj)world.b(i + 4, j, k);
		spawn1.a("Skeleton");
		spawn2.a("Skeleton");
		hb chest = (hb)world.b(i, j, k);

		for (int t = 0; t < MinecraftForge.getDungeonLootTries(); t++)
		{
			aan stack = MinecraftForge.getRandomDungeonLoot(r);

			if (stack != null)
			{
				chest.a(r.nextInt(chest.a()), stack);
			}
		}

		return true;
	}
}
