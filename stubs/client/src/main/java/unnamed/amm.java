// Stand-in for Minecraft 1.2.5's ItemFood (obfuscated amm); ItemFood extends it. Eating one takes it from the
// stack and fills the eater's hunger and saturation.
package unnamed;

public class amm extends Item {
	private final int healAmount;
	private final float saturationModifier;
	private final boolean isWolfsFavoriteMeat;

	public amm(int id, int heal, float saturation, boolean wolfMeat) {
		super(id);
		this.healAmount = heal;
		this.saturationModifier = saturation;
		this.isWolfsFavoriteMeat = wolfMeat;
	}

	public ItemStack onFoodEaten(ItemStack stack, World world, EntityPlayer player) {
		stack.a--;
		player.addFood(healAmount, saturationModifier);
		return stack;
	}
}
