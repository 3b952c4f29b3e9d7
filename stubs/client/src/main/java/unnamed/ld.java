// Stand-in for Minecraft 1.2.5's item-breaking particle (obfuscated ld); particles are not drawn.
package unnamed;

public class ld extends alh {
	public final yr item;

	public ld(xd world, double x, double y, double z, yr item) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		this.item = item;
	}
}
