/*
 * Picks one block value by random draw and sets it in four identical clusters centred on (i±3, j,
 * k±3), between GenerateWalls and GenerateNewRoom.
 */
package unnamed;

import java.util.Random;

public class WorldGenTreasureOres extends li
{
	public boolean a(xd world, Random random, int i, int j, int k)
	{

		WorldGenTreasureBase.GenerateWalls(world, random, i, j, k);

		// g values 0, 1, 2 and 4 each have chance 1/5, and g 3 splits on a second draw, so
		// pb.aw.bO and pb.bJ.bO come 1/10 each.
		int g = random.nextInt(5);
		int blocks = pb.I.bO;

		if(g == 0) { blocks = pb.I.bO; }
	    else if(g == 1) { blocks = pb.H.bO; }
		else if(g == 2) { blocks = pb.G.bO; }
	    else if(g == 3)	{ if(random.nextInt(2) == 1) { blocks = pb.aw.bO; } else { blocks = pb.bJ.bO; } }
	    else if(g == 4) { blocks = pb.aN.bO; }


		GenerateOres(world, random, i-3, j, k-3, blocks);
		GenerateOres(world, random, i+3, j, k-3, blocks);
		GenerateOres(world, random, i-3, j, k+3, blocks);
		GenerateOres(world, random, i+3, j, k+3, blocks);

		WorldGenTreasureBase.GenerateNewRoom(world, random, i, j, k);
		
		return true;
	}
	
	public boolean GenerateOres(xd world, Random random, int i, int j, int k, int blocks)
	{
		// Sets six cells: the centre, its four horizontal neighbours and the one above. For
		// example, centre (i-3, k-3) spans x from i-4 to i-2. The result is always true, and a
		// ignores it.
		world.d(i, j, k, blocks);
		world.d(i+1, j, k, blocks);
		world.d(i-1, j, k, blocks);
		world.d(i, j, k+1, blocks);
		world.d(i, j, k-1, blocks);
		world.d(i, j+1, k, blocks);
		return true;
	}
}
