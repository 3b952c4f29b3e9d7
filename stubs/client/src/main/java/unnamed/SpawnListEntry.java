// Stand-in for Minecraft 1.2.5's SpawnListEntry: a creature class a biome offers, with its weight and group
// size.
package unnamed;

public class SpawnListEntry {
	public final Class entityClass;
	public final int itemWeight, minGroupCount, maxGroupCount;

	public SpawnListEntry(Class entityClass, int weight, int min, int max) {
		this.entityClass = entityClass;
		this.itemWeight = weight;
		this.minGroupCount = min;
		this.maxGroupCount = max;
	}
}
