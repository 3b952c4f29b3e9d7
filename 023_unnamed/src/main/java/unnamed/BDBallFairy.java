/*
 * Fairy projectile that keeps bouncing off both entities and blocks. Each entity hit deals 3
 * armor-bypassing damage and sends the ball back the way it came. Block hits reflect it like the
 * bounce ball. Any hit of either kind spends one bounce, and the ball dies once the count reaches
 * zero.
 */
package unnamed;

public class BDBallFairy extends BDBaseBall {

	int lvl = 20;

	public BDBallFairy(World world) {

		super(world);
		setSize(0.3F, 0.3F);

	}

    public BDBallFairy(World world, EntityLiving entityliving, int lvl) {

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
            motionX = motion.xCoord * .8;
            motionY = motion.yCoord * .8;
            motionZ = motion.zCoord * .8;
            accelerationX = motionX * 0.1;
            accelerationY = motionY * 0.1;
            accelerationZ = motionZ * 0.1;
        }
        // The budget of lvl hits replaces the field default of 10.
        this.bounces = lvl;
        this.lvl = lvl;
    }

	int bounces = 10;

	@Override
	protected void func_40071_a(RayTrace MOP) {
		if (MOP.entityHit != null) {
			// The credited source is a coin flip between the shooter and the ball itself.
			DamageSource ds = new DamageSourceFire("fall", rand.nextBoolean() ? shootingEntity : this).bypassArmor();
			MOP.entityHit.attackEntityFrom(ds, 3);
			for (int n = 0; n < 5; n++) {
				this.worldObj.spawnParticle("spell", posX + rand.nextFloat() - .5, posY, posZ + rand.nextFloat() - .5, 0, 0, 0);
			}
			// The ball reverses its whole velocity but keeps its acceleration, so the pull along
			// the original direction stays the same.
			motionX = -motionX;
			motionY = -motionY;
			motionZ = -motionZ;
			bounces--;
		} else {
			double damping = 0.8;
			int x = MOP.blockX;
			int y = MOP.blockY;
			int z = MOP.blockZ;

			switch (MOP.sideHit) {
			case 0:
				y--;
				accelerationY = -accelerationY * damping;
				motionY = -motionY;
				break;
			case 1:
				y += 2;
				accelerationY = -accelerationY * damping;
				motionY = -motionY;
				break;
			case 2:
				z--;
				accelerationZ = -accelerationZ * damping;
				motionZ = -motionZ;
				break;
			case 3:
				z++;
				accelerationZ = -accelerationZ * damping;
				motionZ = -motionZ;
				break;
			case 4:
				x--;
				accelerationX = -accelerationX * damping;
				motionX = -motionX;
				break;
			case 5:
				x++;
				accelerationX = -accelerationX * damping;
				motionX = -motionX;
				break;
			}
			for (int n = 0; n < 5; n++) {
				this.worldObj.spawnParticle("spell", posX + rand.nextFloat() - .5, posY, posZ + rand.nextFloat() - .5, 0, 0, 0);
			}

			// The check comes before the decrement, so it only fires if the count had already
			// reached 0 on entry.
			if (bounces == 0) {
				setDead();
				for (int n = 0; n < 5; n++) {
					this.worldObj.spawnParticle("smoke", posX + rand.nextFloat() - .5, posY, posZ + rand.nextFloat() - .5, 0, 0, 0);
				}
			}
			bounces--;

		}
		// Checked after either branch. With bounces 1, a hit decrements to 0 and the ball dies
		// here, so lvl 20 dies on its 20th hit.
		if (bounces <= 0)
			setDead();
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
		return "/bdimg/fairy.png";
	}

}
