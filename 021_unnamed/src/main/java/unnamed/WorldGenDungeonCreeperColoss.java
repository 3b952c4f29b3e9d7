package unnamed;

import forge.MinecraftForge;

import java.util.Random;

/**
 * A colossal creeper of green wool standing on the desert sand: four legs, a body holding a room with two
 * Creeper spawners and a loot chest, and a head with a black face towards -z.
 */
public class WorldGenDungeonCreeperColoss extends li
{
	@Override
	public boolean a(xd world, Random r, int i, int j, int k)
	{
		// Stands only on sand.
		if (world.a(i, j - 1, k) != pb.E.bO)
		{
			return false;
		}

		int x;
		int z;
		int y;

		// Legs: four 4x4 columns, 6 high, before (-z) and behind (+z) the body.
		for (y = 0; y < 6; y++)
		{
			for (x = 1; x < 5; x++)
			{
				for (z = 3; z < 7; z++)
				{
					// Metadata 13 is this wool's colour. 15, used for the face, is the black.
					world.b(i + x, j + y, k + z, pb.ab.bO, 13);
					world.b(i - x, j + y, k + z, pb.ab.bO, 13);
					world.b(i + x, j + y, k - z, pb.ab.bO, 13);
					world.b(i - x, j + y, k - z, pb.ab.bO, 13);
				}
			}
		}

		// Body: 9 wide, 5 deep and 12 high, hollow, with a room 7x3 inside from j+7 to j+16.
		for (y = 6; y < 18; y++)
		{
			for (x = -4; x < 5; x++)
			{
				for (z = -2; z < 3; z++)
				{
					// The outer layer is wool and everything inside is cleared to air, so the room
					// also wipes whatever stood there.
					if (y == 6 || y == 17 || x == -4 || x == 4 || z == -2 || z == 2)
					{
						world.b(i + x, j + y, k + z, pb.ab.bO, 13);
					}
					else
					{
						world.d(i + x, j + y, k + z, 0);
					}
				}
			}
		}

		// Head: a 9x9x9 cube of green wool.
		for (y = 18; y < 27; y++)
		{
			for (x = -4; x < 5; x++)
			{
				for (z = -4; z < 5; z++)
				{
					world.b(i + x, j + y, k + z, pb.ab.bO, 13);
				}
			}
		}

		// Face on the -z side of the head: two eyes, the nose and the mouth in black wool.
		for (y = 23; y < 25; y++)
		{
			world.b(i - 3, j + y, k - 4, pb.ab.bO, 15);
			world.b(i - 2, j + y, k - 4, pb.ab.bO, 15);
			world.b(i + 2, j + y, k - 4, pb.ab.bO, 15);
			world.b(i + 3, j + y, k - 4, pb.ab.bO, 15);
		}

		for (y = 20; y < 23; y++)
		{
			for (x = -1; x < 2; x++)
			{
				world.b(i + x, j + y, k - 4, pb.ab.bO, 15);
			}
		}

		world.b(i - 2, j + 19, k - 4, pb.ab.bO, 15);
		world.b(i - 2, j + 20, k - 4, pb.ab.bO, 15);
		world.b(i + 2, j + 19, k - 4, pb.ab.bO, 15);
		world.b(i + 2, j + 20, k - 4, pb.ab.bO, 15);

		// Two Creeper spawners and a loot chest on the floor of the room in the body.
		world.d(i - 2, j + 7, k, pb.as.bO);
		world.d(i + 2, j + 7, k, pb.as.bO);
		world.d(i, j + 7, k, pb.au.bO);
		cj spawn1 = (cj)world.b(i - 2, j + 7, k);
		cj spawn2 = (cj)world.b(i + 2, j + 7, k);
		spawn1.a("Creeper");
		spawn2.a("Creeper");
		hb chest = (hb)world.b(i, j + 7, k);

		// Stacks that come back null are skipped. Each stack goes to a random slot, so a later one
		// can replace an earlier one.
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
