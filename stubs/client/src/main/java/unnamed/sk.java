// Stand-in for Minecraft 1.2.5's particle (obfuscated sk): a particle at a place with a motion and a colour.
package unnamed;

public class sk extends nn {
	/** particleRed, particleGreen, particleBlue */
	public float ao = 1.0F, ap = 1.0F, aq = 1.0F;

	public sk(xd world, double x, double y, double z, double mx, double my, double mz) {
		super(world);
		d(x, y, z);
		r = mx;
		s = my;
		t = mz;
	}
}
