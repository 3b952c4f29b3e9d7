package unnamed;

/** The sticky long shot: a long shot that pulls the entity it hits back to the player. */
public class AUItemLongShootSticky extends AUItemLongShoot {
	protected AUItemLongShootSticky(int id) {
		super(id);
	}

	/**
	 * Sticky hooks pull the hit entity; the range stays the long shot's 32.
	 */
	public boolean sticky() {
		return true;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Stickyshoot";
	}
}
