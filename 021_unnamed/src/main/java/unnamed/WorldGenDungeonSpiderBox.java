package unnamed;

import forge.MinecraftForge;

import java.util.Random;

/**
 * A closed 9x9 box of cobblestone and mossy cobblestone, full of cobwebs, with a Spider spawner in the
 * middle and a loot chest in a corner.
 */
public class WorldGenDungeonSpiderBox extends li
{
	@Override
	public boolean a(xd world, Random r, int i, int j, int k)
	{
		// The floor at j-1 and the roof at j+5; inside, one cell in three holds a cobweb.
		for (int h = -4; h < 5; h++)
		{
			for (int l = -4; l < 5; l++)
			{
				// The inside is 7x7 and 5 high, from j to j+4.
				for (int g = -1; g < 6; g++)
				{
					if (h == -4 || h == 4 || l == -4 || l == 4 || g == -1 || g == 5)
					{
						// One shell block in three is pb.ao, the rest pb.w.
						world.d(i + h, j + g, k + l, r.nextInt(3) == 0 ? pb.ao.bO : pb.w.bO);
					}
					else
					{
						world.d(i + h, j + g, k + l, r.nextInt(3) == 0 ? pb.W.bO : 0);
					}
				}
			}
		}

		// The spawner and chest replace whatever the loop put at their cells.
		world.d(i, j, k, pb.as.bO);
		cj spawn1 = (cj)world.b(i, j, k);
		spawn1.a("Spider");
		world.d(i + 3, j, k + 3, pb.au.bO);
		hb chest = (hb)world.b(i + 3, j, k + 3);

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
