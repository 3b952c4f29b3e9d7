/*
 * Fireball that travels along the shooter's look vector and dies on its first impact. Living
 * entities it hits are set burning and damaged according to lvl. On a block hit, fire is placed in
 * the air cell next to the face that was struck.
 */
package unnamed;

public class BDBallFire extends BDBaseBall {

	int lvl = 1;

	public BDBallFire(World world) {

		super(world);
		setSize(0.3F, 0.3F);

	}

    public BDBallFire(World world, EntityLiving entityliving, int lvl) {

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
        this.canPassWater = false;
        this.lvl = lvl;
    }

    @Override
	protected void func_40071_a(RayTrace MOP) {

		// A hit on a non-living entity does nothing before the ball dies.
		if (MOP.entityHit != null) {
			{
				if (MOP.entityHit != null && MOP.entityHit instanceof EntityLiving) {
					// Burns for lvl*2, and damage is lvl/3+1 in integer math: lvl 3 gives 6 and 2.
					MOP.entityHit.setFire(lvl * 2);
					if (MOP.entityHit.attackEntityFrom(DamageSource.fireDamage, lvl / 3 + 1)) {
						// Loops while n < lvl*1.5: lvl 3 gives 4.5, so n runs 0 to 4 and five
						// particles appear.
						for (int n = 0; n < (lvl * 1.5); n++) {
							this.worldObj.spawnParticle("lava", MOP.entityHit.posX + rand.nextFloat() - .5,
									MOP.entityHit.posY + .5, MOP.entityHit.posZ + rand.nextFloat() - .5, 0, 0, 0);
						}
					}
				}
			}
		} else {
			{
				{
					int x = MOP.blockX;
					int y = MOP.blockY;
					int z = MOP.blockZ;

					// Moves from the struck block to its neighbour across the face hit: 0 below, 1
					// above, 2 and 3 along z, 4 and 5 along x.
					switch (MOP.sideHit) {
					case 0:
						y--;
						break;
					case 1:
						y++;
						break;
					case 2:
						z--;
						break;
					case 3:
						z++;
						break;
					case 4:
						x--;
						break;
					case 5:
						x++;
						break;
					}
					// Fire is placed only into air, so a solid neighbour leaves the world
					// unchanged.
					if (worldObj.isAirBlock(x, y, z)) {
						worldObj.setBlock(x, y, z, BlocksRegistry.fire.blockId);
						for (int n = 0; n < 10; n++) {
							this.worldObj.spawnParticle("lava", posX + rand.nextFloat() - .5, posY, posZ + rand.nextFloat() - .5, 0, 0, 0);
						}
					}

				}
			}
		}

		setDead();
	}

	@Override
	public void onUpdate() {
		// Flame particles per tick grow with lvl; lvl 1 shows none.
		for (int n = 0; n < (lvl - 1); n++) {
			worldObj.spawnParticle("flame", posX + rand.nextFloat() - .5, posY, posZ + rand.nextFloat() - .5, 0, 0, 0);
		}
		super.onUpdate();
	}

	@Override
	public float getBallSize() {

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
