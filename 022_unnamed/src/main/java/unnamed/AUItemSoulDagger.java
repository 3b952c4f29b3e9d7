package unnamed;

/** The soul dagger (row 0): held in use and let go, it is thrown (AUEntityDagger) with the power of the draw and its damage. */
public class AUItemSoulDagger extends AUItemSoulWeapon {
	protected AUItemSoulDagger(int id) {
		super(id, 0);
	}

	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer player) {
		player.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
		return itemstack;
	}

	public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer player, int ticksLeft) {
		// Power grows over the first 20 ticks held and is capped at 1; under 0.1 (2 ticks) nothing
		// is thrown.
		float power = Math.min((getMaxItemUseDuration(itemstack) - ticksLeft) / 20.0F, 1.0F);
		if (power < 0.1F) {
			return;
		}
		world.spawnEntityInWorld(new AUEntityDagger(world, player, power * 1.5F, data.getDamage(weaponIndex), itemstack));
		// The held slot is emptied; the thrown dagger is given the stack.
		player.inventory.setInventorySlotContents(player.inventory.c, null);
	}
}
