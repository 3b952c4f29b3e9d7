/*
 * Flips storm() to true so the storm scroll's createProjectile spawns BDBallLightningStorm once
 * charged to 10, with its own cap, rarity, colour and fallback name.
 */
package unnamed;

import java.util.List;

/**
 * The storm spellbook: its ball is a lightning storm.
 */
public class AUItemStormSpellbook extends AUItemStormScroll {
	/**
	 * The super constructor already ran init() with a cap of 20; here the cap is raised to 40 and
	 * init() runs again.
	 */
	protected AUItemStormSpellbook(int id) {
		super(id);
		maxCharge = 40;
		hungerModifier = 0.5F;
		init();
	}

	protected boolean storm() {
		return true;
	}

	public EnumRarity getRarity(ItemStack itemstack) {
		return EnumRarity.rare;
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0x0000AA;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Storm spellbook";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
