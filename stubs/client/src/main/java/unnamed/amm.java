// Stand-in for Minecraft 1.2.5's ItemFood (obfuscated amm); ItemFood extends it.
package unnamed;

public class amm extends Item {
	private final int healAmount;
	private final float saturationModifier;
	private final boolean wolfFood;

	public amm(int id, int heal, float saturation, boolean wolfFood) {
		super(id);
		this.healAmount = heal;
		this.saturationModifier = saturation;
		this.wolfFood = wolfFood;
	}

	/** getHealAmount */
	public int q() {
		return healAmount;
	}

	/** getSaturationModifier */
	public float r() {
		return saturationModifier;
	}
}
