// Stand-in for Minecraft 1.2.5's EnumToolMaterial under its readable name; an enum can't be extended, so this
// name only holds uk's constants.
package unnamed;

public final class ToolMaterial {
	public static final uk WOOD = uk.a, STONE = uk.b, IRON = uk.c, DIAMOND = uk.d, GOLD = uk.e;

	/**
	 * Same figures as the game's five materials, but separate objects: none of these is ever one
	 * of uk's constants.
	 */
	public static final ToolMaterial wood = new ToolMaterial(0, 59, 2.0F, 0, 15), stone = new ToolMaterial(1, 131, 4.0F, 1, 5),
		iron = new ToolMaterial(2, 250, 6.0F, 2, 14), diamond = new ToolMaterial(3, 1561, 8.0F, 3, 10),
		gold = new ToolMaterial(0, 32, 12.0F, 0, 22);
	private final int harvestLevel, maxUses, damage, enchantability;
	private final float efficiency;

	ToolMaterial(int level, int uses, float efficiency, int damage, int enchantability) {
		this.harvestLevel = level;
		this.maxUses = uses;
		this.efficiency = efficiency;
		this.damage = damage;
		this.enchantability = enchantability;
	}

	public int getMaxUses() {
		return maxUses;
	}

	public float getEfficiencyOnProperMaterial() {
		return efficiency;
	}

	public int getDamageVsEntity() {
		return damage;
	}

	public int getHarvestLevel() {
		return harvestLevel;
	}

	public int getEnchantability() {
		return enchantability;
	}
}
