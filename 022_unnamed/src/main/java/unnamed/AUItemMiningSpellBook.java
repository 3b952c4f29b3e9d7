package unnamed;

import java.util.List;

/**
 * The mining spellbook: the mining scroll whose key action reaches 8 blocks for no food, and whose charge digs twice as far.
 */
public class AUItemMiningSpellBook extends AUItemMiningScroll {
	protected AUItemMiningSpellBook(int id) {
		super(id);
		// A full charge of 40 digs 11 times (40 / 4 + 1).
		maxCharge = 40;
		hungerModifier = 0.5F;
		// init() is called again after the new charge and hunger modifier are set.
		init();
	}

	/**
	 * Reaches 8 blocks and never checks or spends food.
	 */
	public void Action(ItemStack itemstack) {
		EntityPlayer player = ModLoader.getMinecraftInstance().thePlayer;
		if (player != null) {
			mine(ModLoader.getMinecraftInstance().theWorld, player, 8);
		}
	}

	public EnumRarity getRarity(ItemStack itemstack) {
		return EnumRarity.rare;
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0x666666;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Mining spellbook";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
