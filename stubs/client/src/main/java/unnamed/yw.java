// Stand-in for Minecraft 1.2.5's EntityPlayer (obfuscated yw): a player in a world, with the chat lines it
// was sent, its inventory, hunger, sneaking and the achievements it took.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class yw extends acq {
	public final List<String> chat = new ArrayList<String>();
	/** inventory */
	public aak ap = new aak();
	/** Statistics and achievements taken, with their counts. */
	public final Map<aeb, Integer> stats = new LinkedHashMap<aeb, Integer>();
	public final FoodStats foodStats = new FoodStats();
	public boolean sneaking;

	public yw(xd world) {
		super(world);
		bx = 20;
		a(0.6F, 1.8F);
	}

	/** addChatMessage */
	public void b(String message) {
		chat.add(message);
	}

	/** getCurrentEquippedItem */
	public aan av() {
		return ap.b();
	}

	/** isSneaking */
	public boolean V() {
		return sneaking;
	}

	/** getFoodStats */
	public FoodStats aF() {
		return foodStats;
	}

	/** addStat */
	public void a(aeb stat, int count) {
		Integer n = stats.get(stat);
		stats.put(stat, (n == null ? 0 : n) + count);
	}

	/** triggerAchievement */
	public void a(aeb achievement) {
		a(achievement, 1);
	}

	/** A player does not walk by itself. */
	protected void moveByMotion() {
	}
}
