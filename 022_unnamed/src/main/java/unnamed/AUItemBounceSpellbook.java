/*
 * Spellbook form of the bounce scroll. A held right-click releases a bounce ball with twice the
 * charge, capped at 180. While its damage value is above zero, onUpdate repels the entities around
 * the holder every tick, counting the damage up and charging food once it passes 50. The glint
 * shows whenever the damage is above zero.
 */
package unnamed;

import java.util.List;

public class AUItemBounceSpellbook extends Item {

	protected AUItemBounceSpellbook(int par1) {
		super(par1);
		
		this.iconIndex = 59;
		this.maxStackSize = 1;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
	{
		par3EntityPlayer.setItemInUse(par1ItemStack, getMaxItemUseDuration(par1ItemStack));
        return super.onItemRightClick(par1ItemStack, par2World, par3EntityPlayer);
    
	}
	
	@Override
	public void onPlayerStoppedUsing(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer, int par4)
	{

		// j is the ticks held, capped at 90 and then doubled. A 60-tick hold gives 120, and any
		// hold of 90 or more gives 180.
		int j = getMaxItemUseDuration(par1ItemStack) - par4;
        if (j > 90)
        	j=90;
        j*=2;
        par2World.spawnEntityInWorld(new BDBallBounce(par2World, par3EntityPlayer, j));
        super.onPlayerStoppedUsing(par1ItemStack, par2World, par3EntityPlayer, par4);
	}

	@Override
	public void onUpdate(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
    {
		// while active the damage value counts the ticks; past 50 it starts costing food
		if(par3Entity instanceof EntityPlayer){
			EntityPlayer p = (EntityPlayer)par3Entity;
			// Runs only for a player holding a positive damage value with food left or in creative
			// mode. Damage 0 leaves the book idle.
			if(par1ItemStack.getItemDamage()>0 && (p.getFoodStats().getFoodLevel() > 0 || p.capabilities.isCreativeMode)){
				// Damage advances by one each tick, and by a second one once it is past 50. From
				// then on each tick also costs one food point, so outside creative mode the effect
				// stops when food reaches zero.
				par1ItemStack.setItemDamage(par1ItemStack.getItemDamage()+1);
				repel(par2World, par3Entity);
				if(par1ItemStack.getItemDamage() > 50){
					p.getFoodStats().addStats(-1, 0.0F);
					par1ItemStack.setItemDamage(par1ItemStack.getItemDamage()+1);
				}
			}
		}
		super.onUpdate(par1ItemStack, par2World, par3Entity, par4, par5);
    }
	
	public void repel(World par2World, Entity ent)
    {
        // The box reaches four blocks on each side of the entity, floored, one block less than the
        // scroll's repel.
        double explosionSize = 3D;
    	int minX = MathHelper.floor_double(ent.posX-explosionSize-1);
        int maxX = MathHelper.floor_double(ent.posX+explosionSize+1);
        
        int minY = MathHelper.floor_double(ent.posY-explosionSize-1);
        int maxY = MathHelper.floor_double(ent.posY+explosionSize+1);
        
        int minZ = MathHelper.floor_double(ent.posZ-explosionSize-1);
        int maxZ = MathHelper.floor_double(ent.posZ+explosionSize+1);        
        
    	List l = par2World.getEntitiesWithinAABBExcludingEntity(ent, AxisAlignedBB.getBoundingBox(minX, minY, minZ, maxX, maxY, maxZ));
    	for(int i=0;i<l.size();i++){
    		Entity ex=(Entity)l.get(i);
    		// Velocity is the vector from the holder to each entity divided by 10, so an entity 3
    		// blocks east is given motionX 0.3.
    		Vec3 diference = Vec3.createVectorHelper(ent.posX-ex.posX, ent.posY-ex.posY,ent.posZ-ex.posZ);
    		ex.motionX = -diference.xCoord/10;
    		ex.motionY = -diference.yCoord/10;
    		ex.motionZ = -diference.zCoord/10;
    	}
       
    }
	
	@Override
	public int getMaxItemUseDuration(ItemStack itemstack) {
		
		return 72000;
	}
	
	@Override
	public int getColorFromDamage(int par1ItemStack, int par2)
    {
		return 0xffff00;
    }
	
	@Override
	public EnumAction getItemUseAction(ItemStack par1ItemStack) {
		return EnumAction.block;
	}
	
	@Override
	public boolean hasEffect(ItemStack par1ItemStack)
    {
        return par1ItemStack.getItemDamage()>0;
    }
	
	@Override
	public EnumRarity getRarity(ItemStack par1ItemStack) {
		return EnumRarity.rare;
	}
	
	@Override
    public String getItemDisplayName(ItemStack par1ItemStack) {
		String n = (String)mod_adventureItems.lang.get(getItemName());
        return n != null ? n : "Bounce spellbook";
		
	}
	
	@Override
	public void addInformation(ItemStack itemstack, List list)
	{
		// Tooltip lines are read from the item name plus 0, 1 and so on, stopping at the first
		// missing key.
		for(int i = 0; mod_adventureItems.lang.get(this.getItemName() +i) != null; i++)
			list.add(mod_adventureItems.lang.get(this.getItemName() +i));
		super.addInformation(itemstack, list);
	}
}
