/*
 * Item that switches between an idle and an active state when the player holds and then releases
 * use, with the item damage value serving as both the state and a tick counter. Right-click starts
 * a bow-style use that lasts until release. Releasing flips damage between zero and non-zero.
 * While damage is at least 1, each update drains food, renews brief speed and regeneration, and
 * lifts a player jumping in water. Display name and tooltip text come from
 * mod_adventureItems.lang, keyed by the unlocalized name.
 */
package unnamed;

import java.util.List;

public class AUItemWalkerScroll extends Item
{   
	int cooldown;

	protected AUItemWalkerScroll(int i)
	{
		super(i);
        maxStackSize = 1; 
		iconIndex = 58;
	}
	
	@Override
	public boolean onItemUse(
            ItemStack itemstack,
            EntityPlayer entityplayer,
            World world,
            int i,
            int j,
            int k,
            int l)
    {
    	
		return super.onItemUse(itemstack, entityplayer, world, i, j, k, l);
    }
	
    @Override
    public ItemStack onItemRightClick(
        ItemStack itemstack,
        World world,
        EntityPlayer entityplayer)
    {
		// The long use duration keeps the item in use until the player lets go, and letting go is
		// what reaches onPlayerStoppedUsing.
		entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
		return super.onItemRightClick(itemstack, world, entityplayer);
		
    }
    
    @Override
    public void onPlayerStoppedUsing(
        ItemStack itemstack,
        World world,
        EntityPlayer entityplayer,
        int i)
    {
    	// Idle 0 becomes 1, which starts the active counter, and any non-zero count, say 57, drops
    	// straight back to 0.
    	itemstack.setItemDamage( itemstack.getItemDamage()==0?1:0 );
        super.onPlayerStoppedUsing(itemstack, world, entityplayer, i);
    }
    
    /**
     * Tint colour applied to the item for the given damage value and render pass
     */
    public int getRenderColor(int par1, int par2)
    {
        return 0x8888df;
    }
    
    @Override
    public void onUpdate(ItemStack itemstack, World world, Entity entity, int i, boolean flag)
    {
    	if( itemstack.getItemDamage() >= 1 )
    	{
        	EntityPlayer e = (EntityPlayer)entity;
    		// With no food left outside creative mode the scroll turns itself off instead of going
    		// on draining.
    		if(e.getFoodStats().getFoodLevel()<=0 && !e.capabilities.isCreativeMode)
    		{
    			itemstack.setItemDamage(0);
    		}else{
    			// Damage counts updates while active: starting at 1 it reaches 200 after 199
    			// updates, which costs one food point and restarts the count.
    			itemstack.setItemDamage( itemstack.getItemDamage()+1 );
			    // every 200 ticks while active, one point of food is consumed
			    if( itemstack.getItemDamage() >= 200 )
			    {
			    	e.getFoodStats().addStats(-1, 0.0F);
			    	// Reset to 1 rather than 0 so the scroll stays active after paying the food
			    	// cost.
			    	itemstack.setItemDamage(1);
			    }
			    
				// Each effect lasts a single tick, so it holds only while it is renewed every
				// update and fades once the scroll goes idle.
				e.addPotionEffect ( new PotionEffect ( Potion.speed.id, 1, 2 ) );
    			e.addPotionEffect ( new PotionEffect ( Potion.regeneration.id, 1, 2 ) );
    			
			    if(e.inWater && e.isJumping)
				{
					e.addVelocity(0, 1.2D, 0);
				}
    		}
    	}
    	super.onUpdate(itemstack, world, entity, i, flag);
    }
    
	public int getMaxItemUseDuration(ItemStack itemstack)
    {
		// A duration this long is never reached in normal play, so only releasing ends the use.
		return 72000;
    }
	
    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public EnumAction getItemUseAction(ItemStack itemstack)
    {    	
        return EnumAction.bow;
    }
    
    /**
     * Rarity shown for this item
     */
    public EnumRarity getRarity(ItemStack itemstack)
    {
        return EnumRarity.rare;
    }

	public boolean isCharged(ItemStack itemstack)
	{    	
	    // Any non-zero damage counts as charged, so this matches the active test in onUpdate.
	    if( itemstack.getItemDamage() >= 1 )
	    {
	    	return true;
	    }
	    return false;
	}
	
    public String getLocalizedName(ItemStack par1ItemStack)
    {
        String n = (String)mod_adventureItems.lang.get(this.getUnlocalizedName());
    	return n != null ? n : "Walker scroll";
    }
    
    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @Override
    public void addInformation(ItemStack itemstack, List list)
    {
    	// Tooltip lines are read as name+0, name+1 and so on, and the loop stops at the first
    	// missing index, so a gap hides every later line.
    	for(int i=0; mod_adventureItems.lang.get(this.getUnlocalizedName()+i)!=null;++i)
    	{
    		list.add( mod_adventureItems.lang.get(this.getUnlocalizedName()+i) );
    	}
    	super.addInformation(itemstack, list);
    }

}
