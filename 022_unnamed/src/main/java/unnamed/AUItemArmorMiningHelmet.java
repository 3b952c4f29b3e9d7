/*
 * Helmet that lights up what the wearer looks at by placing the light block from
 * mod_betterDungeons next to the surface hit by a ray up to 80 blocks long. updateEquipped
 * triggers this while the helmet is worn and the player is not sneaking. onUpdate also triggers it
 * for a creative player holding the stack in hand. Right-click moves the helmet straight to the
 * head slot when that slot is empty, and the item is drawn in two passes with a leather helmet
 * overlay.
 */
package unnamed;

import java.util.List;

public class AUItemArmorMiningHelmet extends ItemArmor {
	public AUItemArmorMiningHelmet(int i, EnumArmorMaterial enumarmormaterial, int j, int k) {
		super(i, enumarmormaterial, j, k);
		iconIndex = Item.aW.getIconFromDamage(11);
	}

	public boolean i() {
		return false;
	}
	
	@Override
	public EnumAction getItemUseAction(ItemStack par1ItemStack) {
        return super.getItemUseAction(par1ItemStack);
    }
	
	public boolean requiresMultipleRenderPasses(){
		return true;
	}
	@Override
	public int getIconFromDamageForRenderPass(int par1ItemStack, int par2) {
		// Pass 0 draws the helmet's own icon, and any later pass draws the leather helmet icon on
		// top.
		if (par2 > 0) {
            return Item.helmetLeather.iconIndex;
        } else {
            return iconIndex;
        }
    }
	
	@Override
	public int getItemEnchantability() {
        // Enchantability follows the gold material whatever material the helmet was built with.
        return EnumArmorMaterial.GOLD.getEnchantability();
    }
	
	@Override
	public boolean isItemTool(ItemStack par1ItemStack)
    {
        return true;
    }
	
	@Override
    public String getItemDisplayName(ItemStack par1ItemStack) {
		// The name comes from the mod's language table, with a fixed English fallback when the key
		// is missing.
		String n = (String)mod_adventureItems.lang.get(getItemName());
        return n != null ? n : "Miner helmet";
	}
	
	@Override
	public void addInformation(ItemStack itemstack, List list)
	{
		// Tooltip lines are read from keys made of the item name plus 0, 1, 2 and so on, stopping
		// at the first missing key. With keys for 0 and 1 but not 2, two lines are added.
		for(int i = 0; mod_adventureItems.lang.get(this.getItemName() +i) != null; i++)
			list.add(mod_adventureItems.lang.get(this.getItemName() +i));
		super.addInformation(itemstack, list);
	}
	
	public void updateEquipped(World world, EntityPlayer player) {
		if(!player.isSneaking())
		giveLight(player, world);
	}
	
	@Override
	 public void onUpdate(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
	    {
		 	// The casts assume the holder is a player. The light is given only in creative mode
		 	// and only when this exact stack is the selected hotbar item.
		 	if(((EntityPlayer)par3Entity).capabilities.isCreativeMode && ((EntityPlayer)par3Entity).inventory.getCurrentItem() == par1ItemStack)
		 		giveLight((EntityPlayer)par3Entity,par2World);
			 super.onUpdate(par1ItemStack, par2World, par3Entity, par4, par5);
	    }
	
	@Override
	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		// put the helmet on directly when the head slot is free
		if(par3EntityPlayer.inventory.armorInventory[3]==null){
			// Index 3 of armorInventory is the head slot. The selected slot is cleared first so
			// the same stack does not stay in both places.
			par3EntityPlayer.inventory.setInventorySlotContents(par3EntityPlayer.inventory.currentItem, null);
			par3EntityPlayer.inventory.armorInventory[3]=par1ItemStack;
			
		}
			
        return super.onItemRightClick(par1ItemStack, par2World, par3EntityPlayer);
    }
	
	
	// places a light block where the player is looking
	public void giveLight(EntityPlayer par3EntityPlayer, World world){
		double d = (double)80;
        // The ray runs from the player's position to a point 80 blocks along the look direction.
        Vec3 vec3d = Vec3.createVectorHelper(par3EntityPlayer.posX, par3EntityPlayer.posY, par3EntityPlayer.posZ);
        Vec3 vec3d1 = Vec3.createVectorHelper((par3EntityPlayer.posX + par3EntityPlayer.getLookVec().xCoord * d), (par3EntityPlayer.posY + par3EntityPlayer.getLookVec().yCoord * d), (par3EntityPlayer.posZ + par3EntityPlayer.getLookVec().zCoord * d));
        MovingObjectPosition movingobjectpos = world.rayTraceBlocks(vec3d, vec3d1,true);
        // Entities are gathered from the player's box stretched 40 blocks along the look direction
        // and grown by one block on every side. Each collidable one is tested for an intercept
        // with the same ray, and a hit is recorded on that intercept's own result object.
        List list = world.getEntitiesWithinAABBExcludingEntity(par3EntityPlayer, par3EntityPlayer.boundingBox.addCoord(par3EntityPlayer.getLookVec().xCoord * 40.0D, par3EntityPlayer.getLookVec().yCoord * 40.0D, par3EntityPlayer.getLookVec().zCoord * 40.0D).expand(1.0D, 1.0D, 1.0D));
        double d2 = 0D;
        for (int l = 0; l < list.size(); l++)
        {
            Entity entity = (Entity)list.get(l);
            if (entity.canBeCollidedWith())
            {
                float f1 = 1.0F;
                AxisAlignedBB axisalignedbb = entity.boundingBox.expand(f1, f1, f1);
                MovingObjectPosition movingobjectpos1 = axisalignedbb.calculateIntercept(vec3d, vec3d1);
                if (movingobjectpos1 != null)
                {
                    movingobjectpos1.entityHit = entity; 
                }
            }
        }
        if(movingobjectpos != null){
        	// When the trace result names an entity, the light goes one block above that entity's
        	// floored feet position.
        	if(movingobjectpos.entityHit != null){
        		int i1 = MathHelper.floor_double(movingobjectpos.entityHit.posX);
                int j1 = MathHelper.floor_double(movingobjectpos.entityHit.posY)+1;
                int k1 = MathHelper.floor_double(movingobjectpos.entityHit.posZ);
                if(mod_betterDungeons.lightBlock != null && (world.getBlockId(i1, j1, k1)==0 || world.getBlockId(i1, j1, k1)==mod_betterDungeons.lightBlockID))
                world.setBlockQuietly(i1, j1, k1, mod_betterDungeons.lightBlockID);
        	}else{
	        	int i1 = movingobjectpos.blockX;
	            int j1 = movingobjectpos.blockY;
	            int k1 = movingobjectpos.blockZ;
	            // sideHit picks the neighbour on the struck face: 0 below, 1 above, 2 and 3 toward
	            // -z and +z, 4 and 5 toward -x and +x. Hitting the top of the block at (10, 64, 5)
	            // gives side 1 and a light at (10, 65, 5).
	            switch (movingobjectpos.sideHit)
	            {
	            	case 0:
	                --j1;
	                break;
	            	case 1:
	                ++j1;
	                break;
	            	case 2:
	                --k1;
	                break;
	            	case 3:
	                ++k1;
	                break;
	            	case 4:
	                --i1;
	                break;
	            	case 5:
	                ++i1;
	            }
	            // The light is placed only if the light block exists and the target is air or
	            // already a light block, so solid blocks are not replaced here.
	            if(mod_betterDungeons.lightBlock != null && (world.getBlockId(i1, j1, k1)==0 || world.getBlockId(i1, j1, k1)==mod_betterDungeons.lightBlockID))
	            world.setBlockQuietly(i1, j1, k1, mod_betterDungeons.lightBlockID);
	            
        	}
        }
            
			
}
}
