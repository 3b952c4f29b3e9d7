/*
 * Sets up a dense tropical forest biome with three times the configured tree count, 10 grass and 5
 * flowers per chunk. It adds a weight-5, group-of-4 land spawn and a weight-2 water spawn to the
 * inherited lists. Tree choice runs the same thirteen-roll chain as the hilly variant. The first
 * roll that hits picks the generator, and when every roll misses the result is N.
 */
package unnamed;

import java.util.Random;

public class BiomeGenTropicalForest extends BiomeBase {
    public BiomeGenTropicalForest(int biomeId) {
        super(biomeId);
        this.spawnableCreatureList.add(new SpawnListEntry(yo.class, 5, 4, 4));
        this.spawnableWaterCreatureList.add(new SpawnListEntry(uo.class, 2, 1, 1));
        // Trees scale with the shared setting, so a configured count of 2 gives 6 trees per chunk
        // here.
        this.decorator.treesPerChunk = mod_LCTrees.newTreePerChunkCount * 3;
        this.decorator.grassPerChunk = 10;
        this.decorator.flowersPerChunk = 5;
    }

    @Override
    public WorldGenerator getRandomWorldGenForTrees(Random random) {
        // Rolls are drawn lazily from left to right, so each generator's chance is its own odds
        // times every earlier miss. The beech gets 1/30 and the first eucalyptus about 8.8%. The
        // three fruit bushes get successively smaller shares of roughly 2.5% each. All thirteen
        // misses together come to about 0.63, so most calls fall through to N. Reordering or
        // adding entries shifts every later probability.
        return (random.nextInt(30) == 0 ?
                new genBeech(mod_LCTrees.leafID4, 0, mod_LCTrees.logID2, 6) :
                (random.nextInt(11) == 0 ?
                        new genWTEucalyptus(mod_LCTrees.leafID4, 3, mod_LCTrees.logID2, 14) :
                        (random.nextInt(11) == 0 ?
                                new genEucalyptus(mod_LCTrees.leafID, 7, mod_LCTrees.logID, 4) :
                                (random.nextInt(50) == 0 ?
                                        new genBukkit(mod_LCTrees.leafID4, 4, mod_LCTrees.logID3, 0) :
                                        (random.nextInt(30) == 0 ?
                                                new genFruitBush(mod_LCTrees.leafID5, 3, 0) :
                                                (random.nextInt(30) == 0 ?
                                                        new genFruitBush(mod_LCTrees.leafID5, 1, 0) :
                                                        (random.nextInt(30) == 0 ?
                                                                new genFruitBush(mod_LCTrees.leafID5, 5, 0) :
                                                                (random.nextInt(50) == 0 ?
                                                                        new genCocoa(mod_LCTrees.leafID4, 2, mod_LCTrees.logID2, 10) :
                                                                        (random.nextInt(50) == 0 ?
                                                                                new genFruit(true, mod_LCTrees.leafID2, 3, 17, 0, 1) :
                                                                                (random.nextInt(50) == 0 ?
                                                                                        new genFruit(false, mod_LCTrees.leafID4, 6, mod_LCTrees.logID3, 4, 1) :
                                                                                        (random.nextInt(50) == 0 ?
                                                                                                new genFruit(false, mod_LCTrees.leafID4, 7, mod_LCTrees.logID3, 6, 1) :
                                                                                                (random.nextInt(50) == 0 ?
                                                                                                        new genFruit(false, mod_LCTrees.leafID5, 0, mod_LCTrees.logID3, 8, 1) :
                                                                                                        (random.nextInt(50) == 0 ?
                                                                                                                new genCherry(mod_LCTrees.leafID2, 1, mod_LCTrees.logID, 0) :
                                                                                                                N)))))))))))));
    }
}
