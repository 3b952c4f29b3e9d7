// Stand-in for Minecraft 1.2.5's EntityItem under its readable name: a stack lying in the world (fq's a), which
// a touching player picks up.
package unnamed;

public class EntityItem extends fq {
	public ItemStack item;
	public int delayBeforeCanPickup;

	public EntityItem(xd world, double x, double y, double z, aan stack) {
		super(world, x, y, z, ItemStack.of(stack));
		item = (ItemStack) a;
		setPosition(x, y, z);
		setSize(0.25F, 0.25F);
	}

	public void onCollideWithPlayer(EntityPlayer player) {
		if (delayBeforeCanPickup == 0) {
			super.onCollideWithPlayer(player);
		}
	}

	public void onUpdate() {
		super.onUpdate();
		if (delayBeforeCanPickup > 0) {
			delayBeforeCanPickup--;
		}
		if (c > 0) {
			c--;
		}
	}
}
