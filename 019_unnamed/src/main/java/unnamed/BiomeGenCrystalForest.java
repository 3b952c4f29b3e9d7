/*
 * Sets up a biome that swaps the inherited creature spawns for three entries of equal weight and
 * turns off grass and flowers. Its decorator places the configured tree count and one crystal per
 * chunk. The surface block becomes the mod's ground block when crystalGround is set, with dirt as
 * filler. Each tree is a crystal generator whose size and leaf/wood metadata pairing come from
 * random rolls.
 */
package unnamed;

import java.util.Random;

public class BiomeGenCrystalForest extends BiomeBase {
    public BiomeGenCrystalForest(int biomeId) {
        super(biomeId);

        // Clearing first drops whatever spawn entries the base constructor added, so only the
        // three entries below can spawn in this biome.
        this.spawnableCreatureList.clear();

        //Entity type, spawn weight, minimum group and maximum group
        this.spawnableCreatureList.add(new SpawnListEntry(xr.class, 10, 1, 1));
        this.spawnableCreatureList.add(new SpawnListEntry(yd.class, 10, 1, 1));
        this.spawnableCreatureList.add(new SpawnListEntry(cb.class, 10, 1, 1));


        this.decorator.treesPerChunk = mod_LCTrees.newTreePerChunkCount;
        this.decorator.grassPerChunk = 0;
        this.decorator.flowersPerChunk = 0;
        this.decorator.crystalsPerChunk = 1;
        if (mod_LCTrees.crystalGround) {
            this.topBlock = (byte)mod_LCTrees.newGround.blockID;
        }
        this.fillerBlock = (byte)Block.dirt.blockID;
    }

    @Override
    public int getBiomeGrassColor()
    {
        double temperature = 0.0D;
        double rainfall = 0.0D;
        rainfall /= temperature;
        return ColorizerGrass.getGrassColor(temperature, rainfall) & 5368556;
    }

    @Override
    public int getBiomeFoliageColor()
    {
        double temperature = 0.0D;
        double rainfall = 0.0D;
        rainfall /= temperature;
        return ColorizerFoliage.getFoliageColor(temperature, rainfall) & 5368556;
    }

    @Override
    public WorldGenerator getRandomWorldGenForTrees(Random random) {
        // Size stays 2 unless a 1-in-25 roll raises it to 4, and a further 1-in-20 roll to 8, so
        // size 8 comes up with chance 1/500.
        int size = 2;
        if (random.nextInt(25) == 0) {
            size = 4;
            if (random.nextInt(20) == 0) {
                size = 8;
            }
        }

        // An independent 1-in-25 roll decides the pairing: usually leaves metadata 1 with wood
        // metadata 0, otherwise leaves 0 with wood 1.
        return random.nextInt(25) > 0 ? new genCrystal(mod_LCTrees.crystalLeavesID, 1, mod_LCTrees.crystalWoodID, 0, size) : new genCrystal(mod_LCTrees.crystalLeavesID, 0, mod_LCTrees.crystalWoodID, 1, size);

    }
}
