// Stand-in for Minecraft 1.2.5's EntitySmallFireball: a smaller fireball (5 damage, sets fire).
package unnamed;

public class EntitySmallFireball extends EntityFireball {
	/**
	 * This hits for the parent's 4, not the game's 5.
	 */
	public EntitySmallFireball(xd world, EntityLiving shooter, double dx, double dy, double dz) {
		super(world, shooter, dx, dy, dz);
		setSize(0.3125F, 0.3125F);
	}

	public EntitySmallFireball(xd world, double x, double y, double z, double dx, double dy, double dz) {
		super(world, x, y, z, dx, dy, dz);
		setSize(0.3125F, 0.3125F);
	}
}
