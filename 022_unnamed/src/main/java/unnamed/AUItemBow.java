/*
 * Bow whose stack damage carries two values: damage % 20 is an arrow type, and each added 20 is a
 * draw stage. onUpdate raises the stage while the stack is in use and strips it back otherwise.
 * The stage picks the icon, and the type sets colour, critical odds, knockback and fire. On
 * release, onPlayerStoppedUsing turns ticks held into a charge for createProjectile, which checks
 * ammo, builds the AUEntityArrow and takes one arrow from the inventory or from a quiver.
 */
package unnamed;

import java.util.List;

public class AUItemBow extends ItemBow{
	
	
	
	
	public AUItemBow(int id) {
		super(id);
		maxStackSize = 1;
		iconIndex = 21;
		setMaxDamage(0);
	}
	
    public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer entityplayer, int useCount)
    {
    	
    	world.playSoundAtEntity(entityplayer, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
    	// Ticks held is the use duration minus the remaining count, capped at 30, so holding
    	// longer adds no power.
    	int strenght = getMaxItemUseDuration(itemstack) - useCount;
    	if (strenght > 30){
    		strenght = 30;
    	}
    	createProjectile(itemstack, world, entityplayer, strenght);
    }
    
    protected void createProjectile(ItemStack itemstack, World world, EntityPlayer entityplayer, int charge){
    	if (entityplayer.capabilities.isCreativeMode || entityplayer.inventory.hasItem(Item.arrow.shiftedIndex) || 
    			entityplayer.inventory.hasItem(mod_adventureItems.carcaj.shiftedIndex) || 
    			entityplayer.inventory.hasItem(mod_adventureItems.magicCarcaj.shiftedIndex)){
    		// Both divisions are on ints: a charge of 30 gives velocity 5.0 and charge 15. A
    		// charge of 5 halves to 2 and returns before any sound, ammo use or spawn.
    		float velocity = (charge/6);
    		charge = charge/2;
    		if (charge < 3){
    			return;
    		}
    		
    		if(itemRand.nextInt(20) == 0){
    			itemstack.setItemDamage(0);
    		}
    		
    		// Stages are multiples of 20, so the modulo recovers the type; for example, damage 43
    		// gives type 3.
    		int dmg = itemstack.getItemDamage()%20;
    		// these arrow types get a higher critical chance
    		int critChance = (dmg == 1 || dmg == 8 || dmg == 11 ||  dmg == 12 ||  dmg == 13 ||  dmg == 14)?7:10;
    		int knockback = EnchantmentHelper.getEnchantmentLevel(Enchantment.knockback.effectId, itemstack);
    		if(dmg == 2 || dmg == 10){
    			knockback++;
    		}
	        AUEntityArrow entityarrow = new AUEntityArrow(world, entityplayer, velocity, charge, dmg);
	        // A critical comes from the Q().b check, or else from a 1 in critChance roll: 1 in 7
	        // for the listed types, 1 in 10 for the rest.
	        if (entityplayer.Q().b < -0.1 || itemRand.nextInt(critChance) == 0)
	        {
	            entityarrow.critical = true;
	        }
            
	        if (knockback > 0)
	        {
	            entityarrow.setKnockBack(knockback);
	        }
	        if (EnchantmentHelper.getEnchantmentLevel(Enchantment.flame.effectId, itemstack) > 0 || dmg == 4 || dmg == 8 || dmg == 10 || dmg == 13){
	        	entityarrow.setFire(100);
	        }
	        world.playSoundAtEntity(entityplayer, "random.bow", 1.0F, 1.0F / (itemRand.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);
	        // Creative players and holders of a magic quiver spend nothing. Otherwise a loose
	        // arrow is taken first, then one from a quiver. If neither gives one, the method
	        // returns with no arrow spawned, after the release sound has played.
	        if(!entityplayer.capabilities.isCreativeMode && !entityplayer.inventory.hasItem(mod_adventureItems.magicCarcaj.shiftedIndex)){
	        	if (entityplayer.inventory.hasItem(Item.arrow.shiftedIndex)){
	        		entityplayer.inventory.consumeInventoryItem(Item.arrow.shiftedIndex);
	        	}
	        	else if (!consumeArrow(entityplayer)) {
	        		return;
	        	}
	        }
            world.spawnEntityInWorld(entityarrow);
    	}	
    }
    
    private boolean consumeArrow(EntityPlayer player){
    	ItemStack[] mainInventory = player.inventory.mainInventory;
    	for (int j = 0; j < mainInventory.length; j++) {
    		if (mainInventory[j] != null && mainInventory[j].getItem() == mod_adventureItems.carcaj &&
    				AUItemCarcaj.decreaseArrow(mainInventory[j], 1)){
    			return true;
    		}
    	}
    	return false;
    	
    }
    
    /**
     * Receives the raw damage, so it maps the draw stage: 0-19 gives 21, 20-39 gives 101, 40-59
     * gives 117, and 60 and up gives 133.
     */
    public int getIconFromDamage(int charge){
    	if (charge >= 20){
    		if (charge < 40){
    			return 101;
    		}
    		else if(charge < 60){
    			return 117;
    		}
    		else{
    			return 133;
    		}
    	}
    	else{
    		return 21;
    	}
    }
    
    public EnumAction getItemUseAction(ItemStack itemstack)
    {
        return EnumAction.bow;
    }
    
    public void onUpdate(ItemStack itemstack, World world, Entity entity, int slot, boolean held){
    	super.onUpdate(itemstack, world, entity, slot, held);
    	if (entity instanceof EntityPlayer){
    		EntityPlayer entityplayer = (EntityPlayer) entity;
    		// Each update adds at most one 20-step: under 10 ticks to stage 1, over 10 to stage 2,
    		// over 20 to stage 3. Type 3 goes 23, then 43 at tick 11, then 63 at tick 21; at
    		// exactly 10 ticks no branch matches.
    		if (entityplayer.getItemInUse() == itemstack){
    			int usedTicks = getMaxItemUseDuration(itemstack) - entityplayer.getItemInUseCount();
    			if (usedTicks < 10 && itemstack.getItemDamage() < 20){
    				itemstack.setItemDamage(itemstack.getItemDamage() + 20);
    			}
    			else if (usedTicks > 10 && itemstack.getItemDamage() < 40){
    				itemstack.setItemDamage(itemstack.getItemDamage() + 20);
    			}
    			else if (usedTicks > 20 && itemstack.getItemDamage() < 60){
    				itemstack.setItemDamage(itemstack.getItemDamage() + 20);
    			}
    		}
    		else{
    			itemstack.setItemDamage(itemstack.getItemDamage()%20);
    		}
    	}
    }
    
	public static final int[] dyeColors = new int[] { 0xFEFEFE, 0x000000, 0x800000, 0xFF0000, 0xFFFF00, 0x00FF00, 0x6666FF, 0xFFA500, 0x800080, 0x00FFFF, 0x888888, 0x87CEEB, 0xFF69B4, 0x00FF00 };


	/**
	 * damage % 20 in 1..14 indexes dyeColors one lower, so 43 gives dyeColors[2]; 0 and 15..19 use
	 * the parent colour.
	 */
	public int getColorFromDamage(int damage, int pass){
		damage = damage%20;
		if (damage > 0 && damage < 15){
			return dyeColors[damage - 1];
		}
		return super.getColorFromDamage(damage, pass);
	}
	
	public EnumRarity getRarity(ItemStack itemstack){
    	return EnumRarity.rare;
    }
    
	  public String getItemDisplayName(ItemStack itemstack)
	  {
		  String name = (String)mod_adventureItems.lang.get(getUnlocalizedName());
		  return (name != null)?name:"Long bow";
		  
	  }
	  
	  public void addInformation(ItemStack itemstack, List list)
	  {
		  for(int i = 0; mod_adventureItems.lang.get(getUnlocalizedName() + i) != null; i++){
			  list.add(mod_adventureItems.lang.get(getUnlocalizedName() + i));
		  }
		  super.addInformation(itemstack, list);
	  }

    
    public int getEnchantability()
    {
        return 1;
    }

    public boolean isEnchantable(ItemStack par1ItemStack)
    {
            return true;
    }

}
