package unnamed;

import java.util.List;

/**
 * The hunger scroll: charged, it feeds the player a food point for each two points of charge, costing nothing.
 */
public class AUItemHungerScroll extends AUItemCharged {
	protected AUItemHungerScroll(int id) {
		super(id);
		iconIndex = 58;
		maxCharge = 20;
		// Charging this scroll costs no food.
		usesFood = false;
		init();
	}

	protected void createProjectile(ItemStack itemstack, World world, EntityPlayer player, int strength) {
		// Integer half of the charge: 20 gives 10 food points, and 1 gives none.
		player.getFoodStats().addStats(strength / 2, 0.3F);
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0xCC8800;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Hunger scroll";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
