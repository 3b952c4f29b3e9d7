/*
 * Builds a room with WorldGenTreasureBase.GenerateWalls and covers the centre 3×3 at y with
 * pb.ak.bO, data 5. It stacks pb.aZ.bO and pb.bg.bO in the middle, then calls GenerateNewRoom.
 */
package unnamed;

import java.util.Random;

public class WorldGenTreasureCake extends li
{
    public WorldGenTreasureCake() {}
    public boolean a(xd world, Random random, int x, int y, int z)
    {

    	WorldGenTreasureBase.GenerateWalls(world, random, x, y, z);

    	for(int i = -1; i < 2; i++) {
    		for(int k = -1; k < 2; k++) {
        		world.b(x+i, y, z+k, pb.ak.bO, 5);		
    		}	
    	}
		// Overwrites the middle cell of the 3×3 just laid.
		world.d(x, y, z, pb.aZ.bO);
		world.d(x, y+1, z, pb.bg.bO);
		
		WorldGenTreasureBase.GenerateNewRoom(world, random, x, y, z);
		
        return true;
    }
}
