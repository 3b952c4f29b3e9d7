package unnamed;

import java.util.List;

/**
 * The magic orb (the blessed orb's lesser form): right-click turns it on and off (odd damage is on), the
 * adventure key (ChangeBuff) picks its buff, damage/2: 0 speed while walking, 1 water breathing in water,
 * 2 fire resistance. While on, the buff holds each tick, for a food point each 25 ticks.
 */
public class AUItemMagicOrb extends Item {
	/**
	 * Shared by every stack of this item, since one Item instance serves them all; two orbs on at
	 * once both count into it.
	 */
	private int counter;

	protected AUItemMagicOrb(int id) {
		super(id);
		maxStackSize = 1;
		iconIndex = 46;
		setHasSubtypes(true);
	}

	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer player) {
		// Flips the low bit: even (off) goes up one and odd (on) down one, so the chosen buff is
		// kept.
		itemstack.setItemDamage(itemstack.getItemDamage() % 2 == 0 ? itemstack.getItemDamage() + 1 : itemstack.getItemDamage() - 1);
		return itemstack;
	}

	public void ChangeBuff(ItemStack itemstack) {
		// Steps the buff by 2 (0,1 to 2,3 to 4,5); from 4 or 5 it wraps to 0 or 1, keeping the
		// on/off bit.
		itemstack.setItemDamage(itemstack.getItemDamage() < 4 ? itemstack.getItemDamage() + 2 : itemstack.getItemDamage() % 2);
	}

	public void onUpdate(ItemStack itemstack, World world, Entity entity, int slot, boolean held) {
		if (itemstack.getItemDamage() % 2 == 0 || !(entity instanceof EntityPlayer)) {
			return;
		}
		EntityPlayer p = (EntityPlayer) entity;
		int which = itemstack.getItemDamage() / 2;
		// Fire resistance (which 2) always applies; speed only while moving forward, water
		// breathing only in water.
		boolean when = which == 0 ? p.moveForward > 0 : which == 1 ? p.isInWater() : true;
		// With no food left, no buff is given and nothing is charged.
		if (when && p.getFoodStats().getFoodLevel() > 0) {
			int[] potions = { Potion.moveSpeed.id, Potion.waterBreathing.id, Potion.fireResistance.id };
			// A two-tick effect renewed every tick, so it ends soon after the orb is turned off.
			p.addPotionEffect(new PotionEffect(potions[which], 2, 1));
			// The counter passes 25 on the 26th buffed tick since the last reset, which costs a
			// food point.
			if (++counter > 25) {
				p.getFoodStats().addStats(-1, 0.0F);
				counter = 0;
			}
		}
	}

	public boolean hasEffect(ItemStack itemstack) {
		return itemstack.getItemDamage() % 2 == 1;
	}

	public int getColorFromDamage(int damage, int pass) {
		// Tint by buff; Math.min keeps a damage above 5 on the last colour.
		return new int[] { 0xffffff, 0x2222ff, 0xff8800 }[Math.min(damage / 2, 2)];
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Magic orb";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
