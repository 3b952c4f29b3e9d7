package unnamed;

import forge.MinecraftForge;

import java.util.Random;

/**
 * A house of planks on a log trunk ten high in the jungle, with a ladder up the trunk, a roof of leaves,
 * a Zombie spawner and a loot chest inside.
 */
public class WorldGenDungeonTreeHouse extends li
{
	@Override
	public boolean a(xd world, Random r, int i, int j, int k)
	{
		// Stands only on grass or dirt.
		if (world.a(i, j - 1, k) != pb.u.bO && world.a(i, j - 1, k) != pb.v.bO)
		{
			return false;
		}

		int h;
		int l;
		int g;

		// The trunk, and the ladder on its -x side (metadata 4: held by the block at +x).
		for (g = 0; g < 10; g++)
		{
			world.d(i, j + g, k, pb.J.bO);
			world.b(i - 1, j + g, k, pb.aF.bO, 4);
		}

		// A 7x7 floor at j+10 with room cleared above it, walls at +-3 three high, and a roof of leaves
		// at j+14 reaching one further.
		for (h = -4; h < 5; h++)
		{
			for (l = -4; l < 5; l++)
			{
				// Floor from -3 to 3, so 7x7.
				if (h > -4 && h < 4 && l > -4 && l < 4)
				{
					world.d(i + h, j + 10, k + l, pb.x.bO);

					for (g = 11; g < 14; g++)
					{
						// Walls at +-3 leave a 5x5 room inside.
						world.d(i + h, j + g, k + l, h == -3 || h == 3 || l == -3 || l == 3 ? pb.x.bO : 0);
					}
				}

				// The roof covers -4 to 4, so 9x9.
				world.d(i + h, j + 14, k + l, pb.K.bO);
			}
		}

		// The ladder comes up through the floor.
		world.b(i - 1, j + 10, k, pb.aF.bO, 4);
		world.b(i - 1, j + 11, k, pb.aF.bO, 4);
		world.d(i, j + 10, k, pb.J.bO);
		world.d(i, j + 11, k, pb.J.bO);

		// A window in each wall.
		world.d(i + 3, j + 12, k, 0);
		world.d(i - 3, j + 12, k, 0);
		world.d(i, j + 12, k + 3, 0);
		world.d(i, j + 12, k - 3, 0);

		// On the floor, in opposite corners from the chest.
		world.d(i + 2, j + 11, k - 2, pb.as.bO);
		cj spawn1 = (cj)world.b(i + 2, j + 11, k - 2);
		spawn1.a("Zombie");
		world.d(i + 2, j + 11, k + 2, pb.au.bO);
		hb chest = (hb)world.b(i + 2, j + 11, k + 2);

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
