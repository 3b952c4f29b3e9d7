// Stand-in for Minecraft 1.2.5's EntityAILeapAtTarget (obfuscated bu): on the ground and 2 to 4 blocks from its
// target, the entity leaps at it (up by the given motion).
package unnamed;

public class bu extends EntityAIBase {
	private final acq leaper;
	private final float leap;

	public bu(acq leaper, float leap) {
		this.leaper = leaper;
		this.leap = leap;
		a(5);
	}

	public boolean shouldExecute() {
		acq t = leaper.aT();
		if (t == null || !leaper.onGround) {
			return false;
		}
		double d = leaper.getDistanceSqToEntity(t);
		return d >= 4.0D && d <= 16.0D && leaper.rand.nextInt(5) == 0;
	}

	public boolean continueExecuting() {
		return !leaper.onGround;
	}

	public void startExecuting() {
		acq t = leaper.aT();
		double dx = t.posX - leaper.posX, dz = t.posZ - leaper.posZ, d = Math.sqrt(dx * dx + dz * dz);
		leaper.motionX += dx / d * 0.4D + leaper.motionX * 0.2D;
		leaper.motionZ += dz / d * 0.4D + leaper.motionZ * 0.2D;
		leaper.motionY = leap;
		leaper.onGround = leaper.z = false;
	}
}
