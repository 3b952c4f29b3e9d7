/*
 * Entity that spins in place until a player interacts with it. It then either sends the player a
 * power-dependent distance along its facing and spawns a fixed portal there leading back, or opens
 * BDPortalGui. Once fixed, it stops spinning, emits particles, and sends every interacting player
 * to its stored x, y, z. That target and the spinning flag survive saving through NBT.
 */
package unnamed;

public class BDEntityPortal extends Entity
{
    /**
     * Destination used once the portal is fixed; the player is placed two blocks above y.
     */
    int x;
    int y;
    int z;
    private int entityAge = 0;
    private int angleSpeed = 2;
    /**
     * True while the portal is still spinning and unlinked; saved under the key "activated".
     */
    private boolean shouldRotate=true;
    public byte power = 0;
    /**
     * Counts hits down to zero, regardless of damage amount.
     */
    int health = 5;
    public BDEntityPortal(World world)
    {
        super(world);
        x = 0;
        z = 0;
        y = 80;
        setSize(0.8F, 2.0F);
    }
    
    public BDEntityPortal(World world, byte power)
    {
        super(world);
        x = 0;
        z = 0;
        // The target starts above the terrain height at the x = 0, z = 0 column.
        y = world.getHeightValue(x,z)+2;
        this.power = power;
        setSize(0.8F, 2.0F);
    }
    
    public AxisAlignedBB getCollisionBoxWith(Entity entitymob)
    {
        return entitymob.boundingBox;
    }

    public AxisAlignedBB getCollisionBox()
    {
        return boundingBox;
    }
    
    /**
     * Builds a fixed return portal; the extra 180 degrees of yaw make it face opposite its source.
     */
    public BDEntityPortal(World world, int rx, int ry, int rz, float rot, byte power)
    {
        super(world);
        x = rx;
        y = ry;
        z = rz;
        rotationYaw = rot+180;
        shouldRotate=false;
        this.power = power;
        setSize(0.8F, 2.0F);
    }

    /**
     * Used only for power 0 to 4, each of which sets it below; another power leaves the earlier
     * value.
     */
    int distance = 2000;
    @Override
    public boolean interact(EntityPlayer entityplayer)
    {

        if (shouldRotate)
        {
            switch(power){
	        	case 0:
	        		distance=200;
	        	break;
	        	case 1:
	        		distance=500;
	        	break;
	        	case 2:
	        		distance=1000;
	        	break;
	        	case 3:
	        		distance=2000;
	        	break;
	        	case 4:
	        		distance=4000;
	        	break;
            }
            if(power<=4){
            	// Travels along the facing yaw; yaw 90 and distance 500 give x = posX + 500 and z
            	// = posZ + 0 after truncation.
            	x=(int)(posX+Math.sin(Math.toRadians(rotationYaw))*distance);
            	z=(int)(posZ+Math.cos(Math.toRadians(rotationYaw))*distance);
	            y=world.getHeightValue(x, z)+2;
	            // Raises y while stone is found at y or two blocks below, comparing getBlockIdAt
	            // against BlockStone.stone.
	            while(world.getBlockIdAt(x, y, z)==BlockStone.stone || world.getBlockIdAt(x, y-2, z)==BlockStone.stone){
	            	y++;
	            }
	            entityplayer.setPosition(x, y+2, z);
	            // The return portal targets this portal's position, raised by 2, and is placed at
	            // the destination; this portal then becomes fixed.
	            BDEntityPortal e = new BDEntityPortal(world, (int)posX, (int)posY+2, (int)posZ, rotationYaw, power);
	            e.setPosition(x, y-2, z);
	            world.spawnEntityInWorld(e);
	            shouldRotate=false;
            }
            // Power 5 and 6 open the screen with different arguments and leave shouldRotate set,
            // so the portal keeps spinning.
            if(power==5){
            	BDPortalGui gam = new BDPortalGui(world, this);
				ModLoader.getMinecraftInstance().displayGuiScreen(gam);
            }
            if(power==6){
            	BDPortalGui gam = new BDPortalGui(world, this, false);
				ModLoader.getMinecraftInstance().displayGuiScreen(gam);
            }
        }
        else
        {
        	entityplayer.setPosition(x, y+2, z);
        }
        return super.interact(entityplayer);
    }


	@Override
	protected void entityInit()
	{
	}

    @Override
    public void onUpdate()
    {
    	if(shouldRotate){
	    	rotationYaw += angleSpeed;
    	}else{
    		world.spawnParticle("portal", posX+rand.nextFloat()-0.5, posY+rand.nextFloat()*2-0.5, posZ+rand.nextFloat()-0.5, 0, 0, 0);
    		
    	}
        // Only the upper wrap is needed because angleSpeed is positive.
        if (rotationYaw > 360)
        {
            rotationYaw -= 360;
        }
        entityAge++;
    }
    
	/**
	 * Setting a destination also stops the spinning, so later interactions teleport straight
	 * there.
	 */
	public void setCoords(int x, int y, int z) {
		this.x=x;
		this.y=y;
		this.z=z;
		shouldRotate=false;
	}
	
	@Override
	public boolean canBeCollidedWith()
    {
        return true;
    }

	@Override
	public boolean attackEntityFrom(DamageSource damagesource, int i)
    {
		// Returns false after every hit, even the one that removes the portal.
		health--;
		if(health<=0)
        this.setDead();
		return false;
    }

	@Override
	protected void writeEntityToNBT(NBTTagCompound nbttagcompound)
	{
		nbttagcompound.setInteger("Posx", x);
		nbttagcompound.setInteger("Posy", y);
        nbttagcompound.setInteger("Posz", z);
        nbttagcompound.setBoolean("activated", shouldRotate);
        nbttagcompound.setFloat("rot", rotationYaw);
        nbttagcompound.setByte("power", power);
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound nbttagcompound)
	{
        x=nbttagcompound.getInteger("Posx");
        y=nbttagcompound.getInteger("Posy");
        z=nbttagcompound.getInteger("Posz");
        shouldRotate=nbttagcompound.getBoolean("activated");
		rotationYaw=nbttagcompound.getFloat("rot");
		power=nbttagcompound.getByte("power");
	}


}
