/*
 * Iron weapon that uses the iron sword icon and reports 7 damage against entities. Right-click
 * holds it in use. A hit also splashes 4 damage onto every EntityMob in a cube extending 1.5
 * blocks around the struck entity, with the damage credited to the attacker as player damage.
 */
package unnamed;

import java.util.List;

public class AUItemWeaponMonking extends AUItemWeaponBase
{	
	protected AUItemWeaponMonking(int i)
	{
		super(i, ToolMaterial.iron);
		this.iconIndex = Item.ironSword.iconIndex;
	}
	
    /**
     * Called when the equipped item is right clicked.
     */
    @Override
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer ep)
    {
    	// Using the full duration keeps the weapon raised in the bow-style pose until the player
    	// releases.
    	ep.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
        return super.onItemRightClick(itemstack, world, ep);
    }
    
        
    @Override
    public boolean hitEntity(ItemStack itemstack, EntityLiving entityliving, EntityLiving entityliving1)
    {
    	float range = 1.5F;
    	World world = entityliving.worldObj;
    	double mx, my, mz,  max, may, maz;
    	  		
    	mx = entityliving.posX-range;
    	my = entityliving.posY-range;
    	mz = entityliving.posZ-range;
    	
    	max = entityliving.posX+range;
    	may = entityliving.posY+range;
    	maz = entityliving.posZ+range;
    	
    	// The cube spans 1.5 blocks each way from the target, so for a target at x=10 it covers
    	// 8.5 to 11.5. The target itself is excluded and takes only the normal hit.
    	List l = world.getEntitiesWithinAABBExcludingEntity(entityliving, AxisAlignedBB.getBoundingBox(mx, my, mz, max, may, maz));
    	
    	// splash damage to every matching entity around the one that was hit
    	for(int c=0; c<l.size(); c++)
    	{
    		// Only hostile mobs are splashed, so other players and passive animals in the box are
    		// left alone.
    		if ( l.get(c) instanceof EntityMob) 
    		{
    			Entity e = (Entity)l.get(c);
    			e.attackEntityFrom(DamageSource.causePlayerDamage((EntityPlayer)entityliving1), 4);
    		}
    	}
    	
		return super.hitEntity(itemstack, entityliving, entityliving1);
    }
    
    public boolean isAreaOfEffect()
    {
    	return true;
    }

    /**
     * Returns the damage against a given entity.
     */
    public int getDamageVsEntity(Entity entity)
    {
    	return 7;
    }
        
    /**
     * How long it takes to use or consume an item
     */
    @Override
    public int getMaxItemUseDuration(ItemStack itemstack)
    {
        return 72000;
    }
    
    @Override
    public void onUpdate(ItemStack itemstack, World world, Entity entity, int i, boolean flag)
    {
    	// Only delegates, so per-tick behaviour is the same as the parent weapon's.
    	super.onUpdate(itemstack, world, entity, i, flag);
    }
}
