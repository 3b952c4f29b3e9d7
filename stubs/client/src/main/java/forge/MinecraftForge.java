// Stand-in for Forge's MinecraftForge: the dungeon loot that generated structures fill their chests with.
package forge;

import java.util.Random;

import unnamed.aan;
import unnamed.yr;

public class MinecraftForge {
	/** Each kind of loot with the most of it one try gives. */
	private static final aan[] dungeonLoot = { new aan(yr.aA), new aan(yr.o, 4), new aan(yr.U), new aan(yr.T, 4), new aan(yr.M, 4),
			new aan(yr.K, 4), new aan(yr.aw), new aan(yr.at), new aan(yr.aC, 4), new aan(yr.bF), new aan(yr.bG), new aan(yr.aW, 1, 3) };

	public static int getDungeonLootTries() {
		return 8;
	}

	public static aan getRandomDungeonLoot(Random random) {
		aan loot = dungeonLoot[random.nextInt(dungeonLoot.length)];
		return new aan(loot.c, 1 + random.nextInt(loot.a), loot.i());
	}
}
