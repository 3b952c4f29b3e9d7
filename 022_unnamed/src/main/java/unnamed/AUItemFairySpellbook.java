/*
 * The spell is cast when the use is released, but only if the player has more than 2 food or is in
 * creative mode. Then 2 food are taken and a fairy ball is spawned, with the ticks held as its
 * charge.
 */
package unnamed;

import java.util.List;

/**
 * The fairy spellbook: the fairy scroll's ball, thrown with the whole charge (up to 90) for 2 food.
 */
public class AUItemFairySpellbook extends AUItemFairyScroll {
	protected AUItemFairySpellbook(int id) {
		super(id);
	}

	public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer player, int useCount) {
		if (player.getFoodStats().getFoodLevel() > 2 || player.capabilities.isCreativeMode) {
			player.getFoodStats().addStats(-2, 0);
			// Held 30 ticks, the charge is 30; held 150 ticks, it is capped to 90.
			world.spawnEntityInWorld(new BDBallFairy(world, player, Math.min(getMaxItemUseDuration(itemstack) - useCount, 90)));
		}
	}

	public EnumRarity getRarity(ItemStack itemstack) {
		return EnumRarity.rare;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getUnlocalizedName());
		return name != null ? name : "Fairy spellbook";
	}
}
