package unnamed;

/** The magic quiver: carried, the long bow shoots without arrows (AUItemBow looks for it). It has no room of its own. */
public class AUItemMagicCarcaj extends Item {
	protected AUItemMagicCarcaj(int id) {
		super(id);
		// One per slot; the quiver's effect needs only that it is carried.
		setMaxStackSize(1);
	}

	/**
	 * Always glints, whatever the stack.
	 */
	public boolean hasEffect(ItemStack itemstack) {
		return true;
	}

	public EnumRarity getRarity(ItemStack itemstack) {
		return EnumRarity.epic;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Magic quiver";
	}
}
