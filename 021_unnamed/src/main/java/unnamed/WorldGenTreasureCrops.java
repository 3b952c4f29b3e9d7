/*
 * Builds a symmetric layout around (i, j, k). It calls GenerateWalls first, then makes world.d
 * calls at fixed offsets, all within 4 of i and k and at heights j and j+1, and calls
 * GenerateNewRoom last with the same arguments. Both helpers share the one Random, and the method
 * always returns true.
 */
package unnamed;

import java.util.Random;

public class WorldGenTreasureCrops extends li
{
	public boolean a(xd world, Random random, int i, int j, int k)
	{

		WorldGenTreasureBase.GenerateWalls(world, random, i, j, k);

		// Corner blocks
		world.d(i-4, j, k-4, pb.B.bO);
		world.d(i-4, j, k+4, pb.B.bO);
		world.d(i+4, j, k-4, pb.B.bO);
		world.d(i+4, j, k+4, pb.B.bO);

		// Bottom layer around each corner
		world.d(i-3, j, k-3, pb.aA.bO);
		world.d(i-3, j, k-4, pb.aA.bO);
		world.d(i-4, j, k-3, pb.aA.bO);
		world.d(i+3, j, k-3, pb.aA.bO);
		world.d(i+3, j, k-4, pb.aA.bO);
		world.d(i+4, j, k-3, pb.aA.bO);
		world.d(i-3, j, k+3, pb.aA.bO);
		world.d(i-3, j, k+4, pb.aA.bO);
		world.d(i-4, j, k+3, pb.aA.bO);
		world.d(i+3, j, k+3, pb.aA.bO);
		world.d(i+3, j, k+4, pb.aA.bO);
		world.d(i+4, j, k+3, pb.aA.bO);

		// Second layer around each corner
		world.d(i-3, j+1, k-3, pb.az.bO);
		world.d(i-3, j+1, k-4, pb.az.bO);
		world.d(i-4, j+1, k-3, pb.az.bO);
		world.d(i+3, j+1, k-3, pb.az.bO);
		world.d(i+3, j+1, k-4, pb.az.bO);
		world.d(i+4, j+1, k-3, pb.az.bO);
		world.d(i-3, j+1, k+3, pb.az.bO);
		world.d(i-3, j+1, k+4, pb.az.bO);
		world.d(i-4, j+1, k+3, pb.az.bO);
		world.d(i+3, j+1, k+3, pb.az.bO);
		world.d(i+3, j+1, k+4, pb.az.bO);
		world.d(i+4, j+1, k+3, pb.az.bO);

		// Patches at the inner corners
		world.d(i+2, j, k+2, pb.bm.bO);
		world.d(i+3, j, k+2, pb.bm.bO);
		world.d(i+2, j, k+3, pb.bm.bO);
		world.d(i+4, j, k+2, pb.bm.bO);
		world.d(i+2, j, k+4, pb.bm.bO);
		world.d(i-2, j, k+2, pb.bm.bO);
		world.d(i-3, j, k+2, pb.bm.bO);
		world.d(i-2, j, k+3, pb.bm.bO);
		world.d(i-4, j, k+2, pb.bm.bO);
		world.d(i-2, j, k+4, pb.bm.bO);
		world.d(i+2, j, k-2, pb.bm.bO);
		world.d(i+3, j, k-2, pb.bm.bO);
		world.d(i+2, j, k-3, pb.bm.bO);
		world.d(i+4, j, k-2, pb.bm.bO);
		world.d(i+2, j, k-4, pb.bm.bO);
		world.d(i-2, j, k-2, pb.bm.bO);
		world.d(i-3, j, k-2, pb.bm.bO);
		world.d(i-2, j, k-3, pb.bm.bO);
		world.d(i-4, j, k-2, pb.bm.bO);
		world.d(i-2, j, k-4, pb.bm.bO);

		// Blocks above the inner corner patches
		world.d(i-2, j+1, k-2, pb.aq.bO);
		world.d(i-2, j+1, k+2, pb.aq.bO);
		world.d(i+2, j+1, k-2, pb.aq.bO);
		world.d(i+2, j+1, k+2, pb.aq.bO);

		WorldGenTreasureBase.GenerateNewRoom(world, random, i, j, k);
		
		return true;
	}
}
