/*
 * Builds a room with WorldGenTreasureBase.GenerateWalls and lays pb.ak.bO (data 5) on the centre
 * 3×3 at y. It then overwrites the middle with pb.au.bO. The object world.b returns there is cast
 * to hb and filled from MinecraftForge.getRandomDungeonLoot in random slots. Finally
 * GenerateNewRoom tries to extend the layout.
 */
package unnamed;

import forge.MinecraftForge;

import java.util.Random;

public class WorldGenTreasureChest extends li
{	
	public WorldGenTreasureChest() {}
    public boolean a(xd world, Random random, int x, int y, int z)
    {

    	WorldGenTreasureBase.GenerateWalls(world, random, x, y, z);
    	
    	for(int i = -1; i < 2; i++) {
    		for(int k = -1; k < 2; k++) {
        		world.b(x+i, y, z+k, pb.ak.bO, 5);		
    		}	
    	}
    	world.d(x, y, z, pb.au.bO);
    	
    	// A non-null object of a type other than hb makes this cast throw ClassCastException; null
    	// skips the filling.
    	hb chest = (hb)world.b(x, y, z);
        if (chest != null)
        {
            for (int i = 0; i < MinecraftForge.getDungeonLootTries(); ++i)
            {
            	aan chestLoot = MinecraftForge.getRandomDungeonLoot(random);
            	// Null draws are skipped, so the chest can receive fewer items than the loop
            	// count. nextInt(chest.a()) can pick the same slot more than once.
            	if(chestLoot != null) {
            		chest.a(random.nextInt(chest.a()), chestLoot);
            	}
            }
        }
		WorldGenTreasureBase.GenerateNewRoom(world, random, x, y, z);

        return true;
    }
    
    /**
     * Picks a random chest loot item; may return null.
     */
    private aan pickCheckLootItem(Random random)
    {
        // Eleven outcomes, 0..10. Only picks 7, 8 and 9 can give null, each when its extra roll
        // (1/100, 1/2, 1/10) fails.
        int pick = random.nextInt(11);
        return (aan)(pick == 0 ? new aan(yr.aA) : (pick == 1 ? new aan(yr.o, random.nextInt(4) + 1) : (pick == 2 ? new aan(yr.U) : (pick == 3 ? new aan(yr.T, random.nextInt(4) + 1) : (pick == 4 ? new aan(yr.M, random.nextInt(4) + 1) : (pick == 5 ? new aan(yr.K, random.nextInt(4) + 1) : (pick == 6 ? new aan(yr.aw) : (pick == 7 && random.nextInt(100) == 0 ? new aan(yr.at) : (pick == 8 && random.nextInt(2) == 0 ? new aan(yr.aC, random.nextInt(4) + 1) : (pick == 9 && random.nextInt(10) == 0 ? new aan(yr.e[yr.bF.bQ + random.nextInt(2)]) : (pick == 10 ? new aan(yr.aW, 1, 3) : null)))))))))));
    }
}
