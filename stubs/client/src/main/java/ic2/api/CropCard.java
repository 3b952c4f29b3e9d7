// Stand-in for the IC2 API's CropCard, one kind of crop, with the registries of crops by id and of the items
// that plant them (base seeds). The crops themselves come from IC2 and its add-ons.
package ic2.api;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemStack;

public abstract class CropCard {
	private static final CropCard[] crops = new CropCard[256];
	private static final List<ItemStack> seedItems = new ArrayList<ItemStack>();
	private static final List<BaseSeed> seeds = new ArrayList<BaseSeed>();

	public abstract boolean canGrow(TECrop crop);

	public abstract boolean canBeHarvested(TECrop crop);

	/** What a harvest gives. */
	public abstract ItemStack getGain(TECrop crop);

	public int getSizeAfterHarvest(TECrop crop) {
		return 1;
	}

	public static void registerCrop(CropCard crop, int id) {
		crops[id] = crop;
	}

	public static CropCard getCrop(int id) {
		return crops[id];
	}

	/** The item (its id, damage and the count planting takes) plants the crop at the size and stats given. */
	public static void registerBaseSeed(ItemStack stack, int id, int size, int growth, int gain, int resistance) {
		seedItems.add(stack);
		seeds.add(new BaseSeed(id, size, growth, gain, resistance, stack.stackSize));
	}

	public static BaseSeed getBaseSeed(ItemStack stack) {
		for (int n = 0; n < seedItems.size(); n++) {
			if (seedItems.get(n).itemID == stack.itemID && seedItems.get(n).i() == stack.i()) {
				return seeds.get(n);
			}
		}
		return null;
	}
}
