/*
 * Projectile that stops where it first lands and holds a thunderstorm there for a while. Impact
 * starts the storm. From then on onUpdate no longer flies the ball; it rolls for lightning bolts
 * near the stopped position each tick until its timer runs out.
 */
package unnamed;

public class BDBallLightningStorm extends BDBaseBall {

	
	/**
	 * Declared but never assigned here; the strikes use the ball's own position.
	 */
	int stormX, stormY,stormZ;
	
    public BDBallLightningStorm(World world) {

        super(world);
        setSize(0.3F, 0.3F);

    }

    public BDBallLightningStorm(World world, EntityLiving entityliving) {

        super(world, entityliving);
        setSize(0.3F, 0.3F);
        setLocationAndAngles(entityliving.posX, entityliving.posY, entityliving.posZ, entityliving.rotationYaw, entityliving.rotationPitch);
        setPosition(posX, posY, posZ);
        fallDistance = 0.0F;
        motionZ = 0.0D;
        motionY = 0.0D;
        motionX = 0.0D;

        Vec3Pos motion = entityliving.getLookVec();

        if (motion != null) {
            motionX = motion.xCoord;
            motionY = motion.yCoord;
            motionZ = motion.zCoord;
            accelerationX = motionX * 0.1;
            accelerationY = motionY * 0.1;
            accelerationZ = motionZ * 0.1;

        }
        this.rebotable = false;
    }

	@Override
	protected void func_40071_a(RayTrace MOP) {
		// Later impacts are ignored, so a storm is started at most once.
		if (stormStarted)
			return;

		if (MOP.entityHit != null) {
			startStorm();
		} else {

			startStorm();

		}

	}

	boolean stormStarted = false;
	int stormTime;

	// stops the ball where it hit and lets it call lightning for a while
	protected void startStorm() {
		stormStarted = true;
		motionX = motionY = motionZ = 0;
		accelerationX = accelerationY = accelerationZ = 0;
		// Storm lasts 200 ticks.
		stormTime = 200;
		worldObj.setThunderStrength(9f);
	}

	@Override
	public void onUpdate() {
		if (!stormStarted) {
			// The base update runs only before the storm, which keeps the ball fixed in place
			// afterwards.
			super.onUpdate();
		} else {
			// A 1-in-15 chance per tick, so roughly 13 bolts over 200 ticks. nextInt(10)-5 gives
			// offsets from -5 to +4 blocks in x and z.
			if (rand.nextInt(15) == 0) {
				worldObj.spawnEntityInWorld(new EntityLightningBolt(worldObj, posX + rand.nextInt(10) - 5, posY, posZ
						+ rand.nextInt(10) - 5));
				// Thunder strength is set again on each strike to keep the storm going.
				worldObj.setThunderStrength(9f);
			}
			stormTime--;
			if (stormTime <= 0)
				setDead();
		}
	}

	@Override
	public float getBallSize() {

		return .3f;
	}

	@Override
	public String getTexture() {
		return "/bdimg/lightningBall.png";
	}
	
	@Override
	public boolean canBeCollidedWith() {

		return false;
	}
}
