/*
 * Builds a walled room and then tries twice to attach a random room ten blocks away. GenerateWalls
 * clears a 9×9×4 interior, puts pb.bd.bO at (x, y+3, z), encloses everything in pb.bm.bO and cuts
 * a doorway in each side. GenerateAktionRoom picks a side and a room type. It builds only if the
 * target centre's y+3 cell is not already pb.bd.bO, so a centre already walled by GenerateWalls is
 * skipped.
 */
package unnamed;

import java.util.Random;

public class WorldGenTreasure extends li
{
    public boolean a(xd world, Random random, int x, int y, int z)
    {

    	// The walls go first so the pb.bd.bO at the centre exists before neighbours are tried.
    	// Both attempts may pick the same side; the second then returns false if the first room
    	// wrote pb.bd.bO at that centre.
    	GenerateWalls(world, random, x, y, z);
    	for(int i = 0; i < 2; i++) {
    		GenerateAktionRoom(world, random, x, y, z);
    	}

        return true;
    }
    
    /**
     * Allocates all nine candidate generators on every call and then keeps one. An offset of 10
     * puts a neighbour's ±5 wall on the same line as this room's wall, so the 3×3 doorways line
     * up.
     */
    public static boolean GenerateAktionRoom(xd world, Random random, int x, int y, int z) {
    	li retrievingRoom = new WorldGenTreasureMobSpawner();
    	li enemie0Room = new WorldGenTreasureMobSpawner();
    	li enemie1Room = new WorldGenTreasureChest();
    	li enemie2Room = new WorldGenTreasureOres();
    	li enemie3Room = new WorldGenTreasureMagic();
    	li dangerRoom = new WorldGenTreasureCrops();
    	li mazeRoom = new WorldGenTreasureCake();
    	li strategicRoom = new WorldGenTreasureNether();
    	li mufflingRoom = new WorldGenTreasureRecord();
    	
    	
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

    	// dir2 in 0..6 picks the type. Values 0 and 6 give WorldGenTreasureMobSpawner. Value 1
    	// gives WorldGenTreasureRecord one time in six, else WorldGenTreasureChest. Value 3 gives
    	// WorldGenTreasureMagic one time in four, else WorldGenTreasureMobSpawner.
    	int dir2 = random.nextInt(7);
    	
    	if(dir2 == 0) {
    		retrievingRoom = enemie0Room;
    	} else
    	if(dir2 == 1) {
    		if(random.nextInt(6) == 2) {
    			retrievingRoom = mufflingRoom;
    		} else {
    			retrievingRoom = enemie1Room;
    		}
    	}else
    	if(dir2 == 2) {
    		retrievingRoom = enemie2Room;
    	}else
    	if(dir2 == 3) {
    		if(random.nextInt(4) == 3) {
    			retrievingRoom = enemie3Room;
    		}else {
    			retrievingRoom = enemie0Room;	
    		}
    	}else
    	if(dir2 == 4) {
    		retrievingRoom = dangerRoom;
    	}else
    	if(dir2 == 5) {
    		retrievingRoom = mazeRoom;
    	}else
    	if(dir2 == 6) {
    		retrievingRoom = enemie0Room;
    	}
    	// Any outcome that landed on enemie0Room becomes WorldGenTreasureNether one time in four.
    	// Example: dir2 = 3 reaches enemie0Room with chance 3/4, so Nether follows with 3/4 × 1/4
    	// = 3/16.
    	if(retrievingRoom == enemie0Room && random.nextInt(4) == 2) {
    		retrievingRoom = strategicRoom;
    	}
        

	        // Returns false without building when the new centre's y+3 cell already holds
	        // pb.bd.bO.
	        if(world.a(x, y+3, z) != pb.bd.bO) {
	        	retrievingRoom.a(world, random, x, y, z);
	        return true;
	        } else {
	        	return false;
	        }
    }
    
    /**
     * Clears x±4, z±4 over y..y+3 by writing 0. The pb.bd.bO is written after the clearing, or the
     * clearing would erase it. The pb.bm.bO shell spans ±5: floor at y-1, roof at y+4, and sides
     * from y-1 to y+4. The last loop then cuts a doorway at offsets -1..1, y..y+2 in each side.
     */
    public boolean GenerateWalls(xd world, Random random, int x, int y, int z) {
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
