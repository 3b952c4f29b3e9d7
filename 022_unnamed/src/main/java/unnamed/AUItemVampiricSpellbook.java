/*
 * Uses the vampiric scroll's ball launch unchanged, with its own cap, food factor, rarity, colour
 * and fallback name.
 */
package unnamed;

import java.util.List;

/**
 * The vampiric spellbook: the vampiric scroll with twice the charge for half the food.
 */
public class AUItemVampiricSpellbook extends AUItemVampiricScroll {
	protected AUItemVampiricSpellbook(int id) {
		super(id);
		// At the 40 cap the ball gets level 40/4 + 1 = 11 and so drains 11/2 + 1 = 6 health;
		// init() runs again after these are set.
		maxCharge = 40;
		hungerModifier = 0.5F;
		init();
	}

	public EnumRarity getRarity(ItemStack itemstack) {
		return EnumRarity.rare;
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0x660000;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Vampiric spellbook";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
