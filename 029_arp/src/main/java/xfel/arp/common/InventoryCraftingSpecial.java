package xfel.arp.common;

import net.minecraft.server.InventoryCrafting;

/**
 * A square crafting grid that belongs to no open window, so machines can fill it and craft from it.
 */
public class InventoryCraftingSpecial extends InventoryCrafting {
	/**
	 * The grid is width by width slots: 3 gives 9 slots.
	 */
	public InventoryCraftingSpecial(int width) {
		super(width, width);
	}
}
