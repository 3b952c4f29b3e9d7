/*
 * Builds a hollow 9×9 box centred on (x, y, z). WorldGenIslandBase.ebene13 lays pb.bJ.bO one level
 * below, a pb.bJ.bO ceiling goes at y+6, and pb.bJ.bO walls rise eight levels with pb.ap.bO corner
 * columns. Zeros then cut openings into each wall. The centre receives either pb.aB.bO or a
 * pb.au.bO filled by addChestItems. Two spawnVillager calls follow, and generateNextPart continues
 * from the same origin.
 */
package unnamed;

import java.util.Random;

public class WorldGenIslandHouse2 extends li {
	@Override
	public boolean a(xd world, Random random, int x, int y, int z) {
		// Weg
		WorldGenIslandBase.ebene13(world, random, x, y-1, z, pb.bJ.bO);
		// Decke
		for (int i = -4; i < 5; i++) {
			for (int j = -4; j < 5; j++) {
				world.d(x + i, y + 6, z + j, pb.bJ.bO);
			}
		}
		// Wände
		for (int i = 0; i < 8; i++) {
			// The walls reach y+7, so on the perimeter they overwrite the y+6 ceiling and stand
			// one level above it.
			for (int j = -3; j < 4; j++) {
				world.d(x + 4, y + i, z + j, pb.bJ.bO);
				world.d(x - 4, y + i, z + j, pb.bJ.bO);
				world.d(x + j, y + i, z + 4, pb.bJ.bO);
				world.d(x + j, y + i, z - 4, pb.bJ.bO);
			}
			world.d(x + 4, y + i, z + 4, pb.ap.bO);
			world.d(x - 4, y + i, z + 4, pb.ap.bO);
			world.d(x + 4, y + i, z - 4, pb.ap.bO);
			world.d(x - 4, y + i, z - 4, pb.ap.bO);
		}
		
		// Writes 0 at each wall centre for y and y+1, giving a one-wide, two-high gap. This has to
		// run after the wall loop, or the walls would refill it.
		for (int i = 0; i < 2; i++) {
			world.d(x + 4, y + i, z, 0);
			world.d(x - 4, y + i, z, 0);
			world.d(x, y + i, z + 4, 0);
			world.d(x, y + i, z - 4, 0);
		}
		
		// At y+5 writes 0 over offsets -1..1 of every wall, a three-wide gap one level below the
		// ceiling.
		for (int i = -1; i < 2; i++) {
			world.d(x + 4, y + 5, z + i, 0);
			world.d(x - 4, y + 5, z + i, 0);
			world.d(x + i, y + 5, z + 4, 0);
			world.d(x + i, y + 5, z - 4, 0);
		}
		
		
		// One time in five (nextInt(5) == 0) the centre gets pb.aB.bO; otherwise it gets pb.au.bO
		// and is filled.
		if (random.nextInt(5) == 0) {
			// Ofen
			world.d(x, y, z, pb.aB.bO);
		} else {
			// Truhe
			world.d(x, y, z, pb.au.bO);
	        // Three calls, each with its own chestItems1 draw, and any of these draws may be null.
	        for (int i = 0; i < 3; ++i)
	        {
	            WorldGenIslandBase.addChestItems(world, random, x, y, z, this.chestItems1(random));
	        }
		}
		
		WorldGenIslandBase.spawnVillager(world, x, y, z, 1, 3);
		WorldGenIslandBase.spawnVillager(world, x, y, z, 2, 0);
		// nächster Part
		WorldGenIslandBase.generateNextPart(world, random, x, y, z);
		return true;
	}
	
    /**
     * Draws pick in 0..10 and maps each value to one aan. Picks 7, 8 and 9 need a second roll (1
     * in 100, 1 in 2, 1 in 10) and give null when it fails. Counts from nextInt(4) + 1 run 1..4.
     * For pick 9, yr.e is indexed at yr.bF.bQ plus 0 or 1.
     */
    private aan chestItems1(Random random)
    {
        int pick = random.nextInt(11);
        return (aan)(pick == 0 ? new aan(yr.aA) : (pick == 1 ? new aan(yr.o, random.nextInt(4) + 1) : (pick == 2 ? new aan(yr.U) : (pick == 3 ? new aan(yr.T, random.nextInt(4) + 1) : (pick == 4 ? new aan(yr.M, random.nextInt(4) + 1) : (pick == 5 ? new aan(yr.K, random.nextInt(4) + 1) : (pick == 6 ? new aan(yr.aw) : (pick == 7 && random.nextInt(100) == 0 ? new aan(yr.at) : (pick == 8 && random.nextInt(2) == 0 ? new aan(yr.aC, random.nextInt(4) + 1) : (pick == 9 && random.nextInt(10) == 0 ? new aan(yr.e[yr.bF.bQ + random.nextInt(2)]) : (pick == 10 ? new aan(yr.aW, 1, 3) : null)))))))))));
    }
}
