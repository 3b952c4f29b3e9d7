// Stand-in for Minecraft 1.2.5's InventoryLargeChest (obfuscated kl): two chests as one inventory.
package unnamed;

/**
 * Size 0 here, unlike Minecraft's, which spans both chests.
 */
public class kl implements io {
	public final String name;
	public final io first, second;

	public kl(String name, io first, io second) {
		this.name = name;
		this.first = first;
		this.second = second;
	}
}
