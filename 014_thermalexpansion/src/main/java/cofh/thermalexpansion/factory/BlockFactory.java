/*
 * Defines one block type whose metadata picks the machine tile entity, the creative-menu entries
 * and the fallback texture. Rendering and placement both look up the block's TileReconfigRoot:
 * rendering asks it for per-side textures, and placement sets its facing from the placer's yaw.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.core.BlockReconfigRoot;
import cofh.thermalexpansion.core.TileReconfigRoot;

import forge.ITextureProvider;

import java.util.ArrayList;

import net.minecraft.server.EntityLiving;
import net.minecraft.server.IBlockAccess;
import net.minecraft.server.ItemStack;
import net.minecraft.server.Material;
import net.minecraft.server.MathHelper;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

public final class BlockFactory extends BlockReconfigRoot implements
		ITextureProvider {

	public BlockFactory(int par1) {
		super(par1, Material.ORE);
		c(25.0F);
		b(1000.0F);
		a(h);
	}

	public void addCreativeItems(ArrayList itemList) {
		// Adds meta 16 first, then metas 0 through 7.
		itemList.add(new ItemStack(this, 1, 16));
		for (int i = 0; i < 8; i++) {
			itemList.add(new ItemStack(this, 1, i));
		}
	}

	/**
	 * Metas 0–7 follow the same order as the GuiHandler ids; any other meta yields null.
	 */
	public TileEntity getBlockEntity(int meta) {
		switch (meta) {
		case 0:
			return new TilePowFurnace();
		case 1:
			return new TilePulverizer();
		case 2:
			return new TileSawmill();
		case 3:
			return new TileSmelter();
		case 4:
			return new TileIceGen();
		case 5:
			return new TileLavaGen();
		case 6:
			return new TileRockGen();
		case 7:
			return new TileWaterGen();
		}
		return null;
	}

	public int getBlockTexture(IBlockAccess iblockaccess, int i, int j, int k,
			int l) {
		// The cast assumes every position of this block holds a TileReconfigRoot.
		final TileReconfigRoot digi = (TileReconfigRoot) iblockaccess
				.getTileEntity(i, j, k);
		return digi.getBlockTexture(l);
	}

	@Override
	public int a(int side, int meta) {
		// For meta below 16: side 0 gives 0, side 1 gives 16, side 3 gives 48 + meta, and other
		// sides give 32. Meta 16 or above gives 15. For example, meta 2 on side 3 gives 50.
		return meta < 16 ? side == 0 ? 0 : side == 1 ? 16 : side != 3 ? 32
				: 48 + meta : 15;
	}

	public String getTextureFile() {
		return ThermalExpansionCore.textureBlocks;
	}

	public void postPlace(World world, int i, int j, int k, EntityLiving entityliving) {
		final TileReconfigRoot tile = (TileReconfigRoot) world.getTileEntity(i,
				j, k);
		// Yaw is divided into quarter turns and rounded, and & 3 wraps the result into 0–3.
		// Negative yaw wraps too: yaw 90 gives floor(1.5) = 1, so facing 5. Yaw -90 gives
		// floor(-0.5) = -1, and -1 & 3 = 3, so facing 4.
		switch (MathHelper.floor((double) (entityliving.yaw * 4.0F / 360.0F)
				+ 0.5D) & 3) {
		case 0:
			tile.setFacing(2);
			break;
		case 1:
			tile.setFacing(5);
			break;
		case 2:
			tile.setFacing(3);
			break;
		case 3:
			tile.setFacing(4);
			break;
		}
	}

}
