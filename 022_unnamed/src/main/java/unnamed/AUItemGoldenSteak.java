/*
 * Right-click starts eating, with the eat action, for 32 ticks. When eating ends, onFoodEaten
 * takes one from the stack and grants 20 food, a 1.0 saturation factor and regeneration.
 */
package unnamed;

import java.util.List;

/** The golden steak (four hunger scrolls): eaten, it fills the hunger and the saturation, and regenerates 10 seconds. */
public class AUItemGoldenSteak extends Item {
	protected AUItemGoldenSteak(int id) {
		super(id);
		maxStackSize = 16;
		iconIndex = 88;
	}

	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer player) {
		// A full bar of 20 never starts the use, so the steak can't be eaten then.
		if (player.getFoodStats().getFoodLevel() < 20) {
			player.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
		}
		return itemstack;
	}

	public ItemStack onFoodEaten(ItemStack itemstack, World world, EntityPlayer player) {
		itemstack.stackSize--;
		itemstack.a = itemstack.stackSize;
		player.getFoodStats().addStats(20, 1.0F);
		// 200 ticks is 10 seconds at 20 ticks a second, and amplifier 1 is level II.
		player.addPotionEffect(new PotionEffect(Potion.regeneration.id, 200, 1));
		return itemstack;
	}

	public int getMaxItemUseDuration(ItemStack itemstack) {
		return 32;
	}

	public EnumAction getItemUseAction(ItemStack itemstack) {
		return EnumAction.eat;
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0xFFD700;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Golden steak";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
