/*
 * Gives a living mob a ranged web attack for the AI task scheduler. shouldExecute picks up the
 * attacker's current target, optionally filtered by class, and needs a path to it. startExecuting
 * hands that path to the navigator. Each updateTask tick the mob faces the target, re-paths now
 * and then, and launches a BDBallWeb whenever a shared cooldown has expired and the target is in
 * range. continueExecuting keeps the task alive while the target lives and either a path remains
 * or, with useRange, the target stays within the home area. resetTask drops the target and the
 * path.
 */
package unnamed;

public class BDAISpiderWebLaunch extends EntityAIBase {
	World worldObj;
	EntityLiving attacker;
	EntityLiving entityTarget;
	/**
	 * Launch cooldown in ticks. It is not reset by startExecuting, so it carries over between runs
	 * of the task.
	 */
	int attackCountDown = 0;

	float moveSpeed;
	boolean useRange;
	PathEntity path;
	
	
    /**
     * When non-null, only targets whose runtime class is this class or a subclass of it are
     * accepted.
     */
    Class classTarget;
	
	public BDAISpiderWebLaunch(EntityLiving entityLiving, Class targeClass, float speed, boolean useRange) {

		this(entityLiving, speed, useRange);
		this.classTarget = targeClass;

	}
	
	public BDAISpiderWebLaunch(EntityLiving par1EntityLiving, float speed, boolean useRange) {

		super();
		this.attacker = par1EntityLiving;
		this.worldObj = par1EntityLiving.worldObj;
		this.moveSpeed = speed;
		this.useRange = useRange;
		
		// Mutex mask 3: the scheduler won't run this alongside other tasks whose mutex bits
		// overlap these.
		this.setMutexBits(3);

	}
	
	@Override
	public boolean shouldExecute() {

		EntityLiving target = this.attacker.getAttackTarget();

		if (target == null) {

			return false;

		} else if (this.classTarget != null
				&& !this.classTarget.isAssignableFrom(target.getClass())) {

			return false;

		} else {

			this.entityTarget = target;
			// Caches the path so startExecuting can reuse it. A null path refuses the task even
			// when a target exists.
			this.path = this.attacker.getNavigator().getPathToEntity(
					this.entityTarget);
			return this.path != null;

		}

	}

	@Override
	public boolean continueExecuting() {

		EntityLiving target = this.attacker.getAttackTarget();

		if (target == null) {

			return false;

		} else if (!this.entityTarget.isEntityAlive()) {

			return false;

		} else if (!this.useRange) {

			return !this.attacker.getNavigator().noPath();

		} else {

			// In range mode the task ends once the target's floored position leaves the attacker's
			// home area, whatever the path state.
			return this.attacker.isWithinHomeDistance(
					MathHelper.floor(this.entityTarget.posX),
					MathHelper.floor(this.entityTarget.posY),
					MathHelper.floor(this.entityTarget.posZ));

		}

	}

	@Override
	public void startExecuting() {

		this.attacker.getNavigator().setPath(this.path, this.moveSpeed);
		// Forces the first updateTask with line of sight to re-path immediately.
		this.attackTimer = 0;

	}

	@Override
	public void resetTask() {

		this.entityTarget = null;
		this.attacker.getNavigator().clearPath();

	}

	private int attackTimer;

	@Override
	public void updateTask() {

		this.attacker.getLookHelper().setLookPositionWithEntity(
				this.entityTarget, 30.0F, 30.0F);

		if ((this.useRange || this.attacker.getEntitySenses().canSee(
				this.entityTarget))
				&& --this.attackTimer <= 0) {

			// nextInt(7) gives 0..6, so re-pathing happens every 4 to 10 ticks.
			this.attackTimer = 4 + this.attacker.getRNG().nextInt(7);
			this.attacker.getNavigator().tryMoveToEntity(this.entityTarget,
					this.moveSpeed);

		}
		// Counts down every tick, even while the target is out of range.
		attackCountDown=Math.max(attackCountDown-1, 0);
		// Compared against squared distance, so the limit is about 12.2 blocks (sqrt 150).
		double maxRangeSq=150;
		if (attacker.getDistanceSq(entityTarget.posX, entityTarget.boundingBox.minY, entityTarget.posZ) > maxRangeSq) return;
		// launch a web ball once the cooldown has run out
		if(attackCountDown==0){
			// After a launch, the next one comes no sooner than 50 ticks later.
			attackCountDown=50;
			this.attacker.worldObj.spawnEntityInWorld(new BDBallWeb(attacker.worldObj, attacker));
		}

	}


}
