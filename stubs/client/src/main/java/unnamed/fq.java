// Stand-in for Minecraft 1.2.5's EntityItem (obfuscated fq): an item stack lying in the world.
package unnamed;

public class fq extends Entity {
	/** the item stack */
	public aan a;
	/** delayBeforeCanPickup, in ticks */
	public int c;

	public fq(xd world, double x, double y, double z, aan stack) {
		super(world);
		o = x;
		p = y;
		q = z;
		this.a = stack;
	}

	/** onCollideWithPlayer: a touching player picks the stack up once the delay is over. */
	public void onCollideWithPlayer(EntityPlayer player) {
		if (c == 0 && player.inventory.addItemStackToInventory(a)) {
			player.onItemPickup(this, a.a);
			setDead();
		}
	}

	/** The item moves by its motion and falls until it lies on a block. */
	public void J_() {
		// Unlike Minecraft's item, this one never despawns with age.
		super.J_();
		if (c > 0) {
			c--;
		}
		s -= 0.04D;
		double ny = p + s;
		if (s < 0 && k.h((int) Math.floor(o + r), (int) Math.floor(ny), (int) Math.floor(q + t))) {
			ny = Math.min(Math.floor(ny) + 1, p);
			s = 0;
		}
		d(o + r, ny, q + t);
		r *= 0.9D;
		t *= 0.9D;
	}
}
