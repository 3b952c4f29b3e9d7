/*
 * Thrown soul dagger built from the item stack that threw it. Its own onUpdate replaces the
 * parent's flight: it ray-traces blocks and entities, applies damage, then moves, damps and turns
 * the dagger. Levels read through daga.data.getItemSpecial(daga.weaponIndex) switch on homing,
 * freedom from gravity, recall while sneaking and slowing on hit; below level 2 the dagger bounces
 * back. Enchant levels add fire and magic damage. When the dagger touches a player, the stack goes
 * back to that player and the dagger dies.
 */
package unnamed;

import java.util.List;

public class AUEntityDagger extends BDEntityArrow {


    boolean returning=false;
    boolean pushing;
    Entity pushed=null;
    ItemStack item;
    AUItemSoulDagger daga;
    boolean stopPushing = false;

    private int xTile;
    private int yTile;
    private int zTile;
    private int inTile;
    private int inData;
    private int ticksInGround;
    /**
     * Counts flight ticks. It gates homing (over 10), hitting the thrower (5 or more) and pickup
     * (over 2).
     */
    private int ticksInAir;

    public AUEntityDagger(World par1World, EntityLivingBase par2EntityLiving,
            float par5, int damage, ItemStack stack)
    {
        // The item cast assumes the stack holds an AUItemSoulDagger; any other item throws
        // ClassCastException.
        super(par1World, par2EntityLiving, par5, damage);
        item = stack;
        daga = (AUItemSoulDagger) item.getItem();
        shootingEntity=par2EntityLiving;
        this.damage=damage;
        super.setSize(0.5F, 0.5F);
        this.setLocationAndAngles(par2EntityLiving.posX, par2EntityLiving.posY + (double)par2EntityLiving.getEyeHeight(), par2EntityLiving.posZ, par2EntityLiving.rotationYaw, par2EntityLiving.rotationPitch);
        // Yaw is turned from degrees to radians. At yaw 0 the cosine is 1 and the sine is 0, so
        // the dagger starts 0.16 toward -X and 0.1 below eye height.
        this.posX -= (double)(MathHelper.cos(this.rotationYaw / 180.0F * (float)Math.PI) * 0.16F);
        this.posY -= 0.10000000149011612D;
        this.posZ -= (double)(MathHelper.sin(this.rotationYaw / 180.0F * (float)Math.PI) * 0.16F);
        this.setPosition(this.posX, this.posY, this.posZ);
        this.yOffset = 0.0F;
        
        // Unit direction from yaw and pitch, scaled by par5. At yaw 0 and pitch 0 this gives (0,
        // 0, par5), straight along +Z; pitch 90 gives (0, -par5, 0), straight down.
        motionX = -MathHelper.sin(rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(rotationPitch / 180.0F * (float)Math.PI) * par5;
        motionZ = MathHelper.cos(rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(rotationPitch / 180.0F * (float)Math.PI) * par5;
        motionY = -MathHelper.sin(rotationPitch / 180.0F * (float)Math.PI) * par5;
        shoot(motionX, motionY, motionZ, par5, 1.0F);
    }

    private int knockBack =0;
	int damage;

    public void onUpdate()
    {
    	// Clearing onGround lets a stuck dagger pass the homing test below, so at level 4 or more
    	// a sneaking thrower pulls it back out of a wall.
    	if(this.shootingEntity.isSneaking() && this.daga.data.getItemSpecial(daga.weaponIndex)>=4){
    		this.onGround=false;
    	}
    	// from the third special level on, the dagger homes back to its thrower
    	if(this.ticksInAir>10 && !onGround && this.daga.data.getItemSpecial(daga.weaponIndex)>=3){
    		double d=this.posX-this.shootingEntity.posX;
    		double d1=this.posY-this.shootingEntity.posY;
    		double d2=this.posZ-this.shootingEntity.posZ;
    		Vec3 v=Vec3.createVectorHelper(d, d1, d2);
    		v=v.normalize();
    		this.motionX=-v.xCoord;
    		this.motionZ=-v.zCoord;
    		this.motionY=-v.yCoord;
    		isAirBorne=true;
    		
    	}
        if (this.prevRotationPitch == 0.0F && this.prevRotationYaw == 0.0F)
        {
            float f = MathHelper.sqrt_double(this.motionX * this.motionX + this.motionZ * this.motionZ);
            this.prevRotationYaw = this.rotationYaw = (float)(Math.atan2(this.motionX, this.motionZ) * 180.0D / Math.PI);
            this.prevRotationPitch = this.rotationPitch = (float)(Math.atan2(this.motionY, (double)f) * 180.0D / Math.PI);
        }

        int i = this.worldObj.getBlockId(this.xTile, this.yTile, this.zTile);

        // If the remembered block's collision box holds the dagger's position, the dagger counts
        // as lodged.
        if (i > 0)
        {
            Block.blocksList[i].setBlockBoundsBasedOnState(this.worldObj, this.xTile, this.yTile, this.zTile);
            AxisAlignedBB axisalignedbb = Block.blocksList[i].getCollisionBoundingBoxFromPool(this.worldObj, this.xTile, this.yTile, this.zTile);

            if (axisalignedbb != null && axisalignedbb.isVecInside(Vec3.createVectorHelper(this.posX, this.posY, this.posZ)))
            {
                this.onGround = true;
            }
        }

        if (this.arrowShake > 0)
        {
            --this.arrowShake;
        }
       this.ticksInAir++;

        
            Vec3 vec3d = Vec3.createVectorHelper(this.posX, this.posY, this.posZ);
            Vec3 vec3d1 = Vec3.createVectorHelper(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
            MovingObjectPosition movingobjectposition = this.worldObj.rayTraceBlocks(vec3d, vec3d1, false, true);
            vec3d = Vec3.createVectorHelper(this.posX, this.posY, this.posZ);
            vec3d1 = Vec3.createVectorHelper(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);

            
            if (movingobjectposition != null)
            {
                vec3d1 = Vec3.createVectorHelper(movingobjectposition.hitVec.xCoord, movingobjectposition.hitVec.yCoord, movingobjectposition.hitVec.zCoord);
            }

            Entity entity = null;
            // Candidates are searched in the box swept by this tick's motion, grown by 1 on each
            // side.
            List list = this.worldObj.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox.addCoord(this.motionX, this.motionY, this.motionZ).expand(1.0D, 1.0D, 1.0D));
            double d = 0.0D;
            int l;
            float f1;

            for (l = 0; l < list.size(); ++l)
            {
                Entity entity1 = (Entity)list.get(l);
                // The thrower is skipped for the first 5 ticks so the dagger does not hit on
                // release. Each box is grown by 0.3, and the nearest intercept wins; d == 0 means
                // nothing has been found yet.
                if (entity1.canBeCollidedWith() && (entity1 != this.shootingEntity || this.ticksInAir >= 5))
                {
                    f1 = 0.3F;
                    AxisAlignedBB axisalignedbb1 = entity1.boundingBox.expand((double)f1, (double)f1, (double)f1);
                    MovingObjectPosition movingobjectposition1 = axisalignedbb1.calculateIntercept(vec3d, vec3d1);

                    if (movingobjectposition1 != null)
                    {
                        double d1 = vec3d.distanceTo(movingobjectposition1.hitVec);

                        if (d1 < d || d == 0.0D)
                        {
                            entity = entity1;
                            d = d1;
                        }
                    }
                }
            }
            // An entity hit replaces any block hit found earlier on the same segment.
            if (entity != null)
            {
                movingobjectposition = new MovingObjectPosition(entity);
            }                    

            if (movingobjectposition != null)
            {
                if (movingobjectposition.entityHit != null && movingobjectposition.entityHit!= shootingEntity)
                {
                    MathHelper.sqrt_double(this.motionX * this.motionX + this.motionY * this.motionY + this.motionZ * this.motionZ);
                	DamageSource damagesource = null;

                	// The damage is blamed on the thrower, or on the dagger itself when there is
                	// no thrower.
                	if (this.shootingEntity == null)
                	    {
                	        damagesource = DamageSource.causeThrownDamage(this, this);
                	    }
                	    else
                	    {
                	        damagesource = DamageSource.causeThrownDamage(this, this.shootingEntity);
                	    }

                	    if (this.isBurning())
                	    {
                	    	movingobjectposition.entityHit.setFire(5);
                	    }

                	    // Extra effects, knockback damping and the sound all run only if the
                	    // target accepted the damage.
                	    if (movingobjectposition.entityHit.attackEntityFrom(damagesource, damage))
                	    {
                	        if (movingobjectposition.entityHit instanceof EntityLivingBase)
                	        {
                	            this.causeExtraDamage(movingobjectposition.entityHit);
                	            ((EntityLivingBase)movingobjectposition.entityHit).hurtResistantTime+=1;
                	            // Target speed is scaled to a tenth on X and Z, which almost
                	            // cancels the knockback from the hit.
                	            movingobjectposition.entityHit.motionX*= 0.10000000149011612D;
                	            movingobjectposition.entityHit.motionZ*= 0.10000000149011612D;
                	        }

                	        // The pitch is 1.2 divided by a value from 0.9 to 1.1, so it falls
                	        // between about 1.09 and 1.33.
                	        this.worldObj.playSoundAtEntity(this, "random.bowhit", 1.0F, 1.2F / (this.rand.nextFloat() * 0.2F + 0.9F));
                	       
                	    }
                }
                else
                {
                   
                    // Block hit: the block id and metadata are stored, and the motion is set to
                    // the rest of the way to the hit point. The dagger is then pulled back 0.05
                    // along that line so it rests just outside the surface. Setting onGround also
                    // stops homing.
                    this.xTile = movingobjectposition.blockX;
                    this.yTile = movingobjectposition.blockY;
                    this.zTile = movingobjectposition.blockZ;
                    this.inTile = this.worldObj.getBlockId(this.xTile, this.yTile, this.zTile);
                    this.inData = this.worldObj.getBlockMetadata(this.xTile, this.yTile, this.zTile);
                    this.motionX = (float)(movingobjectposition.hitVec.xCoord - this.posX);
                    this.motionY = (float)(movingobjectposition.hitVec.yCoord - this.posY);
                    this.motionZ = (float)(movingobjectposition.hitVec.zCoord - this.posZ);
                    f1 = MathHelper.sqrt_double(this.motionX * this.motionX + this.motionY * this.motionY + this.motionZ * this.motionZ);
                    this.posX -= this.motionX / (double)f1 * (double)0.05F;
                    this.posY -= this.motionY / (double)f1 * (double)0.05F;
                    this.posZ -= this.motionZ / (double)f1 * (double)0.05F;
                    this.onGround = true;
                    this.arrowShake = 7;
                    this.arrowCritical = false;
                }
            }
        

        if (this.arrowCritical)
        {
            // Four crit particles are spread evenly along this tick's step.
            for (int i1 = 0; i1 < 4; ++i1)
            {
                this.worldObj.spawnParticle("crit", this.posX + this.motionX * (double)i1 / 4.0D, this.posY + this.motionY * (double)i1 / 4.0D, this.posZ + this.motionZ * (double)i1 / 4.0D, -this.motionX, -this.motionY + 0.2D, -this.motionZ);
            }
        }

            // Movement happens after the collision handling, so a block hit has already shortened
            // this tick's step.
            this.posX += this.motionX;
            this.posY += this.motionY;
            this.posZ += this.motionZ;
            float f3 = MathHelper.sqrt_double(this.motionX * this.motionX + this.motionZ * this.motionZ);

            this.rotationYaw = (float)(Math.atan2(this.motionX, this.motionZ) * 180.0D / Math.PI);

            for (this.rotationPitch = (float)(Math.atan2(this.motionY, (double)f3) * 180.0D / Math.PI); this.rotationPitch - this.prevRotationPitch < -180.0F; this.prevRotationPitch -= 360.0F)
            {
                ;
            }

            while (this.rotationPitch - this.prevRotationPitch >= 180.0F)
            {
                this.prevRotationPitch += 360.0F;
            }

            while (this.rotationYaw - this.prevRotationYaw < -180.0F)
            {
                this.prevRotationYaw -= 360.0F;
            }

            while (this.rotationYaw - this.prevRotationYaw >= 180.0F)
            {
                this.prevRotationYaw += 360.0F;
            }

            this.rotationPitch = this.prevRotationPitch + (this.rotationPitch - this.prevRotationPitch) * 0.2F;
            this.rotationYaw = this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * 0.2F;
            // Drag is 0.99 per tick, or 0.8 in water. Gravity of 0.05 is taken off before the
            // drag.
            float f4 = 0.99F;

            if (this.isInWater())
            {
                for (int k1 = 0; k1 < 4; ++k1)
                {
                    float offset = 0.25F;
                    this.worldObj.spawnParticle("bubble", this.posX - this.motionX * (double)offset, this.posY - this.motionY * (double)offset, this.posZ - this.motionZ * (double)offset, this.motionX, this.motionY, this.motionZ);
                }

                f4 = 0.8F;
            }
            // below the third special level the dagger is pulled down by gravity
            if(daga.data.getItemSpecial(daga.weaponIndex)<3){
            this.motionY -= 0.05;
            }
            this.motionX *= f4;
            this.motionY *= f4;
            this.motionZ *= f4;
            this.setPosition(this.posX, this.posY, this.posZ);

    }

    public void setKnockBack(int par1)
    {
        this.knockBack = par1;
    }
    
    /**
     * The sum is cut to an int: damage 4 plus 2.7 gives 6.
     */
    public void func_46024_b(double par1)
    {
        this.damage = (int)(this.damage + par1);
    }
    
    /**
     * Enchant slot 1 deals its level as fire damage and burns for level times 15. Slot 0 deals
     * level times 0 to 3 as magic damage and shows five particles. Here both are applied on top of
     * the thrown damage.
     */
    protected void causeExtraDamage(Entity par1Entity)
    {
    	if(daga.data.getEnchants(daga.weaponIndex)[1]>0){
    		par1Entity.attackEntityFrom(new EntityDamageSource("fire", shootingEntity), daga.data.getEnchants(daga.weaponIndex)[1]);
    		par1Entity.setFire(daga.data.getEnchants(daga.weaponIndex)[1]*15);
    	}
    	if(daga.data.getEnchants(daga.weaponIndex)[0]>0){
    		par1Entity.attackEntityFrom(new EntityDamageSource("magic", shootingEntity), daga.data.getEnchants(daga.weaponIndex)[0]*this.rand.nextInt(4));
    		for(int a=5;a>0;a--){
                this.worldObj.spawnParticle("magicCrit", posX+(this.rand.nextFloat())-0.5, posY+0.5, posZ+(this.rand.nextFloat())-0.5, 1, 1, 1);
            }
    	}
        
        
        // Level 4 or above applies slowness at amplifier 50 for only 5 ticks, which nearly freezes
        // the target briefly.
        if (par1Entity instanceof EntityLivingBase && daga.data.getItemSpecial(daga.weaponIndex)>3)
        {
			((EntityLivingBase)par1Entity).addPotionEffect(new PotionEffect(Potion.moveSlowdown.id, 5, 50));
			
        }

        // below the second special level the dagger bounces back off the target
        if(daga.data.getItemSpecial(daga.weaponIndex)<2){
        	// Motion is reversed and cut to 10%, and both yaws turn 180 so the easing does not
        	// spin the dagger. Resetting ticksInAir to 5 delays homing again while still letting
        	// the dagger hit the thrower.
        	this.motionX *= -0.10000000149011612D;
        	this.motionY *= -0.10000000149011612D;
        	this.motionZ *= -0.10000000149011612D;
        	this.rotationYaw += 180.0F;
        	this.prevRotationYaw += 180.0F;
        	
        	this.ticksInAir=5;
        	
        }

    }

  
    public void onCollideWithPlayer(EntityPlayer par1EntityPlayer)
    {
        super.onCollideWithPlayer(par1EntityPlayer);
    	// An empty-handed player gets the stack in the selected slot. Otherwise it goes into the
    	// inventory, or is dropped as an item if the inventory is full. The dagger dies in every
    	// case.
    	if(onGround || this.ticksInAir>2){
        	
        	if(par1EntityPlayer.inventory.getCurrentItem()==null){
        		par1EntityPlayer.inventory.setInventorySlotContents(par1EntityPlayer.inventory.currentItem, item);
        		this.setDead();
        	}  else{
    			if(!par1EntityPlayer.inventory.addItemStackToInventory(item)){
    				this.worldObj.spawnEntityInWorld(new EntityItem(worldObj, posX, posY, posZ, this.item));
    				
    			}
    			this.setDead();
        	}	
        	
        }
        
    }




}
