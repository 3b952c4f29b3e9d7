// Stand-in for Minecraft 1.2.5's EntityAIWander (obfuscated acu): now and then the idle entity walks to a place
// up to 10 blocks away.
package unnamed;

public class acu extends EntityAIBase {
	private final acq walker;
	private final float speed;

	public acu(acq walker, float speed) {
		this.walker = walker;
		this.speed = speed;
		a(1);
	}

	public boolean shouldExecute() {
		return walker.aT() == null && walker.rand.nextInt(120) == 0;
	}

	public boolean continueExecuting() {
		return !walker.getNavigator().noPath();
	}

	public void startExecuting() {
		walker.getNavigator().setPath(new PathEntity(walker.posX + walker.rand.nextInt(21) - 10, walker.posY, walker.posZ + walker.rand.nextInt(21) - 10), speed);
	}
}
