// Stand-in for Forge 1.2.5's ForgeHooks: the weighted lists of plants that bone meal grows on grass and of
// seeds that tall grass drops, and whether a tool is effective on a block. Forge answers the last from the
// tool classes registered through MinecraftForge.setToolClass and setBlockHarvestLevel; no part here
// registers any, so no tool is effective this way and each tool's own rules decide.
package forge;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.aan;
import unnamed.pb;
import unnamed.yr;

public class ForgeHooks {
	/** Entries of {block id, metadata, weight}. */
	public static final List<int[]> plantGrassList = new ArrayList<int[]>();
	/** Entries of {item id, damage, quantity, weight}. */
	public static final List<int[]> seedGrassList = new ArrayList<int[]>();

	// the game's own entries: the two flowers, and wheat seeds
	static {
		addPlantGrass(pb.ad.bO, 0, 20);
		addPlantGrass(pb.ae.bO, 0, 10);
		addGrassSeed(yr.S.bQ, 0, 1, 10);
	}

	/** An entry of the list at random, by the weights that end the entries. */
	public static int[] pick(List<int[]> list, Random random) {
		int n = 0;
		for (int[] e : list) {
			n += e[e.length - 1];
		}
		n = random.nextInt(n);
		for (int[] e : list) {
			if ((n -= e[e.length - 1]) < 0) {
				return e;
			}
		}
		return null;
	}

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
