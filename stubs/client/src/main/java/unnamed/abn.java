// Stand-in for Minecraft 1.2.5's BiomeGenBase (obfuscated abn); BiomeBase extends it. A biome has its ground
// blocks, spawn lists, tree and grass generators and the part's BiomeDecorator, which decorates new chunks.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class abn {
	public static final abn[] biomeList = new abn[256];

	public final int biomeID;
	public byte topBlock = (byte) pb.u.bO;
	public byte fillerBlock = (byte) pb.v.bO;
	public List spawnableMonsterList = new ArrayList();
	public List spawnableCreatureList = new ArrayList();
	public List spawnableWaterCreatureList = new ArrayList();
	public BiomeDecorator decorator;
	/** worldGeneratorTrees: the plain tree most biomes grow. */
	protected WorldGenerator N = new WorldGenTrees();

	public abn(int id) {
		biomeID = id;
		biomeList[id] = this;
		decorator = new BiomeDecorator(this);
	}

	/** getRandomWorldGenForTrees */
	public li a(Random random) {
		return getRandomWorldGenForTrees(random);
	}

	public WorldGenerator getRandomWorldGenForTrees(Random random) {
		return N;
	}

	/** getRandomWorldGenForGrass */
	public li b(Random random) {
		return new to(pb.Z.bO, 1);
	}

	public int getBiomeGrassColor() {
		return ColorizerGrass.getGrassColor(0.5D, 0.5D);
	}

	public int getBiomeFoliageColor() {
		return ColorizerFoliage.getFoliageColor(0.5D, 0.5D);
	}

	/** decorate: the biome's decorator dresses the new chunk at these block coordinates. */
	public void a(xd world, Random random, int x, int z) {
		decorator.decorate(world, random, x, z);
	}
}
