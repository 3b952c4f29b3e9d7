package unnamed;

/**
 * A bell that holds the enemy it warns of; watch towers that answer the bell go after it.
 */
public class TileEntityWarningBell extends TileEntity {
	/**
	 * The enemy that the towers answering this bell go after.
	 */
	public nn enemy;
}
