// Stand-in for Minecraft 1.2.5's ItemStack under its readable name; all members are on aan.
package unnamed;

public class ItemStack extends aan {
	public ItemStack(pb block, int count) {
		super(block, count);
	}

	public ItemStack(pb block, int count, int damage) {
		super(block, count, damage);
	}

	public ItemStack(yr item, int count, int damage) {
		super(item, count, damage);
	}

	public ItemStack(yr item) {
		super(item);
	}

	public ItemStack(yr item, int count) {
		super(item, count);
	}

	public ItemStack(int id, int count, int damage) {
		super(id, count, damage);
	}

}
