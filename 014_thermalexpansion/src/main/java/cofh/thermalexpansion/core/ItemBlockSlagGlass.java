/*
 * Places slag glass from its item, using the data value as the colour for both the placed block
 * and the stack name, and refusing placement for data 16 or more.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.ItemBlock;
import net.minecraft.server.ItemStack;
import net.minecraft.server.World;

public final class ItemBlockSlagGlass extends ItemBlock {

	public static final String[] nameList = new String[] { "White Slag Glass", "Orange Slag Glass", "Magenta Slag Glass", "Light Blue Slag Glass",
			"Yellow Slag Glass", "Lime Slag Glass", "Pink Slag Glass", "Grey Slag Glass", "Light Grey Slag Glass", "Cyan Slag Glass",
			"Purple Slag Glass", "Blue Slag Glass", "Brown Slag Glass", "Green Slag Glass", "Red Slag Glass", "Black Slag Glass" };

	public ItemBlockSlagGlass(int id) {

		super(id);
		setMaxDurability(0);
		a(true);
	}

	/**
	 * Adds nothing to the creative list.
	 */
	public void addCreativeItems(ArrayList list) {

	}

	@Override
	public String a(ItemStack item) {

		return super.getName() + "." + nameList[item.getData()];
	}

	@Override
	public int filterData(int metadata) {

		return metadata;
	}

	@Override
	public boolean interactWith(ItemStack itemStack, EntityHuman player, World world, int x, int y, int z, int side) {

		// Only data below 16 matches a nameList colour, so larger values place nothing.
		if (this.filterData(itemStack.getData()) < 16) {
			super.interactWith(itemStack, player, world, x, y, z, side);
		}
		// The parent's result is discarded; this reports false even after a successful placement.
		return false;
	}

}
