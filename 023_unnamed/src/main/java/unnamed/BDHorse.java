/*
 * An EntityAnimal whose interact checks a held saddle first, then seats the player on a saddled
 * free horse, and otherwise falls back to the animal's own handling; the saddle flag and size are
 * saved to NBT under "Saddle" and "size".
 */
package unnamed;

/**
 * The horse of the plains and taiga: an animal of a random size that breeds on wheat; a player with a saddle
 * saddles it, and rides a saddled one.
 */
public class BDHorse extends EntityAnimal {
	public float size;
	private boolean saddled;

	public BDHorse(World world) {
		super(world);
		// Size spans 0.8 to 1.2, so the box runs from 0.96 by 1.28 up to 1.44 by 1.92.
		size = 0.8F + rand.nextFloat() * 0.4F;
		texture = bm = "/bdimg/horse.png";
		setSize(1.2F * size, 1.6F * size);
		moveSpeed = cj = 0.4F;
	}

	public int getMaxHealth() {
		return 20;
	}

	public boolean getSaddled() {
		return saddled;
	}

	public void setSaddled(boolean saddled) {
		this.saddled = saddled;
	}

	public boolean interact(EntityPlayer player) {
		ItemStack held = player.inventory.getCurrentItem();
		if (!saddled && held != null && held.itemID == Item.saddle.shiftedIndex) {
			setSaddled(true);
			// One saddle is used up outside creative mode, and an emptied stack is cleared from
			// the held slot.
			if (!player.capabilities.isCreativeMode && --held.stackSize <= 0) {
				player.inventory.setInventorySlotContents(player.inventory.c, null);
			}
			return true;
		}
		if (saddled && riddenByEntity == null) {
			player.mountEntity(this);
			return true;
		}
		return super.interact(player);
	}

	public EntityAnimal createChild(EntityAnimal mate) {
		return new BDHorse(worldObj);
	}

	protected void dropFewItems(boolean byPlayer, int looting) {
		// Drops 0 to 2 leather, plus up to one more per looting level.
		int n = rand.nextInt(3 + looting);
		for (int k = 0; k < n; k++) {
			dropItem(Item.leather.shiftedIndex, 1);
		}
		if (saddled) {
			dropItem(Item.saddle.shiftedIndex, 1);
		}
	}

	public void b(ady tag) {
		super.b(tag);
		tag.a("Saddle", saddled);
		tag.a("size", size);
	}

	public void a(ady tag) {
		super.a(tag);
		saddled = tag.o("Saddle");
		size = tag.getFloat("size");
	}
}
