// Stand-in for Minecraft 1.2.5's EntityPlayer (obfuscated yw); EntityPlayer extends it. It holds an
// inventory with the stack in hand, and hunger and saturation.
package unnamed;

public class yw extends acq {
	public final aan[] mainInventory = new aan[36];
	public int currentItem;
	public int foodLevel = 20;
	public float foodSaturationLevel = 5.0F;

	public yw(xd world) {
		super(world);
	}

	/** getCurrentEquippedItem */
	public aan av() {
		return mainInventory[currentItem];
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

	/** FoodStats.addStats */
	public void addFood(int heal, float saturation) {
		foodLevel = Math.min(heal + foodLevel, 20);
		foodSaturationLevel = Math.min(foodSaturationLevel + heal * saturation * 2.0F, foodLevel);
	}
}
