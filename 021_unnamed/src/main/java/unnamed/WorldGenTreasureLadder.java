/*
 * Calls WorldGenTreasure's a five blocks up before anything else, then GenerateWalls at j, and
 * ends with GenerateAktionRoom rather than GenerateNewRoom.
 */
package unnamed;

import java.util.Random;

public class WorldGenTreasureLadder extends li
{
	public boolean a(xd world, Random random, int i, int j, int k)
	{

		li gen = new WorldGenTreasure();
		gen.a(world, random, i, j+5, k);

		WorldGenTreasureBase.GenerateWalls(world, random, i, j, k);

		// Open a 3x3 hole four blocks up
		for(int x = -1; x < 2; x++)
		{
			for(int z = -1; z < 2; z++)
			{
				world.d(i+x, j+4, k+z, 0);
			}
		}

		for(int y = 0; y < 8; y++)
		{
			world.d(i, j+y, k, pb.bm.bO);
		}
		// This call comes after the loop at the same cell, so j+3 ends with pb.bd.bO between the
		// pb.bm.bO runs.
		world.d(i, j+3, k, pb.bd.bO);

		WorldGenTreasure.GenerateAktionRoom(world, random, i, j, k);
		return true;
	}
}
