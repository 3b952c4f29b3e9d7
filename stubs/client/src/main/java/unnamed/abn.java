// Stand-in for Minecraft 1.2.5's BiomeGenBase (obfuscated abn); BiomeBase extends it. A biome has its ground
// blocks, spawn lists, tree and grass generators and the part's BiomeDecorator, which decorates new chunks.
// The vanilla biomes by id are each of its own kind (ocean tm, plains jw, desert ahn, forest agj, taiga sp,
// swamp ahs).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class abn {
	public static final abn[] biomeList = new abn[256];
	public static final abn b = new tm(0, "Ocean");
	public static final abn c = new jw(1, "Plains");
	public static final abn d = new ahn(2, "Desert");
	public static final abn f = new agj(4, "Forest");
	public static final abn g = new sp(5, "Taiga");
	public static final abn h = new ahs(6, "Swampland");
	public static final abn l = new tm(10, "FrozenOcean");
	public static final abn m = new abn(11, "FrozenRiver");
	public static final abn n = new abn(12, "Ice Plains");
	public static final abn o = new abn(13, "Ice Mountains");
	public static final abn w = new abn(21, "Jungle");
	public static final abn x = new abn(22, "JungleHills");

	public final int biomeID;
	public byte topBlock = (byte) pb.u.bO;
	public byte fillerBlock = (byte) pb.v.bO;
	/**
	 * All three start empty; the game's fill them with monsters, animals and squid.
	 */
	public List spawnableMonsterList = new ArrayList();
	public List spawnableCreatureList = new ArrayList();
	public List spawnableWaterCreatureList = new ArrayList();
	public BiomeDecorator decorator;
	/** worldGeneratorTrees: the plain tree most biomes grow. */
	protected WorldGenerator N = new WorldGenTrees();

	/** biomeName */
	public final String y;

	public abn(int id) {
		this(id, null);
	}

	public abn(int id, String name) {
		biomeID = id;
		y = name;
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
		return new to(pb.X.bO, 1);
	}

	public int getBiomeGrassColor() {
		// One colour for every biome; the game's follows temperature and rainfall.
		return ColorizerGrass.getGrassColor(0.5D, 0.5D);
	}

	public int getBiomeFoliageColor() {
		return ColorizerFoliage.getFoliageColor(0.5D, 0.5D);
	}

	/** decorate: the biome's decorator dresses the new chunk at these block coordinates. */
	public void a(xd world, Random random, int x, int z) {
		decorator.decorate(world, random, x, z);
	}

	public String toString() {
		return y;
	}
	public static final abn e = new abn(3, "Extreme Hills");
	public static final abn i = new abn(7, "River");
	public static final abn j = new abn(8, "Hell");
	public static final abn k = new abn(9, "Sky");
	public static final abn p = new abn(14, "MushroomIsland");
	public static final abn q = new abn(15, "MushroomIslandShore");
}
