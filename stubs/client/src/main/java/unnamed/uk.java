// Stand-in for Minecraft 1.2.5's EnumToolMaterial (obfuscated uk): wood, stone, iron, diamond, gold, with
// their uses, digging efficiency and damage.
package unnamed;

public enum uk {
	a(0, 59, 2.0F, 0), b(1, 131, 4.0F, 1), c(2, 250, 6.0F, 2), d(3, 1561, 8.0F, 3), e(0, 32, 12.0F, 0);

	private final int harvestLevel;
	private final int maxUses;
	private final float efficiency;
	private final int damage;

	uk(int harvestLevel, int maxUses, float efficiency, int damage) {
		this.harvestLevel = harvestLevel;
		this.maxUses = maxUses;
		this.efficiency = efficiency;
		this.damage = damage;
	}

	/** getMaxUses */
	public int a() {
		return maxUses;
	}

	/** getEfficiencyOnProperMaterial */
	public float b() {
		return efficiency;
	}

	/** getDamageVsEntity */
	public int c() {
		return damage;
	}
}
