package unnamed;

/**
 * A turret standing in the world, facing its yaw; a different or a defective one.
 */
public class Portal_EntityTurret extends nn
{
	/**
	 * Both flags can be true at once, because nothing here keeps them apart.
	 */
	public final boolean different;
	public final boolean defective;

	public Portal_EntityTurret(xd world, double x, double y, double z, float yaw, boolean different, boolean defective)
	{
		super(world);
		c(x, y, z, yaw, 0.0F);
		this.different = different;
		this.defective = defective;
		width = 0.6F;
		height = 1.2F;
	}
}
