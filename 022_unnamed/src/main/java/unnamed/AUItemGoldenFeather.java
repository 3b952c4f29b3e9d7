package unnamed;

/** The golden feather: the magic feather whose slowed fall never hurts. */
public class AUItemGoldenFeather extends AUItemMagicFeather {
	protected AUItemGoldenFeather(int id) {
		super(id);
	}

	/**
	 * Zero fall distance is let count, so a slowed fall never deals damage while this feather is
	 * carried.
	 */
	protected float maxFall() {
		return 0.0F;
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0xFFD700;
	}

	public EnumRarity getRarity(ItemStack itemstack) {
		return EnumRarity.rare;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Golden feather";
	}
}
