/*
 * Advances a crop-style plant on random ticks. Each tick first runs testThatBlockCanStillGrowHere,
 * then rolls a chance built from growthRate and the soil factor from getCropGrowthRate, and on
 * success raises the growth value by one. Once maxGrowth is reached, the value stays pinned there
 * and tryToGrowMoah runs on each further success.
 */
package mod.xie.blocks;

import java.util.Random;

import mod.xie.Xie;

import unnamed.pb;
import unnamed.xd;

/**
 * 
 * A plant block that grows like crops.
 * 
 *
 */
public class XieBlockCrop extends XieBlockPlant
{
	
	public XieBlockCrop(String name, int id) {
		super(name,id);
		this.setRenderType(6);
	}
	
	@Override
	public void a(xd world, int x, int y, int z, Random rand) {
		
		this.testThatBlockCanStillGrowHere(world, x, y, z);
		
		// The chance is growthRate percent times the soil factor, and the nextInt bound is its
		// inverse. Example: a factor of 2 with growthRate 20 gives (int) 2.5 = 2, a 1 in 2 chance.
		int overallGrowthRate = (int)(100.0F / (this.growthRate * getCropGrowthRate(world, x, y, z)));
        
        // A product above 100 casts to 0, and nextInt(0) throws IllegalArgumentException, so the
        // floor of 1 means growth on every tick.
        if (overallGrowthRate <= 0) overallGrowthRate = 1;
        
        if (rand.nextInt(overallGrowthRate) == 0)
        {
            int growth = this.getPlantGrowth(world, x, y, z) + 1;
            
            if (growth < maxGrowth) {	
            	Xie.setBlockMeta(world, x, y, z, growth);
            } else {
            	Xie.setBlockMeta(world, x, y, z, this.maxGrowth);
            	this.tryToGrowMoah(world, x, y, z);
            }
        }
		
	}
	
	/**
     * Growth factor from the farmland below and around this block, halved when the same crop crowds it.
     */
    private float getCropGrowthRate(xd world, int x, int y, int z)
    {
        float overall = 1.0F;
        int west = world.a(x, y, z - 1);
        int east = world.a(x, y, z + 1);
        int south = world.a(x - 1, y, z);
        int north = world.a(x + 1, y, z);
        int westSouth = world.a(x - 1, y, z - 1);
        int westNorth = world.a(x + 1, y, z - 1);
        int eastNorth = world.a(x + 1, y, z + 1);
        int eastSouth = world.a(x - 1, y, z + 1);
        boolean isCrossAdjacent = south == this.bO || north == this.bO;
        boolean isXAdjacent = west == this.bO || east == this.bO;
        boolean isDiagonalAdjacent = westSouth == this.bO || westNorth == this.bO || eastNorth == this.bO || eastSouth == this.bO;

        // Each of the nine cells below adds 1 when world.a there equals pb.aA.bO, or 3 when its
        // world.e value is also above 0. The eight outer cells count a quarter, so the maximum is
        // 1 + 3 + 8 × 0.75 = 10.
        for (int checkX = x - 1; checkX <= x + 1; ++checkX)
        {
            for (int checkZ = z - 1; checkZ <= z + 1; ++checkZ)
            {
                int nearbyBlock = world.a(checkX, y - 1, checkZ);
                float boost = 0.0F;

                if (nearbyBlock == pb.aA.bO)
                {
                    boost = 1.0F;

                    if (world.e(checkX, y - 1, checkZ) > 0)
                    {
                        boost = 3.0F;
                    }
                }

                if (checkX != x || checkZ != z)
                {
                    boost /= 4.0F;
                }

                overall += boost;
            }
        }

        // && binds before ||: a diagonal match alone halves the result, while straight matches
        // halve it only when present on both axes; for example, 10 becomes 5.
        if (isDiagonalAdjacent || isCrossAdjacent && isXAdjacent)
        {
            overall /= 2.0F;
        }

        return overall;
    }
	
}
