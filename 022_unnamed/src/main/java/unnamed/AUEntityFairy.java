/*
 * Small flying entity whose int type holds an effect (type % 100) and a level (type / 100 + 1);
 * for example, type 253 is effect 53 at level 3. A wild fairy (player null) drifts at random and
 * applies its effect to players who touch or use it, or can be caught with a bottle. A bound fairy
 * follows its player and runs a behaviour chosen by type. At most one bound fairy is kept in the
 * static mod_adventureItems.fairy, and setPlayer and setDead keep that slot current. The
 * item-saving types fill the shared mod_adventureItems.items buffer while the player sleeps, and
 * type 99 drops it back out.
 */
package unnamed;

import java.util.List;

public class AUEntityFairy extends Entity{

	boolean wingSwing = false;
	
	/**
	 * Size in thirtieths of a block for the collision box; 8 gives about 0.27.
	 */
	int sizeVariation = 10;
	
	int type;
	
	EntityPlayer player;

	/**
	 * Ticks left before a wild fairy picks a new random direction.
	 */
	int moveTime = 100;
	
	boolean hide;
	
	/**
	 * Index of the next buffered item that the giver type drops.
	 */
	int jocker = 0;
	/**
	 * Successful attacks left before an offensive fairy dies.
	 */
	int uses = 10;
	
	public AUEntityFairy(World par1World) {
		super(par1World);
		this.setSize(8);
		type = mod_adventureItems.fairyBottle.getRandomType();
		// Higher levels shrink the fairy: size 6 above 100 and size 4 above 200.
		if(type > 100) setSize(6);
		if(type > 200) setSize(4);
		restartMovement();
	}

	/**
	 * A bound fairy spawns at the player's position with size 2. setPlayer runs first and retires
	 * any earlier bound fairy.
	 */
	public AUEntityFairy(EntityPlayer play, int typed) {
		super(play.worldObj);
		setPlayer(play);
		sizeVariation = 2;
		this.setSize(sizeVariation/30f, sizeVariation/30f);
		this.posX = play.posX;
		this.posY = play.posY;
		this.posZ = play.posZ;
		type = typed;
	}

	 protected void setSize(int s){
		 sizeVariation = s;
		 super.setSize(s/30f, s/30f);
	
	 }
	
	public void setType(int typed){
		type = typed;
		if(type>90) setSize(4);
	}

    protected void entityInit()
    {

    }
    
	public void onCollideWithPlayer(EntityPlayer par1EntityPlayer)
	{	if(player==null && mod_adventureItems.fairy == null){
			// Only a wild fairy acts, and only while no bound fairy exists. Effects 51 to 89 are
			// harmful, and the fairy survives them. Any other effect kills the fairy only when
			// applyEffect returns true.
			if(type%100 > 50 && type%100 < 90){
				mod_adventureItems.fairyBottle.applyNociveEffect(par1EntityPlayer, type%100, type/100 +1, worldObj);
			} else if(mod_adventureItems.fairyBottle.applyEffect(par1EntityPlayer, type%100, type/100 +1)) this.setDead();
		}
						
		super.onCollideWithPlayer(par1EntityPlayer);
	}
	
	public float getSize(){
		// Returns twice the box side: size 8 gives about 0.53.
		return sizeVariation / 15f;
	}
	
	public int getColor(){
		return mod_adventureItems.fairyBottle.getColorFromFairy(type);
	}
	
    public boolean interact(EntityPlayer par1EntityPlayer)
    {
    	// 374 is the item id of the glass bottle
    	if(par1EntityPlayer.inventory.getCurrentItem()!=null && par1EntityPlayer.inventory.getCurrentItem().getItem().itemID==374){
    		// Capturing consumes one bottle and gives a fairy bottle whose damage value is the
    		// full type, so the level survives. Otherwise a wild fairy applies its effect and dies
    		// even if the effect fails.
    		par1EntityPlayer.inventory.consumeInventoryItem(374);
    		par1EntityPlayer.inventory.addItemStackToInventory(new ItemStack(mod_adventureItems.fairyBottle, 1, type));
    		this.setDead();
    	} else if(player == null){
    		mod_adventureItems.fairyBottle.applyEffect(par1EntityPlayer, type%100, type/100 +1);
    		this.setDead();
    	}
    	return super.interact(par1EntityPlayer);
    }

    public void onUpdate()
    {
    	
		// Flips every tick, so any reader of the wing state sees it alternate each frame.
		wingSwing = !wingSwing;
		
		if(player!=null){
			isAirBorne=true;
			onUpdateOnPlayer();
			// Type 10 lights the cell at the player's feet, or at its own position when wild. Only
			// air or an existing light block is replaced.
			if(type == 10 && (worldObj.getBlockId(MathHelper.floor_double(player.posX), (int) this.player.posY, MathHelper.floor_double(player.posZ)) == 0 ||  worldObj.getBlockId(MathHelper.floor_double(player.posX), (int) this.player.posY, MathHelper.floor_double(player.posZ)) == mod_betterDungeons.lightBlockID))
				worldObj.setBlock(MathHelper.floor_double(player.posX), (int) this.player.posY, MathHelper.floor_double(player.posZ), mod_betterDungeons.lightBlockID); 

		
		} else{ 
			onLivingUpdate();
			if(type == 10 && (worldObj.getBlockId(MathHelper.floor_double(this.posX), (int) this.posY, MathHelper.floor_double(this.posZ)) == 0 ||  worldObj.getBlockId(MathHelper.floor_double(this.posX), (int) this.posY, MathHelper.floor_double(this.posZ)) == mod_betterDungeons.lightBlockID))
				worldObj.setBlock(MathHelper.floor_double(this.posX), (int) this.posY, MathHelper.floor_double(this.posZ), mod_betterDungeons.lightBlockID); 

		}
	    super.onUpdate();


    }
    
    
    
    public void onLivingUpdate() {
    	// Moves first. A new direction is chosen when the timer runs out or the fairy bumps into
    	// something.
    	moveEntity(this.motionX, this.motionY, this.motionZ);
    	if(moveTime<=0 || this.isCollided){
    	  	restartMovement();
    	}
    	moveTime--;
    }
    
    private void restartMovement() {
		// X and Z speed fall in [-1/6, 1/6), Y in [-0.1, 0.1), and the duration is 0 to 49 ticks.
		motionX = (rand.nextDouble()-0.5)/3;
    	motionY = (rand.nextDouble()-0.5)/5;
    	motionZ = (rand.nextDouble()-0.5)/3;
    	moveTime = rand.nextInt(50);
	}

	public void onUpdateOnPlayer(){
		// Types 96 to 98 save items, 99 gives them back, and 50 to 89 attack. Any other type only
		// checks whether the player has died.
		if(type==98 || type == 97 || type==96) AIItemSaver();
		else if(type==99) AIItemGiver();
		else if (type>=50 && type<90) AIOffensive();
		else if(player.isDead) this.setDead();
    }

    
    public void stayOnEntity(Entity e, float n){
    	// The posX/Y/Z values set here are replaced by setPosition. The fairy circles the entity
    	// at 1.2 times its width, one turn about every 63 ticks, and bobs by up to 0.5 above
    	// height n. Example: width 0.6 gives a radius of 0.72.
    	moveTime++;
		posX = e.posX + 2 + (e.width*4f);		
		posY = e.posY + n;
		posZ = e.posZ;
    	setPosition(e.posX+ (Math.cos((this.ticksExisted/10f))*e.width*1.2), e.posY + ((Math.cos((this.ticksExisted/(33f)))/2)) +n, e.posZ+ (Math.sin((this.ticksExisted/10f))*e.width*1.2));
    }
    
    public void stayOnPlayer(){
    	stayOnEntity(this.player, 0.3f);
    }
    
	public void attackTarget(EntityLivingBase e){
		// Unlike the touch path, the full type is passed here rather than type % 100. Only a
		// successful effect shows particles for types 50 and 51 and uses up a charge.
		if(mod_adventureItems.fairyBottle.applyNociveEffect(e, type, type/100 +1, worldObj)){
			if(type == 50)
				for(int i = 0; i < 3; i++) this.worldObj.spawnParticle("mobSpell", posX + ((rand.nextDouble()-0.5)/2), posY + ((rand.nextDouble()-0.5)/2), posZ + ((rand.nextDouble()-0.5)/2), 0.5d, 1d, 0.5d);
			else if(type == 51)
				for(int i = 0; i < 3; i++) this.worldObj.spawnParticle("mobSpell", posX + ((rand.nextDouble()-0.5)/2), posY + ((rand.nextDouble()-0.5)/2), posZ + ((rand.nextDouble()-0.5)/2), 0d, 0d, 1d);
			uses--;
			if(uses<=0)this.setDead();
		}
	}
    
    
	public void setDead(){
		// Clears the shared slot so a new bound fairy can be made.
		if(player!= null) mod_adventureItems.fairy = null;
		super.setDead();
	}

	/**
	 * IA
	 */
	
	private void AIItemSaver(){
		stayOnPlayer();
		// Runs once while the player sleeps and no stored items are pending; up to 34 nearby
		// dropped items are taken (27 for the chest type).
		if(player.sleeping && mod_adventureItems.items == null){
			mod_adventureItems.items = new ItemStack[34];
			List list = this.worldObj.getEntitiesWithinAABBExcludingEntity(player, player.boundingBox.expand(3, 3, 3));
			int cont = 0;
			boolean flag = false;
            for (int j = 0; j < list.size() && cont < (this.type == 98 ? 27 : mod_adventureItems.items.length); ++j)
            {
                Entity entity1 = (Entity)list.get(j);

                if (entity1.getClass() == EntityItem.class)
                {flag=true;
                	ItemStack is = ((EntityItem)entity1).item;
                	if(type==96) {
                		if(is.getItem() instanceof ItemFood || is.getItem().canHarvest(is)){
                			mod_adventureItems.items[cont] = ((EntityItem)entity1).item;
                			entity1.setDead();
                			cont++;
                		}
                	} else {
                		mod_adventureItems.items[cont] = ((EntityItem)entity1).item;
                		entity1.setDead();
                		cont++;
                	}
                }
            }
            if(!flag){
            	mod_adventureItems.items=null;
            } else if(this.type == 98){
            	// Type 98 places a chest and fills up to 27 slots, stopping at the first empty
            	// entry; other types keep the items for the giver type.
            	worldObj.setBlock((int)posX, (int)posY, (int)posZ, Block.chest.blockID);
            	TileEntityChest t = (TileEntityChest) worldObj.getBlockTileEntity((int)posX, (int)posY, (int)posZ);
            	for(int i=0; i < mod_adventureItems.items.length && i < 27 && mod_adventureItems.items[i]!=null; i++){
            		t.setInventorySlotContents(i, mod_adventureItems.items[i]);
            	}
            	mod_adventureItems.items=null;
            }
        	
            this.setDead();

		}
	}
	
	/**
	 * While the buffer exists, each tick has a 1 in 20 chance to drop the next item at the fairy,
	 * about one every 20 ticks. The first empty entry, or reaching index length - 1, clears the
	 * buffer and kills the fairy.
	 */
	private void AIItemGiver(){
		stayOnPlayer();
		if(mod_adventureItems.items==null) this.setDead();
		else if(jocker >= mod_adventureItems.items.length-1){
			mod_adventureItems.items = null;
			this.setDead();
		}
		if(mod_adventureItems.items!=null && rand.nextInt(20)==0){
			if(mod_adventureItems.items[jocker]!=null) {
				worldObj.spawnEntityInWorld(new EntityItem(worldObj, posX, posY, posZ, mod_adventureItems.items[jocker]));
				mod_adventureItems.items[jocker]=null;
			} else {
				mod_adventureItems.items=null;
				this.setDead();
			}
			jocker++;
		}
	}

	private void AIOffensive(){
		if(player.isDead) this.setDead();
		if(player.getAttackTarget()==null){
			stayOnPlayer();
		} else if(player.getAttackTarget().getDistanceToEntity(player)<200) {
			if(player.getAttackTarget() instanceof EntityLivingBase){
				EntityLivingBase e = (EntityLivingBase) player.getAttackTarget();
				if(e.getDistanceToEntity(this)>e.width*12){
		    		double d=this.posX-e.posX;
		    		double d1=this.posY-e.posY-e.width;
		    		double d2=this.posZ-e.posZ;
		    		Vec3 v=Vec3.createVectorHelper(d, d1, d2);
		    		v=v.normalize();
		    		this.motionX=-v.xCoord/2;
		    		this.motionZ=-v.zCoord/2;
		    		this.motionY=-v.yCoord/2;
		    		moveEntity(this.motionX, this.motionY, this.motionZ);
				} else {
					stayOnEntity((Entity) e, e.height );
					attackTarget((EntityLivingBase) e);
				}

			}
		} else {
			stayOnPlayer();
		}
	}
    
	public AxisAlignedBB getCollisionBoxOf(Entity par1Entity) {
		return par1Entity.boundingBox;
	}

	public AxisAlignedBB getCollisionBox() {
		// Returns no solid box, and canBeCollidedWith is true only while wild, so only wild
		// fairies can be hit or clicked.
		return null;
	}

	public boolean attackEntityFrom(DamageSource par1DamageSource, int par2) {
        // A hit wild fairy halves its horizontal speed and drops at 0.4 per tick for the next 20
        // ticks.
        if(player== null){
        	motionX/=2;
        	motionZ/=2;
        	motionY=-0.4d;
        	moveTime=20;
        }
		return super.attackEntityFrom(par1DamageSource, par2);
	}

	public boolean canBeCollidedWith() {
		return player==null;
	}

	public boolean isAlive() {
		return !this.isDead;
	}

	
    protected void readEntityFromNBT(NBTTagCompound nbttagcompound){
        type = nbttagcompound.getInteger("type");
        // The fairy is re-bound only when a player with the saved name is present in the world.
        String playerName = nbttagcompound.getString("player");
        if(playerName != null){
        	EntityPlayer player = worldObj.getPlayerEntityByName(playerName);
        	if(player!=null)setPlayer(player);
        }
    }
    
    protected void writeEntityToNBT(NBTTagCompound nbttagcompound){
        if(player != null) nbttagcompound.setString("player", player.entityName);
        else nbttagcompound.setString("player", "");
        
        nbttagcompound.setInteger("type", type);
    }
	
    private void setPlayer(EntityPlayer play){
    	// The old fairy must die before this one is stored; its setDead clears the slot and would
    	// otherwise erase the new entry.
    	if(mod_adventureItems.fairy !=null) mod_adventureItems.fairy.setDead();
    	mod_adventureItems.fairy = this;
    	player = play;
    	
    }
    
    public boolean isInRangeToRender(double par1)
    {
    	// par1 is compared with the square of 256 times the average edge. Example: an edge of 0.27
    	// gives a render range of about 68 blocks.
    	double d = this.boundingBox.getAverageEdgeLength()*4.0D;
    	return par1 < (d *= 64.0D) * d;
    }
}
