// Stand-in for Forge 1.2.5's ForgeHooks: the weighted lists of plants that bone meal grows on grass and of
// seeds that tall grass drops, and whether a tool is effective on a block. Forge answers the last from the
// tool classes registered through MinecraftForge.setToolClass and setBlockHarvestLevel; no part here
// registers any, so no tool is effective this way and each tool's own rules decide.
package forge;

import java.util.ArrayList;
import java.util.List;

import unnamed.aan;
import unnamed.pb;

public class ForgeHooks {
	/** Entries of {block id, metadata, weight}. */
	public static final List<int[]> plantGrassList = new ArrayList<int[]>();
	/** Entries of {item id, damage, quantity, weight}. */
	public static final List<int[]> seedGrassList = new ArrayList<int[]>();

	public static void addPlantGrass(int id, int meta, int weight) {
		plantGrassList.add(new int[] { id, meta, weight });
	}

	public static void addGrassSeed(int id, int damage, int quantity, int weight) {
		seedGrassList.add(new int[] { id, damage, quantity, weight });
	}

	public static boolean isToolEffective(aan stack, pb block, int meta) {
		return false;
	}
}
