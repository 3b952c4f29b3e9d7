package dorvivo.battlegear.defence;

/**
 * The materials a shield is made of, in the order of the shield ids in Config: each with the hits it
 * takes and how well it takes enchantments.
 */
public enum EnumShieldMaterial
{
	/**
	 * The order carries meaning. The ordinal picks the shield id in Config, the item texture
	 * Shield-<i> and the shield layer textures.
	 */
	WOOD(59, 15), HIDE(80, 12), IRON(250, 14), DIAMOND(1561, 10), GOLD(32, 22);

	public final int maxDamage;
	public final int enchantability;

	EnumShieldMaterial(int maxDamage, int enchantability)
	{
		this.maxDamage = maxDamage;
		this.enchantability = enchantability;
	}
}
