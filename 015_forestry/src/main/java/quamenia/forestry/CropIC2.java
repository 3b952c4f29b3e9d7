package quamenia.forestry;

import forestry.api.cultivation.ICropEntity;

import ic2.api.CropCard;
import ic2.api.TECrop;

import java.util.ArrayList;

import unnamed.ItemStack;
import unnamed.World;
import unnamed.kw;

/** The IC2 crop at one place, as the farm sees it: whether it is ripe, and harvesting it. */
public class CropIC2 implements ICropEntity {
	private final World world;
	private final int x;
	private final int y;
	private final int z;

	public CropIC2(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Null when the block here holds no TECrop tile. The tile is looked up again on each call and
	 * never kept.
	 */
	private TECrop getTile() {
		kw entity = world.getBlockTileEntity(x, y, z);
		return entity instanceof TECrop ? (TECrop) entity : null;
	}

	public boolean isHarvestable() {
		TECrop te = getTile();
		// getCrop is only asked for ids of 0 or more; an id below zero means not harvestable.
		return te != null && te.id > -1 && CropCard.getCrop(te.id).canBeHarvested(te);
	}

	/** The gain of a ripe crop; the crop stays on its sticks at its size after harvest. */
	public ArrayList<ItemStack> doHarvest() {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		if (!isHarvestable()) {
			return drops;
		}
		// The check above passed, so the tile here is a TECrop with an id of 0 or more.
		TECrop te = getTile();
		CropCard crop = CropCard.getCrop(te.id);
		ItemStack gain = crop.getGain(te);
		if (gain != null) {
			drops.add(gain);
		}
		// The card's int is narrowed to the byte size field.
		te.size = (byte) crop.getSizeAfterHarvest(te);
		return drops;
	}
}
