package unnamed;

/** A crafting material (the mod's leathers and the monking bone): an icon of a vanilla item, tinted its own colour. */
public class AUItemMaterialBase extends Item {
	private final int color;

	/**
	 * The icon is another item's index; only the tint tells the materials apart.
	 */
	public AUItemMaterialBase(int id, int icon, int color) {
		super(id);
		iconIndex = icon;
		this.color = color;
	}

	public int getColorFromDamage(int damage, int pass) {
		return color;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		// Without a translation the internal item name is shown.
		return name != null ? name : getItemName();
	}
}
