// Stand-in for Minecraft 1.2.5's EntityBoat (obfuscated ep): a boat that floats where it is put and can be
// ridden.
package unnamed;

public class ep extends nn {
	public ep(xd world) {
		super(world);
		ab = true;
		a(1.5F, 0.6F);
	}

	public ep(xd world, double x, double y, double z) {
		this(world);
		d(x, y + H, z);
	}

	/** canBeCollidedWith */
	public boolean l_() {
		return true;
	}

	/** The player gets in, or out when already in it. */
	public boolean c(yw player) {
		player.h(this);
		return true;
	}

	/** getMountedYOffset */
	public double l() {
		return -0.3D;
	}
}
