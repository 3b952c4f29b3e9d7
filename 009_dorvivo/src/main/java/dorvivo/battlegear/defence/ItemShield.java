package dorvivo.battlegear.defence;

import unnamed.ItemArmor;

/**
 * A shield, held in the off hand. It is an armour item of the chest slot, so that the armour slots can
 * tell it apart and keep it out; it wears with the hits it blocks, takes enchantments, and its stack's
 * NBT int "colour" is its dye (-1 or no tag: plain).
 */
public class ItemShield extends ItemArmor
{
	public final EnumShieldMaterial material;

	public ItemShield(int id, EnumShieldMaterial material)
	{
		// The last argument 1 makes this a chest-slot item, which the armour slots rely on to keep
		// it out.
		super(id, 1, 1);
		this.material = material;
		g(material.maxDamage);
	}

	/** getItemEnchantability */
	public int b()
	{
		// The value depends on the material: from 10 for DIAMOND up to 22 for GOLD.
		return material.enchantability;
	}
}
