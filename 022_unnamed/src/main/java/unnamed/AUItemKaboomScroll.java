/*
 * createProjectile receives the charge and spawns an exploding ball of level strength/5+1.
 */
package unnamed;

import java.util.List;

/**
 * The kaboom scroll: charged, it throws an exploding ball (a level each 5 points of charge).
 */
public class AUItemKaboomScroll extends AUItemCharged {
	protected AUItemKaboomScroll(int id) {
		super(id);
		iconIndex = 58;
		maxCharge = 25;
		init();
	}

	protected void createProjectile(ItemStack itemstack, World world, EntityPlayer player, int strength) {
		// A charge of 0 gives level 1 and a charge of 25 gives level 6.
		world.spawnEntityInWorld(new BDBallBoom(world, player, strength / 5 + 1));
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0x444444;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Kaboom scroll";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
