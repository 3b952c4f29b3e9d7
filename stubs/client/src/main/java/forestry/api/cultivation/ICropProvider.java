// Stand-in for the farm API's crop provider: it tells the farm which items it plants and where, plants them,
// and gives the farm a crop entity for each crop it finds.
package forestry.api.cultivation;

import unnamed.ItemStack;
import unnamed.World;

public interface ICropProvider {
	boolean isGermling(ItemStack germling);

	boolean isCrop(World world, int x, int y, int z);

	/** Items the farm picks up around its crops. */
	ItemStack[] getWindfall();

	boolean doPlant(ItemStack germling, World world, int x, int y, int z);

	ICropEntity getCrop(World world, int x, int y, int z);
}
