/*
 * Defines a rideable chicken with eight random colour types, plus a golden type 8, each changing
 * speed, step height, jump height, mid-air jumps or glide. init maps the type to those stats, and
 * the constructors and readEntityFromNBT set defaults first because init overrides only some of
 * them. interact handles the stay toggle, saddling, wheat feeding and mounting. While ridden,
 * onLivingUpdate replaces the inherited update with its own steering, jump and glide physics,
 * driven by the rider and the space key. type and saddled are saved in NBT.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class BDPollo extends EntityChicken
{
	/**
	 * 0 to 7 from the random constructor; 8 only through the int constructor, as createChild uses
	 * it.
	 */
	int type;
	/**
	 * Upward velocity added by each jump.
	 */
	float jumpHeight = 0.5F;
	/**
	 * Subtracted from the 0.6 fall damping factor, so larger values glide longer.
	 */
	float plane = 0.0F;
	/**
	 * Jumps allowed while airborne; the jump from the ground is not counted.
	 */
	int jumps = 1;
	int currentJump;
	boolean saddled = false;
    /**
     * Ticks since the last jump, counted only in the air; a mid-air jump needs more than 10.
     */
    private int jumpCD;
    /**
     * Cleared by a sneaking player's interact to make the pollo stay, which disables its normal
     * AI.
     */
    boolean canMove = true;
	
	
	public BDPollo(World par1World)
    {
		super(par1World);
		this.moveSpeed = 0.4F;
		this.stepHeight = 2.5F;
		this.type = this.rand.nextInt(8);
    	this.setSize(1F, 1.5F);
		this.init();
    }
	public BDPollo(World par1World, int i)
    {
		super(par1World);
		this.moveSpeed = 0.4F;
		this.stepHeight = 2.5F;
		this.type = i;
    	this.setSize(1F, 1.5F);
		this.init();
    }
	public void init()
	{
		// A type with no case keeps the defaults and the inherited texture.
		switch(type)
		{
			case 0:
				texture = "/bdimg/polloblue.png";
				stepHeight = 5F;
				break;
			case 1:
				texture = "/bdimg/pollogreen.png";
				moveSpeed = 0.6F;
				break;
			case 2:
				texture = "/bdimg/pollopink.png";
				break;
			case 3:
				texture = "/bdimg/pollocyan.png";
				jumpHeight = 0.9F;
				break;
			case 4:
				texture = "/bdimg/pollopurple.png";
				jumps = 3;
				break;
			case 5:
				texture = "/bdimg/pollored.png";
				plane = 0.2F;
				break;
			case 6:
				texture = "/bdimg/pollowhite.png";
				moveSpeed = 0.5F;
				jumpHeight = 0.6F;
				break;
			case 7:
				texture = "/bdimg/polloblack.png";
				jumps = 2;
				plane = 0.1F;
				break;
			case 8:
				texture = "/bdimg/pollogolden.png";
				moveSpeed = 1.0F;
				stepHeight = 6.0F;
				jumpHeight = 1F;
				plane = 0.2F;
				jumps = 4;
				break;
		}
	}
	@Override
	public boolean attackEntityFrom(DamageSource damagesource, int i)
	{
		// Hits from its own rider do no damage.
		if(this.riddenByEntity != null && damagesource.getEntity() == this.riddenByEntity)
			return false;
		return super.attackEntityFrom(damagesource, i);
	}
	public int getMaxFeed()
	{
		// Feeding cap: wheat is no longer consumed here once loveTimer reaches this value.
		switch(type)
		{
			case 2:
				return 40;
			case 6:
				return 20;
			case 7:
				return 20;
			case 8:
				return 80;
			default:
				return 15;
		}
	}
	@Override
	public boolean interact(EntityPlayer entityplayer)
    {
    	// The stay toggle takes precedence over every held item.
    	if(entityplayer.isSneaking())
		{
    		canMove = !canMove;
			return true;
		}
		// Entered when an item is held and the pollo is unsaddled, or the item is wheat; a saddled
		// pollo held with any other item falls through to mounting.
		if(entityplayer.inventory.getCurrentItem() != null && (!saddled || entityplayer.inventory.getCurrentItem().getItem() == Item.wheat))
    	{
    		if(entityplayer.inventory.getCurrentItem().getItem() == Item.saddle && !saddled && entityplayer.inventory.consumeInventoryItem(Item.saddle.shiftedIndex))
    		{    			
    			saddled = true;
    			return true;
    		}
    		else if(entityplayer.inventory.getCurrentItem().getItem() == Item.wheat)
    		{
    			// For example, a pink pollo with loveTimer 40 passes wheat on to the inherited
    			// handling instead of eating it here.
    			if(this.loveTimer >= this.getMaxFeed())
    				return super.interact(entityplayer);
	    		if(entityplayer.inventory.consumeInventoryItem(Item.wheat.shiftedIndex))
    			{
	    			for(int i = 3; i > 0; i--)
	    				worldObj.spawnParticle("heart", this.posX + rand.nextFloat() - 0.5D, this.posY + 0.5D, this.posZ + rand.nextFloat() - 0.5D, 1D, 1D, 1D);
	    			this.setInLove(5);
	    			return true;
    			}
    		}
    	}
    	// Holding the item with this index returns without mounting.
    	if (entityplayer.inventory.getCurrentItem() != null && entityplayer.inventory.getCurrentItem().getItem().shiftedIndex == 8895)
        {
            return false;
        }
    	// Mounting is the last step, and the method still reports false.
    	if(saddled)
    	{
    		entityplayer.mountEntity(this);
    	}
        return false;
    }
	@Override
	public void onLivingUpdate()
	{
		if(riddenByEntity != null)
		{			
			this.prevWingFlap = this.wingFlap;
			this.prevWingSpread = this.wingSpread;
			
			// In the air the spread rises 1.2 per tick and on the ground falls 0.3, clamped to
			// 0..1, so it opens fully in one airborne tick.
			this.wingSpread += (this.onGround ? -1 : 4) * 0.3D;
			if(this.wingSpread < 0F)
				this.wingSpread = 0F;
			if(this.wingSpread > 1F)
				this.wingSpread = 1F;
			
			if(!this.onGround && this.wingSpeed < 1.0F)
	            this.wingSpeed = 1.0F;
	        this.wingSpeed = (float)((double)this.wingSpeed * 0.9D);
	        // Fall speed is multiplied by 0.6 minus plane: with plane 0.2, a fall of -0.5 slows to
	        // -0.2.
	        if(!this.onGround && this.motionY < 0.0D)
	        	this.motionY *= 0.6D - this.plane;
	        this.wingFlap += this.wingSpeed * 2.0F;
	        
			EntityLiving rider = (EntityLiving)riddenByEntity;
	        if(riddenByEntity instanceof EntityPlayer)
			{		        
		        
		        // moveAmount eases toward the rider's input by 0.02 a tick; with no input the
		        // further 0.03 step pulls it toward 0, so 0.5 becomes 0.45, while a negative value
		        // rises by only 0.01.
		        if (this.moveAmount < 1F && rider.moveAmount > 0)
	    			this.moveAmount += 0.02F;
	    		if (rider.moveAmount <= 0 && this.moveAmount > -1F)
	    			this.moveAmount -= 0.02F;
	    		
	    		if(rider.moveAmount == 0)
	    		{
	    			if(this.moveAmount < 0)
	    			{
	    				this.moveAmount += 0.03D;
	    				if(this.moveAmount > 0)
	    					this.moveAmount = 0F;
	    			}
	    			else if(this.moveAmount > 0)
	    			{
	    				this.moveAmount -= 0.03D;
	    				if(this.moveAmount < 0)
	    					this.moveAmount = 0F;
	    			}
	    		}
	    		else if(this.moveAmount > 1)
    				this.moveAmount -= 0.1D;
				// Heading follows the rider's yaw: at yaw 0, moveAmount 1 and moveSpeed 0.4 give
				// motionZ 0.4 and motionX 0.
				this.motionZ = MathHelper.cos((float)Math.toRadians(rider.rotationYaw)) * (this.moveAmount * this.moveSpeed);
				this.motionX = -MathHelper.sin((float)Math.toRadians(rider.rotationYaw)) * (this.moveAmount * this.moveSpeed);
								
				// key 57 is the space bar
				if(Keyboard.isKeyDown(57) && (this.onGround || this.inWater) && riddenByEntity instanceof EntityPlayer && this.motionY < 0.699999988079071D)
				{
					// Jump from ground or water; the motionY limit keeps a held key from adding
					// boosts while already rising fast.
					motionY += jumpHeight;
					this.jumpCD = 0;
				}
				// The body turns to wherever the rider looks.
				this.rotationYaw = rider.rotationYaw;
				this.prevRotationYaw = rider.rotationYaw;
			}
	        if(!this.onGround)
			{
	        	
				// A sneaking rider dives 0.15 faster per tick.
				if(rider.isSneaking())
					this.motionY -= 0.15D;
				// A mid-air jump needs a spare jump and a cooldown over 10 ticks; a purple pollo
				// with jumps 3 gets three on top of the ground jump.
				if(this.currentJump < jumps && this.jumpCD > 10 && Keyboard.isKeyDown(57) && riddenByEntity instanceof EntityPlayer)
				{
					
					motionY += jumpHeight;
					this.jumpCD = 0;
					this.currentJump++;
				}
				this.jumpCD++;
				// Extra gravity applies while airborne.
				this.motionY -= 0.05D;
				
			}
	        else
	        {
	        	// Landing refills the mid-air jumps.
	        	this.currentJump = 0;
	        }
			if(riddenByEntity instanceof EntityCreature)
			{
				// Creature riders turn the pollo by a fifteenth of the yaw difference per tick, so
				// 30 degrees off turns it by 2.
				float yaw = (rider.rotationYaw - this.rotationYaw) / 15F;
				this.prevRotationYaw = this.rotationYaw;
				this.rotationYaw += yaw;
				this.moveAmount = rider.moveAmount;
				this.motionZ = MathHelper.cos((float)Math.toRadians(rider.rotationYaw)) * (this.moveAmount * this.moveSpeed);
				this.motionX = -MathHelper.sin((float)Math.toRadians(rider.rotationYaw)) * (this.moveAmount * this.moveSpeed);
				
				if(!this.onGround)
					this.motionY -= 0.05D;
			}
			if(this.inWater)
			{
				this.currentJump = 0;
				// On half the ticks it is pushed up 0.4 to stay afloat, and horizontal speed is
				// cut to a third.
				if(rand.nextInt(2) == 0)
					motionY += 0.4000000059604645D;
				this.motionZ /= 3D;
				this.motionX /= 3D;
			}
			// The inherited update is skipped in this branch, so the rider is placed and the
			// entity moved here.
			this.updateRiderPosition();
			this.moveEntity(this.motionX, this.motionY, this.motionZ);
			this.prevLimbSwingAmount = this.limbSwingAmount;
	        double dx = this.posX - this.prevPosX;
	        double dz = this.posZ - this.prevPosZ;
	        // Horizontal distance times 4, capped at 1, drives the legs: a 0.1 step gives 0.4, and
	        // limbSwingAmount closes 40% of the gap each tick.
	        float speed = MathHelper.sqrt_double(dx * dx + dz * dz) * 4.0F;

	        if (speed > 1.0F)
	        {
	            speed = 1.0F;
	        }

	        this.limbSwingAmount += (speed - this.limbSwingAmount) * 0.4F;
	        this.limbSwing += this.limbSwingAmount;
		}
		else
			super.onLivingUpdate();
		this.entityAge++;
	}
	/**
     * While ridden or told to stay, only the basic state is updated instead of the normal AI.
     */
	@Override
	protected void updateEntityActionState()
    {
		if(riddenByEntity != null || !canMove)
		{
			this.entityAge++;
            this.worldObj.getClosestPlayerToEntity(this, -1D);
			this.updateFallState();
			boolean inWater = isInWater();
	        boolean inLava = isInLava();
	        if (inWater || inLava) {
	            // Even when ridden or staying, it jumps on about 80% of ticks while in water or
	            // lava, so it keeps floating.
	            this.isJumping = rand.nextFloat() < 0.8F;
	        }
		}
		else
            super.updateEntityActionState();
    }
    @Override
    public void writeEntityToNBT(NBTTagCompound nbttagcompound)
    {
    	super.writeEntityToNBT(nbttagcompound);
    	nbttagcompound.setInteger("type", type);
    	nbttagcompound.setBoolean("saddled", saddled);
    }
    @Override
    public void readEntityFromNBT(NBTTagCompound nbttagcompound)
    {
    	// Stats are reset to the constructor defaults before init, so init's partial overrides
    	// don't stack on values left from another type.
    	type = nbttagcompound.getInteger("type");
    	saddled = nbttagcompound.getBoolean("saddled");
        super.readEntityFromNBT(nbttagcompound);
    	this.moveSpeed = 0.4F;
    	this.stepHeight = 2.5F;
    	this.jumpHeight = 0.5F;
    	this.plane = 0.0F;
    	this.jumps = 1;
    	this.init();
    }
    @Override
    protected void updateFallState()
    {
        // A saddled pollo runs the inherited fall handling only while its water flag is set.
        if (saddled)
        {
    		if (this.isInWaterFlag)
        		super.updateFallState();
        }
        else super.updateFallState();
    }
    public EntityAnimal createChild(EntityAnimal entityanimal)
    {
        if(entityanimal instanceof BDPollo)
        {
        	// Two pollos give a golden type 8 one time in 50 and otherwise a random type 0 to 7;
        	// any other partner gives a plain chicken.
        	if(rand.nextInt(50) == 0)
        		return new BDPollo(worldObj, 8);
        	else
        		return new BDPollo(worldObj);
        }
        else
        	return new EntityChicken(worldObj);
    }
	@Override
	public void updateRiderPosition()
    {
        // Human riders sit 0.7 above posY plus their own offset; other riders use the inherited
        // seat.
        if(this.riddenByEntity instanceof BDHumanBase)
        	this.riddenByEntity.setPosition(this.posX, this.posY + 0.699999988079071D + this.riddenByEntity.getYOffset(), this.posZ);
        else
        	super.updateRiderPosition();
    }
	@Override
	public boolean canBeSteered()
    {
        return super.canBeSteered();
    }
}
