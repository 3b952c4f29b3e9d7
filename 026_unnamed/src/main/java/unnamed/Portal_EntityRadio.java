package unnamed;

/**
 * A radio standing in the world, facing its yaw.
 */
public class Portal_EntityRadio extends nn
{
	public Portal_EntityRadio(xd world, double x, double y, double z, float yaw)
	{
		super(world);
		c(x, y, z, yaw, 0.0F);
		// The box is half a block wide and half a block high.
		width = height = 0.5F;
	}
}
