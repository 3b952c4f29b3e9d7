package dorvivo.battlegear.defence;

import unnamed.ItemArmor;

/**
 * A piece of knight armour (0 helm, 1 chestplate, 2 leggings, 3 boots). A helm's NBT "colour" is the
 * colour of its plume, a chestplate's the colour of its cape.
 */
public class ItemKnightArmour extends ItemArmor
{
	public ItemKnightArmour(int id, int type)
	{
		// type is the armour slot, 0 helm to 3 boots, matching the index used in
		// DefenceForgeInitialiser.
		super(id, 25, type);
	}

	/** getItemEnchantability */
	public int b()
	{
		// Every piece reports 9, whatever its type.
		return 9;
	}
}
