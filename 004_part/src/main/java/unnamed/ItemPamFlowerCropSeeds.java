/*
 * Seed item that, when used on a block with ID pb.aA.bO, places the flower crop base block above
 * it and stores this item's crop ID in that spot's crop tile entity.
 */
package unnamed;
import forge.ITextureProvider;

public class ItemPamFlowerCropSeeds extends yr implements ITextureProvider{
	public ItemPamFlowerCropSeeds(int i, int ID) {
	super(i);
	FlowerCropID = ID;
	}
	
	public boolean a(aan itemstack, yw entityplayer, xd world, int x, int y, int z, int side) {
		// Only side 1 is accepted; any other side returns false and leaves the world unchanged.
		if (side != 1) {
			return false;
		}
		// A null player skips this check; otherwise both the target block and the block above must
		// pass entityplayer.e.
		if (entityplayer != null && (!entityplayer.e(x, y, z) || !entityplayer.e(x, y + 1, z))) {
			return false;
		}
		int blockId = world.a(x, y, z);
		if (blockId == pb.aA.bO && world.i(x, y + 1, z)) {
			world.g(x, y + 1, z, mod_Pamflowers.pamflowercropbaseBlock.bO);
			TileEntityPamFlowerCrop flowercrop = BlockPamFlowerCropBase.getFlowerCrop(world, x, y+1, z);
			if (flowercrop != null) {
			flowercrop.setFlowerCropID(FlowerCropID);
			}
			itemstack.a--;
			return true;
		}
		return false;
		}
	
	/**
	 * Set by the constructor and copied into every crop this item plants.
	 */
	private int FlowerCropID = 0;
	
	public String getTextureFile()
    {
        return "/pam/pamflowersitems.png";
    }
}
