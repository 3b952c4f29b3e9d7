/*
 * Places a 16-colour rockwool block from its item, naming each stack by its data value and taking
 * its icon from the wool block.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;

import net.minecraft.server.Block;
import net.minecraft.server.BlockCloth;
import net.minecraft.server.ItemBlock;
import net.minecraft.server.ItemStack;

public final class ItemBlockRockwool extends ItemBlock {

	public static final String[] nameList = new String[] { "White Rockwool", "Orange Rockwool", "Magenta Rockwool", "Light Blue Rockwool",
			"Yellow Rockwool", "Lime Rockwool", "Pink Rockwool", "Grey Rockwool", "Light Grey Rockwool", "Cyan Rockwool", "Purple Rockwool",
			"Blue Rockwool", "Brown Rockwool", "Green Rockwool", "Red Rockwool", "Black Rockwool" };

	public ItemBlockRockwool(int id) {

		super(id);
		setMaxDurability(0);
		a(true);
	}

	/**
	 * Contributes no entries to the creative list.
	 */
	public void addCreativeItems(ArrayList list) {

	}

	public int getIconFromDamage(int metadata) {

		// The icon comes from Block.WOOL, with the metadata passed through BlockCloth.d, not from
		// an offset into a texture sheet.
		return Block.WOOL.a(2, BlockCloth.d(metadata));
	}

	@Override
	public String a(ItemStack item) {

		return super.getName() + "." + nameList[item.getData()];
	}

	@Override
	public int filterData(int metadata) {

		// Returning the item data unchanged lets each of the 16 colours place its own block
		// variant.
		return metadata;
	}

}
