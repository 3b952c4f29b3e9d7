// Stand-in for Minecraft 1.2.5's EnumToolMaterial (obfuscated uk): wood, stone, iron, diamond and gold: how
// often a tool can be used, how fast it digs, what it adds to damage and how well it takes enchantments. An
// enum, as part 009 switches over it; ToolMaterial names its constants.
package unnamed;

public enum uk {
	a(59, 2.0F, 0, 15), b(131, 4.0F, 1, 5), c(250, 6.0F, 2, 14), d(1561, 8.0F, 3, 10), e(32, 12.0F, 0, 22);

	public final int maxUses;
	public final float efficiency;
	public final int damage;
	public final int enchantability;

	uk(int maxUses, float efficiency, int damage, int enchantability) {
		this.maxUses = maxUses;
		this.efficiency = efficiency;
		this.damage = damage;
		this.enchantability = enchantability;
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
