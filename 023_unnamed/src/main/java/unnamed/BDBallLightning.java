/*
 * Projectile that calls down a single lightning bolt where it first lands and then dies. An entity
 * hit strikes at that entity's position; a block hit strikes at the block's coordinates. Only the
 * shooter constructor aims and launches it along the look vector.
 */
package unnamed;

public class BDBallLightning extends BDBaseBall {


    public BDBallLightning(World world) {

        super(world);
        setSize(0.3F, 0.3F);

    }

    public BDBallLightning(World world, EntityLiving entityliving) {

        super(world, entityliving);
        setSize(0.3F, 0.3F);
        setLocationAndAngles(entityliving.posX, entityliving.posY, entityliving.posZ, entityliving.rotationYaw, entityliving.rotationPitch);
        setPosition(posX, posY, posZ);
        fallDistance = 0.0F;
        motionZ = 0.0D;
        motionY = 0.0D;
        motionX = 0.0D;

        Vec3Pos motion = entityliving.getLookVec();

        // Velocity is the raw look vector, with a tenth of it added each tick as acceleration.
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
		if (MOP.entityHit != null) {
			this.worldObj.spawnEntityInWorld(new EntityLightningBolt(this.worldObj, MOP.entityHit.posX, MOP.entityHit.posY, MOP.entityHit.posZ));
			setDead();
		} else {
			// The block coordinates are used as-is, so the bolt lands on the struck block's corner
			// rather than its centre.
			float x = MOP.blockX;
			float y = MOP.blockY;
			float z = MOP.blockZ;
			{
				this.worldObj.spawnEntityInWorld(new EntityLightningBolt(this.worldObj, x, y, z));
				setDead();
			}
		}
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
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
