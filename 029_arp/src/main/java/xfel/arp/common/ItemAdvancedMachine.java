package xfel.arp.common;

import net.minecraft.server.ItemBlock;

/**
 * The machine block's item: its damage is the machine type it places.
 */
public class ItemAdvancedMachine extends ItemBlock {
	public ItemAdvancedMachine(int id) {
		super(id);
		a(true);
	}

	@Override
	public int filterData(int damage) {
		// Damage passes through unchanged, so damage 2 places metadata 2, an allocator.
		return damage;
	}
}
