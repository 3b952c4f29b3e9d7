/*
 * Lays a 5×2 pb.x.bO platform at y-1 covering x-1..x+3 on z and z+1. It puts pb.aZ.bO at (x+1, y)
 * with two pb.ab.bO columns above, and places pb.au.bO and pb.bf.bO at ground level. The object at
 * the pb.au.bO spot is cast to hb and, when not null, receives one bread stack per loop pass into
 * random slots.
 */
package unnamed;

import forge.MinecraftForge;

import java.util.Random;

public class WorldGenStructureHelpShip extends li {

    public boolean a(xd world, Random random, int x, int y, int z)
    {
    	for (int i = -1; i < 4; i++) {
    		world.d(x+i, y-1, z, pb.x.bO);
    		world.d(x+i, y-1, z+1, pb.x.bO);
    	}
		world.d(x+1, y, z, pb.aZ.bO);
		// nextInt(15) yields 0..14. One value feeds all six world.b calls, so both columns match.
		int data = random.nextInt(15);
    	for (int i = 1; i < 4; i++) {
    		world.b(x+1, y+i, z, pb.ab.bO, data);
    		world.b(x+1, y+i, z-1, pb.ab.bO, data);
    	}
    	world.d(x+2, y, z, pb.au.bO);
    	world.d(x, y, z, pb.bf.bO);
     	// The cast to hb throws ClassCastException if the object at that position is non-null and
     	// not an hb.
     	hb chest = (hb)world.b(x+2, y, z);
        if (chest != null)
        {
            for (int i = 0; i < MinecraftForge.getDungeonLootTries(); ++i)
            {
            	aan bread = bread(random);
                chest.a(random.nextInt(chest.a()), bread);
            }
        }
        return true;
    }
    
    public aan bread(Random random)
    {
        // nextInt(3)+1 gives a count of 1 to 3.
        return new aan(yr.U, random.nextInt(3)+1);
    }
}
