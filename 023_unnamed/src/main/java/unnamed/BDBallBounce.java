/*
 * Bouncing projectile. It flies along the shooter's look vector at 80% speed. Hitting an entity
 * deals one damage, pushes the entity, and ends the ball. Hitting a block reflects the ball off
 * that face. It dies on the hit after its bounce budget, which equals lvl, is spent.
 */
package unnamed;

public class BDBallBounce extends BDBaseBall {


    int lvl = 20;

    public BDBallBounce(World world) {
        super(world);
        setSize(0.3F, 0.3F);

    }

    public BDBallBounce(World world, EntityLiving entityliving, int lvl) {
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
            // The 0.8 factor slows the launch. Acceleration then keeps pushing a tenth of that
            // velocity in the same direction.
            motionX = motion.xCoord * .8;
            motionY = motion.yCoord * .8;
            motionZ = motion.zCoord * .8;
            accelerationX = motionX * 0.1;
            accelerationY = motionY * 0.1;
            accelerationZ = motionZ * 0.1;
        }
        // Replaces the field default of 10 with the caller's level.
        this.bounces = lvl;
        this.lvl = lvl;
    }

    int bounces = 10;

    @Override
    protected void func_40071_a(RayTrace MOP) {
        if (MOP.entityHit != null) {
            MOP.entityHit.attackEntityFrom(DamageSource.generic, 1);
            // lvl/15 is integer division: lvl 20 gives 1, so the entity takes the ball's own
            // velocity; any lvl below 15 gives 0 and stops it dead.
            MOP.entityHit.motionX = this.motionX * (lvl / 15);
            MOP.entityHit.motionY = this.motionY * (lvl / 15);
            MOP.entityHit.motionZ = this.motionZ * (lvl / 15);
            for (int n = 0; n < 5; n++) {
                this.worldObj.spawnParticle("smoke", posX + rand.nextFloat() - .5, posY + .5, posZ + rand.nextFloat() - .5, 0, 0, 0);
            }
            setDead();
        } else {
            // Each bounce keeps 80% of the acceleration on the reflected axis.
            double damping = .8;
            int x = MOP.blockX;
            int y = MOP.blockY;
            int z = MOP.blockZ;

            // The face index picks the axis to reflect. 0 and 1 flip y, 2 and 3 flip z, 4 and 5
            // flip x. For example, on face 1 a motionY of -0.5 becomes 0.5 and an accelerationY of
            // -0.08 becomes 0.064.
            switch (MOP.sideHit) {
                case 0:
                    y--;
                    this.accelerationY = -accelerationY * damping;
                    motionY = -motionY;
                    break;
                case 1:
                    y += 2;
                    this.accelerationY = -accelerationY * damping;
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
                    this.accelerationX = -accelerationX * damping;
                    motionX = -motionX;
                    break;
                case 5:
                    x++;
                    this.accelerationX = -accelerationX * damping;
                    motionX = -motionX;
                    break;
            }
            for (int n = 0; n < 5; n++) {
                this.worldObj.spawnParticle("spell", posX + rand.nextFloat() - .5, posY, posZ + rand.nextFloat() - .5, 0, 0, 0);
            }

            // The check runs before the decrement. With lvl 2, bounces go 2 to 1 and 1 to 0, and
            // the third block hit finds 0 and kills the ball, so it dies on hit lvl+1.
            if (this.bounces == 0) {
                setDead();
                for (int n = 0; n < 5; n++) {
                    this.worldObj.spawnParticle("smoke", posX + rand.nextFloat() - .5, posY, posZ + rand.nextFloat() - .5, 0, 0, 0);
                }
            }
            this.bounces--;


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
        return "/bdimg/bounceBall.png";
    }
}
