/*
 * Defines a 16-colour glass block whose metadata picks its texture and is kept on the drop; two
 * static helpers convert between block metadata and dye index.
 */
package cofh.thermalexpansion.core;

import cofh.thermalexpansion.ThermalExpansionCore;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.server.Block;
import net.minecraft.server.ItemStack;
import net.minecraft.server.Material;

public final class BlockSlagGlass extends Block implements ITextureProvider {

	/**
	 * Inverting the low four bits reverses the order, e.g. dye 1 becomes block 14 and dye 15
	 * becomes block 0. The same formula serves both directions because the mapping is its own
	 * inverse.
	 */
	public static int getBlockFromDye(int metadata) {

		return ~metadata & 15;
	}
	
	public static int getDyeFromBlock(int metadata) {

		return ~metadata & 15;
	}

	public BlockSlagGlass(int id) {

		super(id, Material.SHATTERABLE);
		c(0.3F);
		b(10.0F);
		a(j);
	}

	public void addCreativeItems(ArrayList list) {

		for (int i = 0; i < 16; i++) {
			list.add(new ItemStack(this, 1, i));
		}
	}

	@Override
	public boolean h() {

		return true;
	}

	@Override
	public int getDropData(int metadata) {

		return metadata;
	}

	@Override
	public int a(int side, int metadata) {

		// Metadata 0 to 15 yields indices 224 to 239.
		return 224 + metadata;
	}

	public int getRenderBlockPass() {

		return 1;
	}

	@Override
	public String getTextureFile() {

		return ThermalExpansionCore.textureBlocks;
	}

	@Override
	public boolean a() {

		return false;
	}

	@Override
	public int a(Random random) {

		return 0;
	}

	@Override
	public boolean b() {

		return false;
	}

}
