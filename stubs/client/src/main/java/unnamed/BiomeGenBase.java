// Stand-in for Minecraft 1.2.5's BiomeGenBase under its readable name (abn carries the biome): the
// creatures a biome offers for each kind, and the chance that chunk population keeps adding monster groups.
package unnamed;

import java.util.List;

public class BiomeGenBase extends abn {
	/**
	 * Fewer spawns than Minecraft's base biome lists.
	 */
	public BiomeGenBase() {
		super(255, "Default");
		spawnableMonsterList.add(new SpawnListEntry(EntityZombie.class, 10, 4, 4));
		spawnableMonsterList.add(new SpawnListEntry(EntitySkeleton.class, 10, 4, 4));
		spawnableCreatureList.add(new SpawnListEntry(EntityPig.class, 10, 4, 4));
	}

	public List getSpawnableList(EnumCreatureType type) {
		return type == EnumCreatureType.MONSTER ? spawnableMonsterList : type == EnumCreatureType.CREATURE ? spawnableCreatureList : spawnableWaterCreatureList;
	}

	public float getSpawningChance() {
		return 0.1F;
	}
}
