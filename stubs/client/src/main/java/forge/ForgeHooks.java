// Stand-in for Forge 1.2.5's ForgeHooks: the weighted lists of plants that bone meal grows on grass and of
// seeds that tall grass drops.
package forge;

import java.util.ArrayList;
import java.util.List;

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
}
