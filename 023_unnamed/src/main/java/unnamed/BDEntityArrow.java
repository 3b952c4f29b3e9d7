/*
 * Projectile entity that flies under drag and gravity, sticks in the block it hits and can be
 * picked up as one arrow item once stuck. onUpdate runs each tick. When the arrow is stuck, it
 * checks whether that block changed and returns early. Otherwise it ray-traces blocks along the
 * motion vector, picks the nearest entity crossing the path, and applies either the entity hit or
 * the block hit. It then moves the arrow and eases its rotation toward the travel direction. The
 * third constructor aims the arrow from a shooter's eyes, and damage, knockBack and the empty
 * causeExtraDamage hook shape what a hit does.
 */
package unnamed;

import java.util.List;

public class BDEntityArrow extends EntityProjectile
{
    /** The X position where the arrow is in. */
    private int xTile;

    /** The Y position where the arrow is in. */
    private int yTile;

    /** The Z position where the arrow is in. */
    private int zTile;
    /**
     * Block id and metadata captured at impact; while stuck, a mismatch with the block now at
     * xTile/yTile/zTile frees the arrow.
     */
    private int inTile;
    private int inData;
    private boolean inGround;

    /**
     * Counts ticks spent stuck; the arrow is removed when this reaches 1200.
     */
    private int ticksInGround;
    /**
     * Incremented before collision checks, so the shooter is ignored on the first four flight
     * ticks (values 1 to 4).
     */
    private int ticksInAir;
    /**
     * Zero disables the extra push applied to a living target on a successful hit.
     */
    private int knockBack = 0;

    /**
     * Base damage per hit; the shooter constructor overwrites it and func_46024_b adds to it.
     */
    int damage = 1;
    public int arrowEffect = 2;
    public int arrowtime = 100;

    /**
     * Tile coordinates of -1 together with inGround false mark an arrow that has not struck a
     * block yet.
     */
    public BDEntityArrow(World par1World)
    {
        super(par1World);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.inTile = 0;
        this.inData = 0;
        this.inGround = false;
        this.fromPlayer = false;
        this.shake = 0;
        ticksInAir = 0;
        critical = false;
        setSize(0.5F, 0.5F);
    }

    /**
     * Places the arrow at a point with no initial motion.
     */
    public BDEntityArrow(World world, double x, double y, double z)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inData = 0;
        inGround = false;
        fromPlayer = false;
        shake = 0;
        ticksInAir = 0;
        critical = false;
        setSize(0.5F, 0.5F);
        setPosition(x, y, z);
        fallDistance = 0.0F;
    }

    /**
     * Starts at the shooter's eye height, shifted 0.16 sideways and 0.1 down, and heads along the
     * shooter's yaw and pitch; yaw 0 and pitch 0 give motion (0, 0, 1), straight along +Z.
     */
    public BDEntityArrow(World par1World, EntityLiving par2EntityLiving, float speed, int baseDamage)
    {
        super(par1World);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.inTile = 0;
        this.inData = 0;
        this.inGround = false;
        this.fromPlayer = false;
        this.shake = 0;
        this.ticksInAir = 0;
        this.critical = false;
        this.shootingEntity = par2EntityLiving;
        this.fromPlayer = par2EntityLiving instanceof EntityPlayer;
        this.setSize(0.5F, 0.5F);
        this.setLocationAndAngles(par2EntityLiving.posX, par2EntityLiving.posY + par2EntityLiving.getEyeHeight(),
                par2EntityLiving.posZ, par2EntityLiving.rotationYaw, par2EntityLiving.rotationPitch);
        posX -= MathHelper.cos((rotationYaw / 180F) * 3.141593F) * 0.16F;
        posY -= 0.1000000014901161D;
        posZ -= MathHelper.sin((rotationYaw / 180F) * 3.141593F) * 0.16F;
        setPosition(posX, posY, posZ);
        fallDistance = 0.0F;
        motionX = -MathHelper.sin((rotationYaw / 180F) * 3.141593F) * MathHelper.cos((rotationPitch / 180F) * 3.141593F);
        motionZ = MathHelper.cos((rotationYaw / 180F) * 3.141593F) * MathHelper.cos((rotationPitch / 180F) * 3.141593F);
        motionY = -MathHelper.sin((rotationPitch / 180F) * 3.141593F);

        // The speed argument is scaled by 1.5 before the heading is applied.
        setThrowableHeading(motionX, motionY, motionZ, speed * 1.5F, 1.0F);
        damage = baseDamage;
    }

    @Override
    public void onUpdate()
    {
        // When no previous rotation has been set, yaw and pitch are derived from the motion so the
        // arrow faces its travel direction on the first tick; motion (0, 0, 1) gives yaw atan2(0,
        // 1) = 0.
        if ((prevRotationPitch == 0.0F) && (prevRotationYaw == 0.0F))
        {
            float f = MathHelper.sqrt(motionX * motionX + motionZ * motionZ);
            prevRotationYaw = rotationYaw = (float) ((Math.atan2(motionX, motionZ) * 180D) / 3.1415927410125732D);
            prevRotationPitch = rotationPitch = (float) ((Math.atan2(motionY, f) * 180D) / 3.1415927410125732D);
        }

        // Marks the arrow as stuck when its position lies inside the collision box of the block at
        // the stored tile.
        int i = world.getBlockId(xTile, yTile, zTile);
        if (i > 0)
        {
            BlocksRegistry.blocks[i].setBlockBounds(world, xTile, yTile, zTile);
            AxisAlignedBB axisalignedbb = BlocksRegistry.blocks[i].getCollisionBoundingBox(world, xTile, yTile, zTile);
            if ((axisalignedbb != null) && axisalignedbb.isVecInside(Vec3Pos.create(posX, posY, posZ)))
            {
                inGround = true;
            }
        }

        if (shake > 0)
        {
            shake--;
        }

        if (inGround)
        {
            // While the recorded block is unchanged, the method returns early and skips all
            // movement; if the block was replaced, motion is scaled by random factors in [0, 0.2),
            // the counters are reset and flight resumes on the next tick.
            int j = world.getBlockId(xTile, yTile, zTile);
            int k = world.getBlockMetadata(xTile, yTile, zTile);
            if ((j == inTile) && (k == inData))
            {
                ticksInGround++;
                if (ticksInGround == 1200)
                {
                    setDead();
                }
                return;
            }
            inGround = false;
            motionX *= rand.nextFloat() * 0.2F;
            motionY *= rand.nextFloat() * 0.2F;
            motionZ *= rand.nextFloat() * 0.2F;
            ticksInGround = 0;
            ticksInAir = 0;
            return;
        } else
        {
            ticksInAir++;
        }
        Vec3Pos vec3d = Vec3Pos.create(posX, posY, posZ);
        Vec3Pos vec3d1 = Vec3Pos.create(posX + motionX, posY + motionY, posZ + motionZ);
        RayTrace movingobjectposition = world.rayTraceBlocks(vec3d, vec3d1, false, true);
        vec3d = Vec3Pos.create(posX, posY, posZ);
        vec3d1 = Vec3Pos.create(posX + motionX, posY + motionY, posZ + motionZ);
        if (movingobjectposition != null)
        {
            // The segment end is clipped to the block hit point, so only entities in front of that
            // block can be chosen.
            vec3d1 = Vec3Pos.create(movingobjectposition.hitVec.xCoord, movingobjectposition.hitVec.yCoord, movingobjectposition.hitVec.zCoord);
        }
        Entity entitymob = null;
        // Candidates come from the box swept by this tick's motion, enlarged by one block on every
        // side.
        List list = world.getEntitiesWithinAABBExcludingEntity(this, boundingBox.addCoord(motionX, motionY, motionZ).expand(1.0D, 1.0D, 1.0D));
        double d = 0.0D;
        for (int l = 0; l < list.size(); l++)
        {
            Entity entity1 = (Entity) list.get(l);
            if (!entity1.canBeCollidedWith() || ((entity1 == shootingEntity) && (ticksInAir < 5)))
            {
                continue;
            }
            // Each candidate's box is enlarged by 0.3 before the intercept test, and the closest
            // intercept wins; d == 0 serves as "no hit yet", so a hit at exactly distance 0 can
            // still be replaced by a later candidate.
            float f4 = 0.3F;
            AxisAlignedBB axisalignedbb1 = entity1.boundingBox.expand(f4, f4, f4);
            RayTrace movingobjectposition1 = axisalignedbb1.calculateIntercept(vec3d, vec3d1);
            if (movingobjectposition1 != null)
            {
                double d1 = vec3d.distanceTo(movingobjectposition1.hitVec);
                if ((d1 < d) || (d == 0.0D))
                {
                    entitymob = entity1;
                    d = d1;
                }
            }
        }

        // An entity found on the path takes priority over the block hit from the ray trace.
        if (entitymob != null)
        {
            movingobjectposition = new RayTrace(entitymob);
        }
        if (movingobjectposition != null)
        {
            if (movingobjectposition.entityHit != null)
            {
                // A critical arrow adds a random 0 to j1/2 + 1; damage 6 gives nextInt(5), so 6 to
                // 10 in total.
                int j1 = damage;
                if (critical)
                {
                    j1 += rand.nextInt((j1 / 2) + 2);
                }
                DamageSource damagesource = null;
                if (shootingEntity == null)
                {
                    damagesource = DamageSource.causeProjectileDamage(this, this);
                } else
                {
                    damagesource = DamageSource.causeProjectileDamage(this, shootingEntity);
                }
                // A burning arrow sets the target on fire before damage is applied, whether or not
                // the damage is accepted.
                if (isBurning())
                {
                    movingobjectposition.entityHit.setFire(5);
                }
                if (movingobjectposition.entityHit.attackEntityFrom(damagesource, j1))
                {
                    if (movingobjectposition.entityHit instanceof EntityLiving)
                    {

                        causeExtraDamage(movingobjectposition.entityHit);

                        EntityLiving entityliving = (EntityLiving) movingobjectposition.entityHit;
                        entityliving.arrowHitTimer++;
                        if (knockBack > 0)
                        {
                            // The knockback push is horizontal, with knockBack*0.5 per unit of
                            // horizontal direction plus 0.1 upward; knockBack 2 and motion (0.6,
                            // y, 0.8) give f9 = 1 and a velocity of (0.6, 0.1, 0.8).
                            float f9 = MathHelper.sqrt(motionX * motionX + motionZ * motionZ);
                            if (f9 > 0.0F)
                            {
                                movingobjectposition.entityHit.addVelocity(((motionX * knockBack) * 0.5000000238418579D) / f9, 0.1D, ((motionZ * knockBack) * 0.5000000238418579D) / f9);
                            }
                        }
                    }
                    world.playSoundAtEntity(this, "random.bowhit", 1.0F, 1.2F / ((rand.nextFloat() * 0.2F) + 0.9F));
                    setDead();
                } else
                {
                    // When the target rejects the damage, the arrow bounces back at a tenth of its
                    // speed and turns around; resetting ticksInAir also re-applies the shooter
                    // immunity for four ticks.
                    motionX *= -0.1000000014901161D;
                    motionY *= -0.1000000014901161D;
                    motionZ *= -0.1000000014901161D;
                    rotationYaw += 180D;
                    prevRotationYaw += 180D;
                    ticksInAir = 0;
                }
            } else
            {
                xTile = movingobjectposition.blockX;
                yTile = movingobjectposition.blockY;
                zTile = movingobjectposition.blockZ;
                inTile = world.getBlockId(xTile, yTile, zTile);
                inData = world.getBlockMetadata(xTile, yTile, zTile);
                // Motion is set to the exact offset to the hit point, and the position is then
                // pulled back 0.05 along it, so the move below leaves the arrow 0.05 short of the
                // block surface.
                motionX = (float) (movingobjectposition.hitVec.xCoord - posX);
                motionY = (float) (movingobjectposition.hitVec.yCoord - posY);
                motionZ = (float) (movingobjectposition.hitVec.zCoord - posZ);
                float f5 = MathHelper.sqrt((motionX * motionX) + (motionY * motionY) + (motionZ * motionZ));
                posX -= (motionX / f5) * 0.05000000074505806D;
                posY -= (motionY / f5) * 0.05000000074505806D;
                posZ -= (motionZ / f5) * 0.05000000074505806D;
                world.playSoundAtEntity(this, "random.bowhit", 1.0F, 1.2F / ((rand.nextFloat() * 0.2F) + 0.9F));
                inGround = true;
                // For seven ticks the arrow cannot be picked up; while the arrow is stuck,
                // onUpdate counts this value down.
                shake = 7;
                critical = false;
            }
        }
        if (critical)
        {
            // Four crit particles are placed at quarter steps along this tick's motion, drifting
            // backward and slightly upward.
            for (int k1 = 0; k1 < 4; k1++)
            {
                world.spawnParticle("crit", posX + ((motionX * k1) / 4D), posY + ((motionY * k1) / 4D), posZ
                        + ((motionZ * k1) / 4D), -motionX, -motionY + 0.2D, -motionZ);
            }
        }
        posX += motionX;
        posY += motionY;
        posZ += motionZ;
        float f1 = MathHelper.sqrt((motionX * motionX) + (motionZ * motionZ));
        rotationYaw = (float) ((Math.atan2(motionX, motionZ) * 180D) / 3.1415927410125732D);
        rotationPitch = (float) ((Math.atan2(motionY, f1) * 180D) / 3.1415927410125732D);
        // These loops shift the previous angles by 360 until the difference lies in [-180, 180),
        // so the easing takes the short way round; prev 350 and new 10 give a difference of -340,
        // so prev becomes -10 and the difference becomes 20.
        do
        {
            if ((rotationPitch - prevRotationPitch) >= -180F)
            {
                break;
            }
            prevRotationPitch -= 360F;
        } while (true);
        do
        {
            if ((rotationPitch - prevRotationPitch) < 180F)
            {
                break;
            }
            prevRotationPitch += 360F;
        } while (true);
        do
        {
            if ((rotationYaw - prevRotationYaw) >= -180F)
            {
                break;
            }
            prevRotationYaw -= 360F;
        } while (true);
        do
        {
            if ((rotationYaw - prevRotationYaw) < 180F)
            {
                break;
            }
            prevRotationYaw += 360F;
        } while (true);

        // Each tick the rotation covers only 20 percent of the remaining gap toward the travel
        // direction.
        rotationPitch = prevRotationPitch + ((rotationPitch - prevRotationPitch) * 0.2F);
        rotationYaw = prevRotationYaw + ((rotationYaw - prevRotationYaw) * 0.2F);
        // Speed keeps 99 percent per tick in air or 80 percent in water, and gravity then removes
        // 0.05 from motionY.
        float f2 = 0.99F;
        float f3 = 0.05F;
        if (handleWaterMovement())
        {
            for (int i1 = 0; i1 < 4; i1++)
            {
                float f6 = 0.25F;
                world.spawnParticle("bubble", posX - (motionX * f6), posY - (motionY * f6), posZ - (motionZ * f6),
                        motionX, motionY, motionZ);
            }

            f2 = 0.8F;
        }
        motionX *= f2;
        motionY *= f2;
        motionZ *= f2;
        motionY -= f3;
        // Commits the moved position through setPosition after all motion updates.
        setPosition(posX, posY, posZ);
    }

    /**
     * Called by a player entity when they collide with an entity
     */
    @Override
    public void onPickup(EntityPlayer par1EntityPlayer)
    {
        // Pickup needs the arrow stuck, the shake countdown finished, and the player's inventory
        // accepting one Items.arrow; otherwise the arrow remains.
        if (inGround && (shake <= 0) && par1EntityPlayer.inventory.addItem(new ItemStack(Items.arrow, 1)))
        {
            world.playSoundAtEntity(this, "random.pop", 0.2F, ((rand.nextFloat() - rand.nextFloat()) * 0.7F + 1.0F) * 2.0F);
            par1EntityPlayer.onItemPickup(this, 1);
            setDead();
        }
    }

    public void setKnockBack(int i)
    {
        knockBack = i;
    }

    /**
     * The result is truncated to int, so damage 2 plus 1.7 becomes 3.
     */
    public void func_46024_b(double par1)
    {
        this.damage = (int) (this.damage + par1);
    }

    /**
     * Called only after a living target accepts the damage, and before its hit counter and
     * knockback are updated; empty here.
     */
    protected void causeExtraDamage(Entity mob)
    {
    }
}
