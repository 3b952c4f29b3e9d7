/*
 * Only range() and the fallback name change here. The parent's right-click passes 32 to the hook.
 */
package unnamed;

/** The long shot: a hookshot reaching 32 blocks. */
public class AUItemLongShoot extends AUItemHookShoot {
	protected AUItemLongShoot(int id) {
		super(id);
	}

	public int range() {
		return 32;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Longshoot";
	}
}
