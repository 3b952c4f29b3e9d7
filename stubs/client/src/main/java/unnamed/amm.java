// Stand-in for Minecraft 1.2.5's ItemFood (obfuscated amm): eaten, it fills the player's hunger and
// saturation and uses up one of the stack.
package unnamed;

public class amm extends Item {
	public final int healAmount;
	public final float saturationModifier;
	public final boolean isWolfsFavoriteMeat;

	public amm(int id, int heal, float saturation, boolean wolfFood) {
		super(id);
		healAmount = heal;
		saturationModifier = saturation;
		isWolfsFavoriteMeat = wolfFood;
	}

	public amm(int id, int heal, boolean wolfFood) {
		this(id, heal, 0.6F, wolfFood);
	}

	/** onFoodEaten: answers what the player holds afterwards. */
	public aan b(aan stack, xd world, yw player) {
		--stack.a;
		player.addStats(healAmount, saturationModifier);
		return stack;
	}
}
