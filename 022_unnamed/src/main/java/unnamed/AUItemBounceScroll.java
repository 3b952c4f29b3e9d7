/*
 * Scroll charged by holding right-click. Releasing it spawns a bounce ball entity whose strength
 * is the number of ticks held, capped at 90. It also offers repel, which spends a food point to
 * shove the entities around the player directly away from them.
 */
package unnamed;

import java.util.List;

public class AUItemBounceScroll extends Item {

	protected AUItemBounceScroll(int par1) {
		super(par1);
		this.maxStackSize = 1;
		this.iconIndex = 58;
	}
	
	@Override
	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
	{
		// Starts using the item for the full 72000-tick duration, and the count left at release
		// gives the charge time.
		par3EntityPlayer.setItemInUse(par1ItemStack, getMaxItemUseDuration(par1ItemStack));
        return super.onItemRightClick(par1ItemStack, par2World, par3EntityPlayer);
    
	}
	
	@Override
	public void onPlayerStoppedUsing(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer, int par4)
	{

		// Ticks held equal the full duration minus the remaining count. Released with 71960 left,
		// j is 40, and holding 90 ticks or longer gives 90.
		int j = getMaxItemUseDuration(par1ItemStack) - par4;
        if (j > 90)
        	j=90;
        par2World.spawnEntityInWorld(new BDBallBounce(par2World, par3EntityPlayer, j));
        super.onPlayerStoppedUsing(par1ItemStack, par2World, par3EntityPlayer, par4);
	}
	
	@Override
	public int getMaxItemUseDuration(ItemStack itemstack) {
		
		return 72000;
	}
	
	// pushes nearby entities away, costs one food point
	public void repel(World par2World, EntityPlayer par3EntityPlayer)
	{
		// Needs more than one food point unless the player is in creative mode, and the point is
		// subtracted in creative mode as well.
		if(par3EntityPlayer.getFoodStats().getFoodLevel() > 1 || par3EntityPlayer.capabilities.isCreativeMode){
			par3EntityPlayer.getFoodStats().addStats(-1, 0.0F);
	        double explosionSize = 4D;
	    	// The search box reaches explosionSize plus one block past the player on each axis,
	    	// floored. At x 100.5 it spans 95 to 105.
	    	int minX = MathHelper.floor_double(par3EntityPlayer.posX-explosionSize-1);
	        int maxX = MathHelper.floor_double(par3EntityPlayer.posX+explosionSize+1);
	        
	        int minY = MathHelper.floor_double(par3EntityPlayer.posY-explosionSize-1);
	        int maxY = MathHelper.floor_double(par3EntityPlayer.posY+explosionSize+1);
	        
	        int minZ = MathHelper.floor_double(par3EntityPlayer.posZ-explosionSize-1);
	        int maxZ = MathHelper.floor_double(par3EntityPlayer.posZ+explosionSize+1);        
	        
	    		List l = par2World.getEntitiesWithinAABBExcludingEntity(par3EntityPlayer, AxisAlignedBB.getBoundingBox(minX, minY, minZ, maxX, maxY, maxZ));
	    	for(int i=0;i<l.size();i++){
	    		Entity ex=(Entity)l.get(i);
	    		// Each entity's velocity is replaced by the unscaled vector from the player to it.
	    		// An entity 3 blocks east gets motionX 3, so farther entities are thrown harder.
	    		Vec3 diference = Vec3.createVectorHelper(par3EntityPlayer.posX-ex.posX, par3EntityPlayer.posY-ex.posY,par3EntityPlayer.posZ-ex.posZ);
	    		ex.motionX = -diference.xCoord;
	    		ex.motionY = -diference.yCoord;
	    		ex.motionZ = -diference.zCoord;
	    	}
		}
       
    }
	
	@Override
	public int getColorFromDamage(int par1ItemStack, int par2)
    {
		return 0xffff00;
    }
	
	@Override
	public EnumAction getItemUseAction(ItemStack par1ItemStack) {
		return EnumAction.EAT;
	}
	
	@Override
	public EnumRarity getRarity(ItemStack par1ItemStack) {
		return EnumRarity.RARE;
	}
	
	@Override
    public String getItemDisplayName(ItemStack par1ItemStack) {
		String n = (String)mod_adventureItems.lang.get(getItemName());
        return n != null ? n : "Bounce scroll";
	}
	
	@Override
	public void addInformation(ItemStack itemstack, List list)
	{
		for(int i = 0; mod_adventureItems.lang.get(this.getItemName() +i) != null; i++)
			list.add(mod_adventureItems.lang.get(this.getItemName() +i));
		super.addInformation(itemstack, list);
	}
}
