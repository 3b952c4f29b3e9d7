// Stand-in for Minecraft 1.2.5's ItemFood (obfuscated amm); ItemFood extends it. Eating one takes it from the
// stack and fills the eater's hunger and saturation.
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

	/** onItemRightClick: the player starts eating it, for its use time, when he is hungry. */
	public aan a(aan stack, xd world, yw player) {
		if (player.foodLevel < 20) {
			player.c(stack, b(stack));
		}
		return stack;
	}

	/** getMaxItemUseDuration: eating takes 32 ticks. */
	public int getMaxItemUseDuration(ItemStack stack) {
		return 32;
	}

	/** onFoodEaten: answers what the player holds afterwards. */
	public aan b(aan stack, xd world, yw player) {
		if (stack instanceof ItemStack && player instanceof EntityPlayer) {
			return onFoodEaten((ItemStack) stack, (World) world, (EntityPlayer) player);
		}
		return eat(stack, player);
	}

	public ItemStack onFoodEaten(ItemStack stack, World world, EntityPlayer player) {
		return (ItemStack) eat(stack, player);
	}

	/**
	 * Unlike ItemFood, eating here plays no sound and gives no potion effect.
	 */
	private aan eat(aan stack, yw player) {
		--stack.a;
		player.addStats(healAmount, saturationModifier);
		return stack;
	}

	/** getHealAmount */
	public int q() {
		return healAmount;
	}

	/** getSaturationModifier */
	public float r() {
		return saturationModifier;
	}
	public amm(int id, int healAmount) {
		this(id, healAmount, false);
	}

	public int getHealAmount() {
		return healAmount;
	}
}
