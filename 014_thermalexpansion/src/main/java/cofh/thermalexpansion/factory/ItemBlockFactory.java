/*
 * Item form of the factory blocks, where each stack's damage value picks the block variant. It
 * turns that value into a per-variant name key, keeps it unchanged as placement metadata, and lets
 * a stack be placed only when that value is below 16.
 */
package cofh.thermalexpansion.factory;

import java.util.ArrayList;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.ItemBlock;
import net.minecraft.server.ItemStack;
import net.minecraft.server.World;

public final class ItemBlockFactory extends ItemBlock {
	public static final String[] nameList = { "Powered Furnace", "Pulverizer", "Sawmill", "Induction Smelter", "Glacial Precipitator", "Magma Crucible", "Igneous Extruder", "Aqueous Accumulator", "", "", "", "", "", "", "", "", "Machine Chassis" };

	public ItemBlockFactory(int i) {
		super(i);
		this.setMaxDurability(0);
		this.a(true);
	}

	public void addCreativeItems(ArrayList list) {
		return;
	}

	public String a(ItemStack itemstack) {
		// The damage value indexes nameList directly, so a value outside 0 to 16 has no entry.
		return super.getName() + "." + nameList[itemstack.getData()];
	}

	public int filterData(int i) {
		return i;
	}

	@Override
	public boolean interactWith(ItemStack itemstack, EntityHuman entityhuman, World world, int i, int j, int k, int l) {
		// filterData returns its input as is, so a damage value of 16 or more never reaches
		// placement. The method returns false even when placement happens.
		if (this.filterData(itemstack.getData()) < 16) {
			super.interactWith(itemstack, entityhuman, world, i, j, k, l);
		}
		return false;
	}
}
