/*
 * Lets a Forestry cultivation machine plant IC2 crops. isGermling decides which items count as
 * plantable. isCrop recognises crop-stick blocks. doPlant either places a crop-stick block or
 * seeds an empty crop tile entity with stats taken from a seed or seed bag. getCrop wraps a
 * position in a CropIC2.
 */
package quamenia.forestry;

import forestry.api.cultivation.ICropEntity;
import forestry.api.cultivation.ICropProvider;
import forestry.plugins.PluginIC2Crops;

import ic2.api.BaseSeed;
import ic2.api.CropCard;
import ic2.api.TECrop;

import unnamed.World;
import unnamed.id;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.TileEntity;
import unnamed.kw;
import unnamed.Block;

public class CropProviderIC2 implements ICropProvider {
	public boolean isGermling(ItemStack germling) {
		// These three items are rejected before the base-seed lookup, so they never count as
		// germlings even if CropCard knows a seed for them.
		if (germling.itemID == id.R.shiftedIndex || germling.itemID == id.bg.shiftedIndex
				|| germling.itemID == id.bf.shiftedIndex) {
			return false;
		} else if (CropCard.getBaseSeed(germling) != null) {
			return true;
		} else if (germling.itemID == PluginIC2Crops.crop.itemID
				|| germling.itemID == PluginIC2Crops.cropSeed.itemID) {
			return true;
		}
		return false;
	}

	public boolean isCrop(World world, int x, int y, int z) {
		int blockId = world.getBlockId(x, y, z);
		return blockId == PluginIC2Crops.crop.itemID;
	}

	public ItemStack[] getWindfall() {
		return new ItemStack[]{PluginIC2Crops.cropSeed};
	}

	/**
	 * A bag without an NBT tag yields null, which makes doPlant refuse to plant it.
	 */
	public BaseSeed getBaseSeedFromBag(ItemStack bag) {
		NBTTagCompound tags = bag.getTagCompound();
		if (tags == null) {
			return null;
		}
		return new BaseSeed(
				tags.getInteger("id"),
				1,
				tags.getShort("growth"),
				tags.getShort("gain"),
				tags.getShort("resistance"),1
		);
	}
	/**
	 * Returns -1 for an untagged bag, but doPlant never uses that value because the seed from the
	 * same bag is null.
	 */
	public int getScanFromBag(ItemStack bag) {
		NBTTagCompound tags = bag.getTagCompound();
		if (tags == null) {
			return -1;
		}
		return tags.getShort("scan");
	}
	public boolean doPlant(ItemStack germling, World world, int x, int y,
						   int z) {
		int blockId = world.getBlockId(x, y, z);
		// Crop sticks only go into an air block (id 0) with tilled farmland directly below.
		if ( germling.itemID == PluginIC2Crops.crop.itemID) {
			if (blockId != 0) {
				return false;
			}
			int below = world.getBlockId(x, y-1, z);
			if (below != Block.tilledField.blockID) {
				return false;
			}
			world.setBlockAndMetadata(x, y, z, PluginIC2Crops.crop.itemID, 0);
			return true;
		} else if (blockId == PluginIC2Crops.crop.itemID){
			kw entity = world.getBlockTileEntity(x, y, z);
			if (entity != null && entity instanceof TECrop) {
				TECrop te = (TECrop) entity;
				// An id above -1 means the tile already holds a crop, so only empty sticks are
				// seeded.
				if (te.id > -1) {
					return false;
				}
				BaseSeed seed = null;
				// Plain seeds get scan level 1; only bags supply their own.
				int scan = 1;
				if (germling.itemID == PluginIC2Crops.cropSeed.itemID) {
					seed = getBaseSeedFromBag(germling);
					scan = getScanFromBag(germling);
				} else {
					seed = CropCard.getBaseSeed(germling);
				}
				// The germling stack must hold at least as many items as the seed requires.
				if(seed != null && seed.stackSize <= germling.stackSize){
					CropCard crop = CropCard.getCrop(seed.id);
					if(crop.canGrow(te)==true){
						te.reset();
						te.id = (short) seed.id;
						te.size = (byte) seed.size;
						te.statGrowth = (byte) seed.statGrowth;
						te.statGain = (byte) seed.statGain;
						te.statResistance = (byte) seed.statResistance;
						te.scanLevel = (byte) scan;
						// This method removes only stackSize - 1 items, so a seed needing 3 takes
						// 2 here.
						if (seed.stackSize > 1) {
							germling.stackSize -= (seed.stackSize - 1);
						}						
						return true;						
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}	
		// Reached only when the crop cannot grow on this tile.
		return false;
	}
	
	public ICropEntity getCrop(World world, int x, int y, int z) {
		return new CropIC2(world, x, y, z);
	}

}
