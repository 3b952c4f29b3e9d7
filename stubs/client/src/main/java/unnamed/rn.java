// Stand-in for Minecraft 1.2.5's EntityAITarget (obfuscated rn): an AI task that picks a target for its
// owner.
package unnamed;

public abstract class rn extends rc {
	/** taskOwner */
	public acq c;
	/** targetDistance */
	protected float d;
	/** shouldCheckSight */
	protected boolean e;

	public rn(acq owner, float distance, boolean checkSight) {
		c = owner;
		d = distance;
		e = checkSight;
	}

	/** shouldExecute */
	public abstract boolean a();

	/** isSuitableTarget: a living entity other than the owner, within the target distance. */
	protected boolean a(acq target, boolean allowInvulnerable) {
		// Sight and allowInvulnerable go unchecked here, unlike the game.
		if (target == null || target == c || target.G || target.bx <= 0) {
			return false;
		}
		return target.getDistanceSq(c.o, c.p, c.q) <= d * d;
	}
}
