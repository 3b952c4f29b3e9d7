// Stand-in for Minecraft 1.2.5's EntityAIMoveTowardsTarget (obfuscated xz): walks to the attack target while
// it is within the distance.
package unnamed;

public class xz extends EntityAIBase {
	private final acq mover;
	private final float speed, distance;

	public xz(acq mover, float speed, float distance) {
		this.mover = mover;
		this.speed = speed;
		this.distance = distance;
		a(1);
	}

	public boolean shouldExecute() {
		acq t = mover.aT();
		return t != null && mover.getDistanceSqToEntity(t) <= distance * distance;
	}

	public void startExecuting() {
		mover.getNavigator().tryMoveToEntity(mover.aT(), speed);
	}
}
