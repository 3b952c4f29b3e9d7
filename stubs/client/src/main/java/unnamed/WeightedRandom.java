// Stand-in for Minecraft 1.2.5's WeightedRandom: picks an entry with a chance after its weight.
package unnamed;

import java.util.List;
import java.util.Random;

public class WeightedRandom {
	public static Object getRandomItem(Random rand, List list) {
		int total = 0;
		for (Object o : list) {
			total += ((SpawnListEntry) o).itemWeight;
		}
		int n = rand.nextInt(total);
		for (Object o : list) {
			n -= ((SpawnListEntry) o).itemWeight;
			if (n < 0) {
				return o;
			}
		}
		return null;
	}
}
