// Stand-in for Minecraft 1.2.5's EntityLightningBolt (obfuscated d): a bolt at a place, that lights the
// block it strikes if it can and is gone after a few ticks.
package unnamed;

public class d extends nn {
	private int life = 2;

	public d(xd world, double x, double y, double z) {
		super(world);
		c(x, y, z, 0.0F, 0.0F);
		int bx = (int) Math.floor(x), by = (int) Math.floor(y), bz = (int) Math.floor(z);
		if (world.a(pb.ar.bO, bx, by, bz, false, 0)) {
			world.g(bx, by, bz, pb.ar.bO);
		}
	}

	public void J_() {
		// Strikes no entities, unlike Minecraft's bolt.
		if (--life < 0) {
			A();
		}
	}
}
