/*
 * Sets up a dense hilly forest biome with three times the configured tree count, 10 grass and 5
 * flowers per chunk. It adds one water-creature entry and one land-creature entry to the inherited
 * spawn lists. Each tree comes from a chain of thirteen independent random rolls. The first roll
 * that hits picks its generator, and when none hit the result is N.
 */
package unnamed;

import java.util.Random;

public class BiomeGenNeoTropicalForestHills extends BiomeBase {
    public BiomeGenNeoTropicalForestHills(int biomeId) {
        super(biomeId);

        // With a configured count of 2 this gives 6 trees per chunk.
        this.decorator.treesPerChunk = mod_LCTrees.newTreePerChunkCount * 3;
        this.decorator.grassPerChunk = 10;
        this.decorator.flowersPerChunk = 5;

        //Entity type, spawn weight, minimum group and maximum group
        this.spawnableWaterCreatureList.add(new SpawnListEntry(uo.class, 2, 1, 1));
        this.spawnableCreatureList.add(new SpawnListEntry(rd.class, 10, 4, 4));
    }

    @Override
    public WorldGenerator getRandomWorldGenForTrees(Random rand) {
        // Each later roll is drawn only after every earlier roll has missed, so a generator's real
        // chance is its own odds times the misses before it. The beech gets 1/30 and the first
        // eucalyptus (29/30)(1/11) ≈ 8.8%. The second eucalyptus gets about 8.0%. Multiplying all
        // the misses, (29/30)^4 · (10/11)^2 · (49/50)^7 ≈ 0.63, so about 63% of calls reach the
        // final N. Moving an entry earlier in the chain raises its share and lowers every share
        // after it.
        return (rand.nextInt(30) == 0 ?
                new genBeech(mod_LCTrees.leafID4, 0, mod_LCTrees.logID2, 6) :
                (rand.nextInt(11) == 0 ?
                        new genWTEucalyptus(mod_LCTrees.leafID4, 3, mod_LCTrees.logID2, 14) :
                        (rand.nextInt(11) == 0 ?
                                new genEucalyptus(mod_LCTrees.leafID, 7, mod_LCTrees.logID, 4) :
                                (rand.nextInt(50) == 0 ?
                                        new genBukkit(mod_LCTrees.leafID4, 4, mod_LCTrees.logID3, 0) :
                                        (rand.nextInt(30) == 0 ?
                                                new genFruitBush(mod_LCTrees.leafID5, 3, 0) :
                                                (rand.nextInt(30) == 0 ?
                                                        new genFruitBush(mod_LCTrees.leafID5, 1, 0) :
                                                        (rand.nextInt(30) == 0 ?
                                                                new genFruitBush(mod_LCTrees.leafID5, 5, 0) :
                                                                (rand.nextInt(50) == 0 ?
                                                                        new genCocoa(mod_LCTrees.leafID4, 2, mod_LCTrees.logID2, 10) :
                                                                        (rand.nextInt(50) == 0 ?
                                                                                new genFruit(true, mod_LCTrees.leafID2, 3, 17, 0, 1) :
                                                                                (rand.nextInt(50) == 0 ?
                                                                                        new genFruit(false, mod_LCTrees.leafID4, 6, mod_LCTrees.logID3, 4, 1) :
                                                                                        (rand.nextInt(50) == 0 ?
                                                                                                new genFruit(false, mod_LCTrees.leafID4, 7, mod_LCTrees.logID3, 6, 1) :
                                                                                                (rand.nextInt(50) == 0 ?
                                                                                                        new genFruit(false, mod_LCTrees.leafID5, 0, mod_LCTrees.logID3, 8, 1) :
                                                                                                        (rand.nextInt(50) == 0 ?
                                                                                                                new genCherry(mod_LCTrees.leafID2, 1, mod_LCTrees.logID, 0) :
                                                                                                                N)))))))))))));
    }
}
