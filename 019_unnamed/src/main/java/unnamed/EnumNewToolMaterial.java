package unnamed;

/**
 * The crystal tool materials, in the form of Minecraft's tool materials. The harvest levels follow the
 * pickaxes' obsidian rules: crystal needs level 3, black crystal level 2.
 */
public enum EnumNewToolMaterial {
	/**
	 * The arguments are harvest level, uses, efficiency, damage and enchantability, in that order.
	 * Black crystal has half the uses of crystal but is easier to enchant.
	 */
	CRYSTAL(3, 1200, 10.0F, 3, 14),
	BLACKCRYSTAL(2, 600, 7.0F, 2, 18);

	private final int harvestLevel;
	private final int maxUses;
	private final float efficiencyOnProperMaterial;
	private final int damageVsEntity;
	private final int enchantability;

	private EnumNewToolMaterial(int harvestLevel, int maxUses, float efficiency, int damage, int enchantability) {
		this.harvestLevel = harvestLevel;
		this.maxUses = maxUses;
		this.efficiencyOnProperMaterial = efficiency;
		this.damageVsEntity = damage;
		this.enchantability = enchantability;
	}

	public int getMaxUses() {
		return maxUses;
	}

	public float getEfficiencyOnProperMaterial() {
		return efficiencyOnProperMaterial;
	}

	public int getDamageVsEntity() {
		return damageVsEntity;
	}

	public int getHarvestLevel() {
		return harvestLevel;
	}

	public int getEnchantability() {
		return enchantability;
	}
}
