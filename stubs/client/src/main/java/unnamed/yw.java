// Stand-in for Minecraft 1.2.5's EntityPlayer (obfuscated yw); EntityPlayer extends it. A player with an
// inventory (the stack in hand among it) and hunger, who may edit the world, with the chat lines it was sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class yw extends acq {
	/** inventory */
	public final aak ap = new InventoryPlayer(this);
	/** The inventory's 36 slots, as the readable name has them. */
	public final aan[] mainInventory = ap.a;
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

	/** getCurrentEquippedItem */
	public aan av() {
		return ap.a[ap.c];
	}

	/** Gives the player a stack: onto like stacks, then into a free slot, else dropped at the player's feet. */
	public void a(aan stack) {
		for (int n = 0; n < mainInventory.length && stack.a > 0; n++) {
			aan s = mainInventory[n];
			if (s != null && s.c == stack.c && s.i() == stack.i()) {
				int moved = Math.min(stack.a, s.a().getItemStackLimit() - s.a);
				s.a += Math.max(0, moved);
				stack.a -= Math.max(0, moved);
			}
		}
		for (int n = 0; n < mainInventory.length && stack.a > 0; n++) {
			if (mainInventory[n] == null) {
				mainInventory[n] = stack;
				return;
			}
		}
		if (stack.a > 0) {
			k.a(new fq(k, o, p, q, stack));
		}
	}

	/** The food stats' addStats: hunger filled up to 20, saturation by the food's modifier up to the hunger. */
	public void addStats(int heal, float saturation) {
		foodLevel = Math.min(heal + foodLevel, 20);
		foodSaturationLevel = Math.min(foodSaturationLevel + heal * saturation * 2.0F, foodLevel);
	}

	public void addFood(int heal, float saturation) {
		addStats(heal, saturation);
	}

	/** addChatMessage */
	public void b(String message) {
		chat.add(message);
	}

	/** username */
	public String username = "Player";
}
