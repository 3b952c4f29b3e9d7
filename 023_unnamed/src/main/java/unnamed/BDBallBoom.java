/*
 * Explosive fireball projectile. It starts at the shooter's position, flies along its look vector,
 * and explodes on impact. Strength and size scale with lvl. It survives up to three explosions
 * before dying.
 */
package unnamed;

public class BDBallBoom extends BDBaseBall {

	int lvl = 1;

	public BDBallBoom(World world) {

		super(world);
		setSize(0.3F, 0.3F);

	}

    public BDBallBoom(World world, EntityLiving entityliving, int lvl) {

        super(world, entityliving);
        setSize(0.3F, 0.3F);
        setLocationAndAngles(entityliving.posX, entityliving.posY, entityliving.posZ, entityliving.rotationYaw, entityliving.rotationPitch);
        setPosition(posX, posY, posZ);
        fallDistance = 0.0F;
        motionZ = 0.0D;
        motionY = 0.0D;
        motionX = 0.0D;

        // The look vector becomes the velocity, and a tenth of it becomes constant acceleration
        // along the same direction.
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
        this.canPassWater = false;
        this.lvl = lvl;
    }

    /**
     * Explosions left. Each impact that builds an explosion uses one; at zero the ball dies.
     */
    int explosiones = 3;
    int cont;

	@Override
	protected void func_40071_a(RayTrace MOP) {
		BDExplosion exp = null;
		if (MOP.entityHit != null) {
			{
				// Non-living entities build no explosion and use up no count.
				if (MOP.entityHit != null && MOP.entityHit instanceof EntityLiving) {
					MOP.entityHit.setFire(lvl * 2);
					// Damage uses integer division: lvl 4 gives 4/3+1 = 2. The explosions only
					// happen if the damage lands.
					if (MOP.entityHit.attackEntityFrom(new DamageSourceFire("onFire", this.shootingEntity), lvl / 3 + 1)) {
						exp = new BDExplosion(worldObj, this, MOP.entityHit.posX, MOP.entityHit.posY, MOP.entityHit.posZ, lvl);
						exp.doExplosionAWithMoreDamage(4);
						// Overwrites exp, so the final doExplosionBWithoutDrop call below runs on
						// this lvl/3 explosion.
						exp = new BDExplosion(worldObj, this, MOP.entityHit.posX, MOP.entityHit.posY, MOP.entityHit.posZ, lvl / 3);
						exp.doExplosionA();
					}
				}
			}
		} else {
			{
				{
					exp = new BDExplosion(worldObj, this, MOP.blockX, MOP.blockY, MOP.blockZ, lvl);
                    exp.doExplosionAWithMoreDamage(2);
				}
			}
		}
		if (exp != null) {
			exp.doExplosionBWithoutDrop(true);
			explosiones--;
		}
		if (explosiones <= 0) {
			setDead();
		}
	}

	@Override
	public void onUpdate() {
		// lvl 1 spawns no flames per tick; lvl 3 spawns two.
		for (int n = 0; n < lvl - 1; n++) {
			worldObj.spawnParticle("flame", posX + rand.nextFloat() - .5, posY, posZ + rand.nextFloat() - .5, 0, 0, 0);
		}
		super.onUpdate();
	}

	@Override
	public float getBallSize() {

		// lvl 1 gives 0.2, lvl 3 gives 0.4.
		return (lvl + 1) * .1f;
	}

	@Override
	public String getTexture() {
		return "/bdimg/fireBall.png";
	}
	@Override
	public boolean canBeCollidedWith() {

		return false;
	}
}
