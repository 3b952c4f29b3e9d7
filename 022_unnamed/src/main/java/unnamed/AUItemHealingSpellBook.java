/*
 * Only the charge, food factor, rarity, colour and fallback name change here. The healing comes
 * from the scroll's createProjectile.
 */
package unnamed;

import java.util.List;

/**
 * The healing spellbook: the healing scroll with twice the charge for half the food.
 */
public class AUItemHealingSpellBook extends AUItemHealingScroll {
	protected AUItemHealingSpellBook(int id) {
		super(id);
		maxCharge = 40;
		hungerModifier = 0.5F;
		// The scroll's constructor has already run init() with 20. It runs again after the new
		// values, so up to 40 points can be healed.
		init();
	}

	public EnumRarity getRarity(ItemStack itemstack) {
		return EnumRarity.rare;
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0xFF0000;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Healing spellbook";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
