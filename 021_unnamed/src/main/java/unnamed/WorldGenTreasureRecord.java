/*
 * Calls world.b with pb.ak.bO and 5 over a 3x3 at height j, then sets pb.au.bO at the centre and
 * puts one pickCheckLootItem result into a random slot of the hb there. GenerateWalls runs first
 * and GenerateNewRoom last.
 */
package unnamed;

import java.util.Random;

public class WorldGenTreasureRecord extends li
{
	public boolean a(xd world, Random random, int i, int j, int k)
	{
		WorldGenTreasureBase.GenerateWalls(world, random, i, j, k);

		for(int x = -1; x < 2; x++)
		{
			for(int z = -1; z < 2;z++)
			{
				world.b(i+x, j, k+z, pb.ak.bO, 5);
			}
		}

		// This runs after the 3x3 loop, so the centre cell's last call uses pb.au.bO.
		world.d(i, j, k, pb.au.bO);
		hb chest = (hb)world.b(i, j, k);

		if(chest != null)
        {
            chest.a(random.nextInt(chest.a()), pickCheckLootItem(random));
        }

		WorldGenTreasureBase.GenerateNewRoom(world, random, i, j, k);
		
		return true;
	}
	
	private aan pickCheckLootItem(Random random)
    {
		int i = random.nextInt(11);

		// Each of 0 to 10 has its own branch over the eleven yr fields bF to bP, so each comes
		// with chance 1/11 and null is never returned.
		return (i == 0) ? new aan(yr.bF) : (i == 1) ? new aan(yr.bG) : (i == 2) ? new aan(yr.bH) : (i == 3) ? new aan(yr.bI) : (i == 4) ? new aan(yr.bJ) : (i == 5) ? new aan(yr.bK) : (i == 6) ? new aan(yr.bL) : (i == 7) ? new aan(yr.bM) : (i == 8) ? new aan(yr.bN) : (i == 9) ? new aan(yr.bO) : (i == 10) ? new aan(yr.bP) : null;
    }
}
