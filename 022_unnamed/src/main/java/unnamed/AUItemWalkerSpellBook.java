/*
 * Spell-book version of the toggle item: holding and releasing use flips the item damage between
 * idle zero and an active counter. While active, each update costs food on the same 200 cycle,
 * adds regeneration and resistance, adds speed only while fall distance is non-zero, and adds jump
 * boost only on the ground. It also zeroes vertical motion, so the player neither rises nor falls
 * from motion alone. Running out of food outside creative mode switches it off. Name and tooltip
 * lines come from mod_adventureItems.lang.
 */
package unnamed;

import java.util.List;

public class AUItemWalkerSpellBook extends Item
{   
	int cooldown;

	protected AUItemWalkerSpellBook(int i)
	{
		super(i);
        maxStackSize = 1; 
		iconIndex = 59;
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
    	// Zero becomes 1 to start the active count, and any other value returns to idle zero.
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
    	EntityPlayer e = (EntityPlayer)entity;
    	if( itemstack.getItemDamage() >= 1 )
    	{
    		// Empty food outside creative mode turns the book off, and no effects are applied on
    		// that update.
    		if(e.getFoodStats().getFoodLevel()<=0 && !e.capabilities.isCreativeMode)
    		{
    			itemstack.setItemDamage(0);
    		}else{
    			// Damage works as a counter: from 1 it reaches 200 after 199 updates, takes one
    			// food point, then goes back to 1 so the book stays active.
    			itemstack.setItemDamage( itemstack.getItemDamage()+1 );
			    // every 200 ticks while active, one point of food is consumed
			    if( itemstack.getItemDamage() >= 200 )
			    {
			    	e.getFoodStats().addStats(-1, 0.0F);
			    	itemstack.setItemDamage(1);
			    }
			    // Without braces this condition covers only the speed effect, and regeneration on
			    // the next line is applied whatever the fall distance.
			    if(e.fallDistance!=0)
			    e.addPotionEffect ( new PotionEffect ( Potion.speed.id, 1, 5 ) );
    			e.addPotionEffect ( new PotionEffect ( Potion.regeneration.id, 1, 8 ) );
    			// Likewise this test covers only the jump effect, and resistance is always
    			// applied.
    			if(e.onGround)
    			e.addPotionEffect ( new PotionEffect ( Potion.jump.id, 1, 2 ) );
    			e.addPotionEffect ( new PotionEffect ( Potion.resistance.id, 1, 2 ) );
    			// Vertical motion is cleared on every active update. Because the water boost is
    			// added after this line, jumping in water still lifts the player.
    			e.motionY = 0.0F;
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
        // Epic rarity sets this book apart from the scroll, which is marked rare.
        return EnumRarity.epic;
    }

	public boolean isCharged(ItemStack itemstack)
	{    	
	    if( itemstack.getItemDamage() >= 1 )
	    {
	    	return true;
	    }
	    return false;
	}
	
    public String getLocalizedName(ItemStack par1ItemStack)
    {
        String n = (String)mod_adventureItems.lang.get(this.getUnlocalizedName());
    	// Without a language entry the name falls back to the raw key string, not a readable name.
    	return n != null ? n : "item.WalkerSpellBook";
    }
    
    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @Override
    public void addInformation(ItemStack itemstack, List list)
    {
    	for(int i=0; mod_adventureItems.lang.get(this.getUnlocalizedName()+i)!=null;++i)
    	{
    		list.add( mod_adventureItems.lang.get(this.getUnlocalizedName()+i) );
    	}
    	super.addInformation(itemstack, list);
    }

}
