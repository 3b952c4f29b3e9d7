// Stand-in for the farm API's crop entity: the farm's handle on a crop at one place, which it harvests when
// the crop is ripe.
package forestry.api.cultivation;

import java.util.ArrayList;

import unnamed.ItemStack;

public interface ICropEntity {
	boolean isHarvestable();

	ArrayList<ItemStack> doHarvest();
}
