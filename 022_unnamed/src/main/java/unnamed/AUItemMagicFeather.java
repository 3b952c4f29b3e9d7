package unnamed;

import java.util.List;

/**
 * The magic feather: carried, it slows the player's fall (and so the fall damage) while not sneaking; the
 * golden feather stops it altogether.
 */
public class AUItemMagicFeather extends Item {
	protected AUItemMagicFeather(int id) {
		super(id);
		maxStackSize = 1;
		iconIndex = Item.feather.iconIndex;
	}

	public void onUpdate(ItemStack itemstack, World world, Entity entity, int slot, boolean held) {
		// Caps descent at 0.3 blocks per tick; sneaking lets the player fall at full speed, and
		// rising motion is untouched.
		if (entity.motionY < -0.3D && !entity.isSneaking()) {
			entity.motionY = -0.3D;
			// Min only ever lowers the fall distance, to maxFall(); a shorter fall is kept as it
			// is.
			entity.fallDistance = Math.min(entity.fallDistance, maxFall());
		}
	}

	/** The fall distance the feather lets count. */
	protected float maxFall() {
		return 4.0F;
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0xAAAAFF;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Magic feather";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
