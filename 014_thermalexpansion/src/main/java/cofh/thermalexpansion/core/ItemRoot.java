package cofh.thermalexpansion.core;

import net.minecraft.server.Item;

/**
 * Base of the core items: one item id whose damage values are the kinds.
 */
public class ItemRoot extends Item {

	public ItemRoot(int id) {

		super(id);
		// Zero durability lets the damage value pick the kind instead.
		setMaxDurability(0);
		a(true);
	}

}
