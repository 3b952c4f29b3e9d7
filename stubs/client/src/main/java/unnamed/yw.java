// Stand-in for Minecraft 1.2.5's EntityPlayer (obfuscated yw): a player with an inventory and hunger, who
// may edit the world, with the chat lines it was sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class yw extends nn {
	/** inventory */
	public final aak ap = new aak(this);
	public boolean allowEdit = true;
	public int foodLevel = 20;
	public float foodSaturationLevel = 5.0F;
	public final List<String> chat = new ArrayList<String>();

	public yw(xd world) {
		super(world);
	}

	/** canPlayerEdit at this position. */
	public boolean e(int x, int y, int z) {
		return allowEdit;
	}

	/** The food stats' addStats: hunger filled up to 20, saturation by the food's modifier up to the hunger. */
	public void addStats(int heal, float saturation) {
		foodLevel = Math.min(heal + foodLevel, 20);
		foodSaturationLevel = Math.min(foodSaturationLevel + heal * saturation * 2.0F, foodLevel);
	}

	/** addChatMessage */
	public void b(String message) {
		chat.add(message);
	}
}
