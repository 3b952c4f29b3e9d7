/*
 * Charged scroll: right-click starts a long use. On release, onPlayerStoppedUsing takes four food
 * and spawns a BDBallFairy whose power is the number of ticks held.
 */
package unnamed;

import java.util.List;

public class AUItemFairyScroll extends Item{


	protected AUItemFairyScroll(int id) {
		super(id);
		iconIndex = 58;
		maxStackSize = 1;
	}
	
	 public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer)
	    {
	        entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
	        return super.onItemRightClick(itemstack, world, entityplayer);
	    }
	 
	 public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer entityplayer, int useCount) {
			int food = entityplayer.getFoodStats().getFoodLevel();
			// Outside creative mode more than 4 food is needed; creative players pass this check
			// but still have 4 subtracted.
			if (food > 4 || entityplayer.capabilities.isCreativeMode){
				entityplayer.getFoodStats().addStats(-4, 0);
				// With the 72000-tick duration, holding for 50 ticks leaves useCount 71950 and
				// gives p = 50.
				int p = getMaxItemUseDuration(itemstack) - useCount;
				// Power is the ticks held, capped at 90.
				if (p > 90){
					p = 90;
				}
				world.spawnEntityInWorld(new BDBallFairy(world, entityplayer, p));
			}
			// The parent call runs whether or not a fairy was spawned.
			super.onPlayerStoppedUsing(itemstack, world, entityplayer, useCount);
		}
		
		public int getMaxItemUseDuration(ItemStack itemstack){
			return 72000;
		}
		
		public int getColorFromDamage(int damage, int pass){
			return 0xFF69B4;
		}
		
		public EnumRarity getRarity(ItemStack itemstack){
			return EnumRarity.uncommon;
		}
		
		public EnumAction getItemUseAction(ItemStack itemstack){
			return EnumAction.bow;
		}
		
		public String getItemDisplayName(ItemStack itemstack)
		{
			String name = (String)mod_adventureItems.lang.get(getUnlocalizedName());
			return (name != null)?name:"Fairy scroll";
		}
		
		 public void addInformation(ItemStack itemstack, List list)
		  {
			  for(int i = 0; mod_adventureItems.lang.get(getUnlocalizedName() + i) != null; i++){
				  list.add(mod_adventureItems.lang.get(getUnlocalizedName() + i));
			  }
			super.addInformation(itemstack, list);
		  }

}
