// Stand-in for Minecraft 1.2.5's flame particle (obfuscated alh); particles are not drawn.
package unnamed;

public class alh extends nn {
	public alh(xd world, double x, double y, double z, double mx, double my, double mz) {
		super(world);
		c(x, y, z, 0.0F, 0.0F);
		r = mx;
		s = my;
		t = mz;
	}
}
