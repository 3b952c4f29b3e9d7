package unnamed;

/**
 * The cube deployer: the type of cube it gives (1, 2 or 3) and the cube it gave.
 */
public class Portal_TileEntityCubeDeployer extends kw
{
	public int type;
	/**
	 * This is null by default, before any cube is set.
	 */
	public Portal_EntityCube entCube;
}
