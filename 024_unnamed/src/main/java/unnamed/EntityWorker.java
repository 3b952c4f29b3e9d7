package unnamed;

/**
 * A colonist with a job: its home is the hut it works at, and it walks with a movement helper.
 * Each worker made joins mod_MineColony.npcEntities.
 */
public class EntityWorker extends EntityLiving {
	public String fullName = "";
	public int homePosX, homePosY, homePosZ;
	public MineColonyEntityMovementHelper mover;

	public EntityWorker(World world) {
		super(world);
		mover = new MineColonyEntityMovementHelper(this, world);
		mover.setDesiredSpeed(moveSpeed);
		// Every instance joins the list when constructed; nothing here removes it.
		mod_MineColony.npcEntities.add(this);
	}

	/** Each tick the worker walks toward its destination. */
	protected void updateEntityActionState() {
		mover.onTick();
	}

	/** Sent back to the hut at x, y, z: the worker heads there. */
	public void recall(int x, int y, int z) {
		// Heads to x, y, z as given, not the block above as soldiers do.
		mover.setDestination(Vec3.create(x, y, z));
	}
}
