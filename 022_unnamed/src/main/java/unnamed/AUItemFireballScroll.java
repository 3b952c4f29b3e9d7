/*
 * createProjectile receives the charge and spawns a fire ball of level strength/4+1. The name and
 * tooltip lines come from the mod's lang table.
 */
package unnamed;

import java.util.List;

/**
 * The fireball scroll: charged, it throws a fireball (a level each 4 points of charge) along the look.
 */
public class AUItemFireballScroll extends AUItemCharged {
	protected AUItemFireballScroll(int id) {
		super(id);
		iconIndex = 58;
		maxCharge = 20;
		init();
	}

	protected void createProjectile(ItemStack itemstack, World world, EntityPlayer player, int strength) {
		// A charge of 0 gives level 1 and a charge of 20 gives level 6.
		world.spawnEntityInWorld(new BDBallFire(world, player, strength / 4 + 1));
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0xFF6600;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Fire scroll";
	}

	public void addInformation(ItemStack itemstack, List list) {
		// Keys name+0, name+1 and so on are read until the first missing one, so a gap ends the
		// tooltip.
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
