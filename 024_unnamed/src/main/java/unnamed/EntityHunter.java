package unnamed;

/**
 * The worker of the hunter's blind.
 */
public class EntityHunter extends EntityWorker {
	public boolean isFighting;
	public int attackCoolDown;
	public boolean isSwinging;

	public EntityHunter(World world) {
		super(world);
	}

	/**
	 * True below 20; nothing in this class changes the value.
	 */
	public boolean isHurt() {
		return bx < 20;
	}
}
