// Stand-in for Minecraft 1.2.5's SpawnListEntry: which entity a biome spawns, how often and in what groups.
package unnamed;

public class SpawnListEntry {
	public final Class entityClass;
	public final int itemWeight;
	public final int minGroupCount;
	public final int maxGroupCount;

	public SpawnListEntry(Class entityClass, int weight, int min, int max) {
		this.entityClass = entityClass;
		this.itemWeight = weight;
		this.minGroupCount = min;
		this.maxGroupCount = max;
	}
}
