/*
 * createProjectile heals the player by the charge, in health points. It puts one heart particle
 * per point around them.
 */
package unnamed;

import java.util.List;

/**
 * The healing scroll: charged, it heals the player one point for each point of charge (the food it costs).
 */
public class AUItemHealingScroll extends AUItemCharged {
	protected AUItemHealingScroll(int id) {
		super(id);
		iconIndex = 58;
		maxCharge = 20;
		init();
	}

	protected void createProjectile(ItemStack itemstack, World world, EntityPlayer player, int strength) {
		player.heal(strength);
		// Each heart lands within half a block of the player in x and z, one block above posY, so
		// a charge of 20 gives 20 hearts.
		for (int n = 0; n < strength; n++) {
			world.spawnParticle("heart", player.posX + itemRand.nextFloat() - 0.5D, player.posY + 1.0D, player.posZ + itemRand.nextFloat() - 0.5D, 0, 0, 0);
		}
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0xFF4444;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Heal scroll";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
