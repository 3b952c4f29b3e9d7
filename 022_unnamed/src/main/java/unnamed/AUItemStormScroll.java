package unnamed;

import java.util.List;

/**
 * The storm scroll: charged at least 10 points, it throws a lightning ball (a storm ball from the spellbook).
 */
public class AUItemStormScroll extends AUItemCharged {
	protected AUItemStormScroll(int id) {
		super(id);
		iconIndex = 58;
		maxCharge = 20;
		// The scroll already pays half food.
		hungerModifier = 0.5F;
		init();
	}

	protected void createProjectile(ItemStack itemstack, World world, EntityPlayer player, int strength) {
		// Under 10 charge nothing is thrown.
		if (strength >= 10) {
			// The subclass switches the ball only through storm().
			world.spawnEntityInWorld(storm() ? new BDBallLightningStorm(world, player) : new BDBallLightning(world, player));
		}
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0x3333FF;
	}

	/** Whether this is the spellbook, whose ball is a storm. */
	protected boolean storm() {
		return false;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Storm scroll";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
