package unnamed;

import java.util.List;

/**
 * The hookshot: right-click fires a hook (AUEntityHookShoot) along the look that flies its range; where it
 * bites a block it pulls the player there. The long shot reaches further; the sticky one also pulls entities it
 * hits back to the player.
 */
public class AUItemHookShoot extends Item {
	protected AUItemHookShoot(int id) {
		super(id);
		// Damage counts shots, so a stack of one keeps the count per hookshot.
		setMaxStackSize(1);
		setMaxDamage(64);
	}

	/** Blocks the hook flies. */
	public int range() {
		return 16;
	}

	/** Whether the hook pulls the entity it hits. */
	public boolean sticky() {
		return false;
	}

	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer player) {
		// With 64 max damage, a fresh hookshot fires 64 times; after that right-click does
		// nothing.
		if (itemstack.getItemDamage() < getMaxDamage()) {
			// Range and stickiness come from the overridable methods, so subclasses change only
			// those.
			world.spawnEntityInWorld(new AUEntityHookShoot(world, player, range(), sticky()));
			world.playSoundAtEntity(player, "random.bow", 0.5F, 1.0F);
			itemstack.setItemDamage(itemstack.getItemDamage() + 1);
		}
		return itemstack;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Hookshoot";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
