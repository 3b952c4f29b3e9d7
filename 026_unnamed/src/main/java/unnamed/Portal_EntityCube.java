package unnamed;

/**
 * A cube lying in the world, of type 1, 2 or 3; it may belong to the deployer that made it.
 */
public class Portal_EntityCube extends nn
{
	public final int type;
	public final Portal_TileEntityCubeDeployer deployer;

	/**
	 * A cube made this way has no deployer: the field stays null.
	 */
	public Portal_EntityCube(xd world, float x, float y, float z, int type)
	{
		this(world, x, y, z, type, null);
	}

	public Portal_EntityCube(xd world, float x, float y, float z, int type, Portal_TileEntityCubeDeployer deployer)
	{
		super(world);
		c(x, y, z, 0.0F, 0.0F);
		this.type = type;
		this.deployer = deployer;
		width = height = 1.0F;
	}
}
