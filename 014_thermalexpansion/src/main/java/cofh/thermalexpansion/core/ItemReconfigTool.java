/*
 * Defines a single-variant tool that acts as a BuildCraft wrench at any position. When it is used
 * on a block marked rotatable in ThermalExpansionAPI, it rewrites that block's metadata to its
 * rotated value.
 */
package cofh.thermalexpansion.core;

import buildcraft.api.tools.IToolWrench;

import cofh.thermalexpansion.api.core.ThermalExpansionAPI;

import java.util.ArrayList;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.ItemStack;
import net.minecraft.server.World;

public class ItemReconfigTool extends ItemRoot implements IToolWrench {

	public static String[] nameList = new String[] { "Crescent Hammer" };

	public ItemReconfigTool(int id) {

		super(id);
	}

	public void addCreativeItems(ArrayList list) {

		for (int i = 0; i < nameList.length; i++) {
			list.add(new ItemStack(this, 1, i));
		}
	}

	@Override
	public boolean canWrench(EntityHuman player, int x, int y, int z) {

		// Any position is accepted, so every wrench check succeeds.
		return true;
	}

	public int getIconFromDamage(int damage) {

		return textureId + damage;
	}

	@Override
	public String a(ItemStack item) {

		return super.getName() + "." + nameList[item.getData()];
	}

	public boolean isFull3D() {

		return true;
	}

	public boolean onItemUseFirst(ItemStack itemStack, EntityHuman player, World world, int x, int y, int z, int side) {

		int id = world.getTypeId(x, y, z);
		int meta = world.getData(x, y, z);

		// canRotate is indexed by the block id at the clicked position; rotateVanillaBlock turns
		// the current metadata into the new one.
		if (ThermalExpansionAPI.canRotate[id]) {
			world.setData(x, y, z, ThermalExpansionAPI.rotateVanillaBlock(id, meta));
			return true;
		}
		// Blocks not marked rotatable are left untouched and false is returned.
		return false;
	}

	/**
	 * Nothing is done after a wrench action.
	 */
	@Override
	public void wrenchUsed(EntityHuman player, int x, int y, int z) {

	}

}
