/*
 * A single dungeon-loot entry: an item stack with its rarity and min/max counts, held in public
 * fields that the constructor fills.
 */
package mod.xie.parser;

import unnamed.aan;

public class DungeonLootHelper {
	
	public aan itemstack;
	public float rarity;
	public int min;
	public int max;

	public DungeonLootHelper(aan itemstack, float rarity, int min, int max) {
		this.itemstack = itemstack;
		this.rarity = rarity;
		this.min = min;
		this.max = max;
	}

}
