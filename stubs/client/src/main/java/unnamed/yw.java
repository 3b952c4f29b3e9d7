// Stand-in for Minecraft 1.2.5's EntityPlayer (obfuscated yw): inventory, creative mode, statistics and the
// item in use.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class yw extends EntityLiving {
	/** inventory */
	public aak ap = new aak();
	/** capabilities */
	public PlayerCapabilities aT = new PlayerCapabilities();
	/** Statistics and achievements taken, with their counts. */
	public final Map<aeb, Integer> stats = new LinkedHashMap<aeb, Integer>();
	public aan itemInUse;
	public int itemInUseCount;

	public yw(xd world) {
		super(world);
	}

	/** addStat */
	public void a(aeb stat, int count) {
		Integer n = stats.get(stat);
		stats.put(stat, (n == null ? 0 : n) + count);
	}

	/** setItemInUse */
	public void c(aan stack, int duration) {
		itemInUse = stack;
		itemInUseCount = duration;
	}

	/** canPlayerEdit: in 1.2.5 a player may change every block. */
	public boolean e(int x, int y, int z) {
		return true;
	}

	public float getEyeHeight() {
		return 1.62F;
	}
}
