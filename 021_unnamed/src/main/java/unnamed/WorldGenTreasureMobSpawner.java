/*
 * Sets pb.as.bO at (i, j, k) between GenerateWalls and GenerateNewRoom and passes the cj found
 * there a name from pickMobSpawner. It always returns true.
 */
package unnamed;

import java.util.Random;

public class WorldGenTreasureMobSpawner extends li
{
	public boolean a(xd world, Random random, int i, int j, int k)
	{
		WorldGenTreasureBase.GenerateWalls(world, random, i, j, k);

		world.d(i, j, k, pb.as.bO);
		cj tileentitymobspawner = (cj)world.b(i, j, k);

        if(tileentitymobspawner != null)
        {
            tileentitymobspawner.a(pickMobSpawner(random));
        }

		WorldGenTreasureBase.GenerateNewRoom(world, random, i, j, k);
		
		return true;
	}
	
	private String pickMobSpawner(Random random)
    {
		int i = random.nextInt(4);

		// Draws 0 to 3, and both 0 and 3 give "Zombie", so Zombie comes half the time and Spider
		// and Skeleton a quarter each.
		return (i == 0) ? "Zombie" : (i == 1) ? "Spider" : (i == 2) ? "Skeleton" : (i == 3) ? "Zombie" : "Zombie";
    }
}
