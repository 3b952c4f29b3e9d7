/*
 * Builds corner stacks, rings and inner patches around (i, j, k), and sets a centre cj given
 * "Blaze", all between GenerateWalls and GenerateNewRoom with the same arguments. Every world.d
 * offset here lies within 4 of i and k and at most two above j. The Random is only passed to the
 * two helpers, and the method always returns true.
 */
package unnamed;

import java.util.Random;

public class WorldGenTreasureNether extends li
{
	public boolean a(xd world, Random random, int i, int j, int k)
	{

		WorldGenTreasureBase.GenerateWalls(world, random, i, j, k);

		// Corner columns
		world.d(i-4, j, k-4, pb.bb.bO);
		world.d(i-4, j, k+4, pb.bb.bO);
		world.d(i+4, j, k-4, pb.bb.bO);
		world.d(i+4, j, k+4, pb.bb.bO);

		world.d(i-4, j+1, k-4, pb.bb.bO);
		world.d(i-4, j+1, k+4, pb.bb.bO);
		world.d(i+4, j+1, k-4, pb.bb.bO);
		world.d(i+4, j+1, k+4, pb.bb.bO);

		world.d(i-4, j+2, k-4, pb.ar.bO);
		world.d(i-4, j+2, k+4, pb.ar.bO);
		world.d(i+4, j+2, k-4, pb.ar.bO);
		world.d(i+4, j+2, k+4, pb.ar.bO);

		// Bottom layer around each corner
		world.d(i-3, j, k-3, pb.bb.bO);
		world.d(i-3, j, k-4, pb.bb.bO);
		world.d(i-4, j, k-3, pb.bb.bO);
		world.d(i+3, j, k-3, pb.bb.bO);
		world.d(i+3, j, k-4, pb.bb.bO);
		world.d(i+4, j, k-3, pb.bb.bO);
		world.d(i-3, j, k+3, pb.bb.bO);
		world.d(i-3, j, k+4, pb.bb.bO);
		world.d(i-4, j, k+3, pb.bb.bO);
		world.d(i+3, j, k+3, pb.bb.bO);
		world.d(i+3, j, k+4, pb.bb.bO);
		world.d(i+4, j, k+3, pb.bb.bO);

		// Second layer around each corner
		world.d(i-3, j+1, k-3, pb.ar.bO);
		world.d(i-3, j+1, k-4, pb.ar.bO);
		world.d(i-4, j+1, k-3, pb.ar.bO);
		world.d(i+3, j+1, k-3, pb.ar.bO);
		world.d(i+3, j+1, k-4, pb.ar.bO);
		world.d(i+4, j+1, k-3, pb.ar.bO);
		world.d(i-3, j+1, k+3, pb.ar.bO);
		world.d(i-3, j+1, k+4, pb.ar.bO);
		world.d(i-4, j+1, k+3, pb.ar.bO);
		world.d(i+3, j+1, k+3, pb.ar.bO);
		world.d(i+3, j+1, k+4, pb.ar.bO);
		world.d(i+4, j+1, k+3, pb.ar.bO);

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

		// Generate Mob Spawner
		world.d(i, j, k, pb.as.bO);
		cj tileentitymobspawner = (cj)world.b(i, j, k);

        if(tileentitymobspawner != null)
        {
            tileentitymobspawner.a("Blaze");
        }

		WorldGenTreasureBase.GenerateNewRoom(world, random, i, j, k);

		return true;
	}
}
