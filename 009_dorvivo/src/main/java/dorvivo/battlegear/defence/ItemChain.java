package dorvivo.battlegear.defence;

import unnamed.Item;

/** Chain, made from iron, that chain armour is made of. */
public class ItemChain extends Item
{
	/**
	 * The id comes from the config, and the item adds nothing to the base.
	 */
	public ItemChain(int id)
	{
		super(id);
	}
}
