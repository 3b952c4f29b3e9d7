/*
 * Sets up a snowy forest biome that adds one weight-5, group-of-4 spawn entry to the inherited
 * list and uses the configured tree count with 4 grass per chunk.
 */
package unnamed;

import java.util.Random;

public class BiomeGenNeoRedwoodForestSnow extends BiomeBase {
    public BiomeGenNeoRedwoodForestSnow(int biomeId) {
        super(biomeId);

        //Entity type, spawn weight, minimum group and maximum group
        this.spawnableCreatureList.add(new SpawnListEntry(yo.class, 5, 4, 4));

        this.decorator.treesPerChunk = mod_LCTrees.newTreePerChunkCount;
        this.decorator.grassPerChunk = 4;
    }

    @Override
    public WorldGenerator getRandomWorldGenForTrees(Random random) {
        // nextInt(5) == 0 holds for one value in five, so a sequoia grows 20% of the time and a
        // cedar 80%.
        return random.nextInt(5) == 0 ? new genSequoia(mod_LCTrees.leafID2, 0, mod_LCTrees.logID, 6) : new genCedar(mod_LCTrees.leafID3, 5, mod_LCTrees.logID2, 2);

    }
}
