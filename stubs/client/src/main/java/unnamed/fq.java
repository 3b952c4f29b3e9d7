// Stand-in for Minecraft 1.2.5's EntityItem (obfuscated fq): an item stack lying in the world.
package unnamed;

public class fq extends nn {
	/** the item stack */
	public aan a;
	/** delayBeforeCanPickup */
	public int c;

	public fq(xd world, double x, double y, double z, aan stack) {
		super(world);
		o = x;
		p = y;
		q = z;
		this.a = stack;
	}
}
