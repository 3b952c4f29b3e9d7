// Stand-in for the farm's IC2 plugin and for the IC2 items it takes: crop sticks (crop, a block that holds a
// TECrop) and the seed bag (cropSeed).
package forestry.plugins;

import ic2.api.TECrop;
import unnamed.Block;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;
import unnamed.acn;

public class PluginIC2Crops {
	public static final Block cropBlock = new Block(240, acn.j) {
		public void onBlockAdded(World world, int x, int y, int z) {
			world.setBlockTileEntity(x, y, z, new TECrop());
		}
	}.a("crop");
	public static ItemStack crop = new ItemStack(cropBlock, 1);
	public static ItemStack cropSeed = new ItemStack(new Item(29900).a("cropSeedItem"));
}
