/*
 * Shared helpers for the treasure rooms. GenerateWalls holds the same code as
 * WorldGenTreasure.GenerateWalls but is static, so WorldGenTreasureCake and WorldGenTreasureChest
 * call it before furnishing. GenerateNewRoom moves ten blocks in a random direction and may build
 * a WorldGenTreasure or a WorldGenTreasureLadder there. The a method writes nothing and returns
 * true.
 */
package unnamed;

import java.util.Random;

public class WorldGenTreasureBase extends li
{
    public boolean a(xd world, Random random, int x, int y, int z)
    {

        return true;
    }
    
    public static boolean GenerateNewRoom(xd world, Random random, int x, int y, int z) {
    	li room1 = new WorldGenTreasure();
    	li room2 = new WorldGenTreasureLadder();
    	
    	// dir 0..3 shifts the centre by +10 or -10 on x or z, so the new room shares the ±5 wall
    	// line and its doorways align.
    	int dir = random.nextInt(4);
    	
    	if(dir == 0) {
    		x = x+10;
    	} else
    	if(dir == 1) {
    		x = x-10;
    	} else
    	if(dir == 2) {
    		z = z+10;
    	} else
    	if(dir == 3) {
    		z = z-10;
    	}
    	
    	// One time in three, and only while y + 10 < 65 (so y at most 54), WorldGenTreasureLadder
    	// replaces WorldGenTreasure.
    	if(random.nextInt(3) == 2 && y+10 < 65) {
    		room1 = room2;
    	}
    	// Builds only when the target's y+3 centre is not pb.bd.bO, and then only one time in two.
    	// Because && short-circuits, nextInt(2) is drawn only when that first test passes.
    	if(world.a(x, y+3, z) != pb.bd.bO && random.nextInt(2) == 1) {
        room1.a(world, random, x, y, z);
        return true;
        } else {
        	return false;
        }
    }
    
    public static boolean GenerateWalls(xd world, Random random, int x, int y, int z) {
    	for(int i = -4; i < 5; i++) {
            for(int k = -4; k < 5; k++) {
            	for(int j = 0; j < 4; j++) {
               		world.d(x+i, y+j, z+k, 0);
            	}
           	}	
    	}
		world.d(x, y+3, z, pb.bd.bO);
    	for(int i = -5; i < 6; i++) {
    		for(int j = -5; j < 6; j++) {
    			world.d(x+i, y-1, z+j, pb.bm.bO);
    			world.d(x+i, y+4, z+j, pb.bm.bO);
    		}
    		for(int j = -1; j < 5; j++) {
        		world.d(x+5, y+j, z+i, pb.bm.bO);
        		world.d(x-5, y+j, z+i, pb.bm.bO);
        		world.d(x+i, y+j, z+5, pb.bm.bO);
        		world.d(x+i, y+j, z-5, pb.bm.bO); 			
    		}
    	}
    	for(int i = -1; i < 2; i++) {
    		for(int j = 0; j < 3; j++) {
        		world.d(x+5, y+j, z+i, 0);
        		world.d(x-5, y+j, z+i, 0);
        		world.d(x+i, y+j, z+5, 0);
        		world.d(x+i, y+j, z-5, 0); 			
    		}
    	}
    	return true;
    }
    
}
