/*
 * Gives each quadrant around (i, j, k) its own arrangement between GenerateWalls and
 * GenerateNewRoom. It then sets pb.au.bO at (i-3, j, k+3) and fills the hb returned there with
 * pickCheckLootItem results, trying MinecraftForge.getDungeonLootTries() times. All helpers share
 * the one Random, and the method always returns true.
 */
package unnamed;

import forge.MinecraftForge;

import java.util.Random;

public class WorldGenTreasureMagic extends li
{
	public boolean a(xd world, Random random, int i, int j, int k)
	{
		WorldGenTreasureBase.GenerateWalls(world, random, i, j, k);

		world.d(i+4, j, k-4, pb.bG.bO);
		world.d(i+2, j, k-4, pb.bG.bO);
		world.d(i+4, j, k-2, pb.bG.bO);

		// Builds four-high stacks from j to j+3 in the (-,-) quadrant: pb.an.bO on the corner and
		// its two neighbours, and pb.bm.bO two cells out along each edge.
		for(int y = 0; y < 4; y++)
		{
			world.d(i-4, j+y, k-4, pb.an.bO);
			world.d(i-4, j+y, k-3, pb.an.bO);
			world.d(i-3, j+y, k-4, pb.an.bO);

			world.d(i-4, j+y, k-2, pb.bm.bO);
			world.d(i-2, j+y, k-4, pb.bm.bO);
		}

		world.d(i-2, j, k-2, pb.bE.bO);

		world.d(i+4, j, k+4, pb.bc.bO);
		world.d(i+3, j, k+4, pb.bc.bO);
		world.d(i+4, j, k+3, pb.bc.bO);
		world.d(i+3, j, k+3, pb.bc.bO);
		world.d(i+4, j, k+2, pb.bm.bO);
		world.d(i+2, j, k+4, pb.bm.bO);
		world.d(i+2, j, k+3, pb.bm.bO);
		world.d(i+3, j, k+2, pb.bm.bO);
		world.d(i+2, j, k+2, pb.bm.bO);

		world.d(i+4, j+1, k+4, pb.bD.bO);
		world.d(i+3, j+1, k+4, pb.bD.bO);
		world.d(i+4, j+1, k+3, pb.bD.bO);
		world.d(i+3, j+1, k+3, pb.bD.bO);
		world.d(i+2, j+1, k+2, pb.bF.bO);

		world.d(i-3, j, k+3, pb.au.bO);
		// If world.b returns an object that is not an hb, the cast throws ClassCastException; a
		// null skips the loot.
		hb chest = (hb)world.b(i-3, j, k+3);

		if(chest != null)
        {
			for(int t = 0; t < MinecraftForge.getDungeonLootTries(); t++)
			{
            	// random.nextInt throws unless chest.a() is positive, and each try draws its slot
            	// independently, so two tries can pick the same index.
            	chest.a(random.nextInt(chest.a()), pickCheckLootItem(random));
			}
        }

		WorldGenTreasureBase.GenerateNewRoom(world, random, i, j, k);
		
		return true;
	}
	
	private aan pickCheckLootItem(Random random)
    {
		int i = random.nextInt(11);

		// Draws 0 to 10: 0, 1, 2, 3, 5, 6 and 8 give stacks of 1 to 3, with 2 and 3 sharing yr.aL
		// and 6 and 8 sharing yr.bt. 7 gives yr.bD only when a second draw is 2, so null comes
		// back with chance 3/11 + 2/33 = 1/3.
		return (i == 0) ? new aan(yr.aY, random.nextInt(3) + 1) : (i == 1) ? new aan(yr.br, random.nextInt(3) + 1) : (i == 2) ? new aan(yr.aL, random.nextInt(3) + 1) : (i == 3) ? new aan(yr.aL, random.nextInt(3) + 1) : (i == 5) ? new aan(yr.aT, random.nextInt(3) + 1) : (i == 6) ? new aan(yr.bt, random.nextInt(3) + 1) : (i == 8) ? new aan(yr.bt, random.nextInt(3) + 1) : (i == 7 && random.nextInt(3) == 2) ? new aan(yr.bD, random.nextInt(3) + 1) : null;
    }
}
