// Stand-in for Minecraft 1.2.5's EntityCreeper (obfuscated yd).
package unnamed;

public class yd extends EntityMob {
	public yd(xd world) {
		super(world);
	}

	/** The entity it goes for, or null. */
	public nn target;

	/** setTarget */
	public void i(nn entity) {
		target = entity;
	}
}
