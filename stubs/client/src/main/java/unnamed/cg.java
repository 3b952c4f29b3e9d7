// Stand-in for Minecraft 1.2.5's EnumArmorMaterial (obfuscated cg); ArmorMaterial extends it: how long each
// piece lasts and how much damage it takes off.
package unnamed;

public class cg {
	private static final int[] maxDamageArray = { 11, 16, 15, 13 };
	public final String name;
	private final int maxDamageFactor;
	private final int[] damageReductionAmountArray;
	private final int enchantability;

	cg(String name, int maxDamageFactor, int[] reduction, int enchantability) {
		this.name = name;
		this.maxDamageFactor = maxDamageFactor;
		this.damageReductionAmountArray = reduction;
		this.enchantability = enchantability;
	}

	/** getDamageReductionAmount */
	public int a(int type) {
		return damageReductionAmountArray[type];
	}

	/** getDurability */
	public int b(int type) {
		return maxDamageArray[type] * maxDamageFactor;
	}
}
