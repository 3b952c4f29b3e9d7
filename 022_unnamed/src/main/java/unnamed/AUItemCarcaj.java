/*
 * Quiver item: right-clicking opens a chest-style screen over the stack, and decreaseArrow lets
 * bows draw one arrow from the contents saved in the stack's tag.
 */
package unnamed;

import java.util.List;

public class AUItemCarcaj extends Item{
	
	protected AUItemCarcaj(int id) {
		super(id);
		iconIndex = 38;
		setMaxStackSize(1);
	}
	
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer){
        ModLoader.getMinecraftInstance().displayGuiScreen(new AUGuiChest(entityplayer.inventory, new AUGuiInventoryCarcaj(itemstack), world, entityplayer));
        return super.onItemRightClick(itemstack, world, entityplayer);
	}
	
	public boolean isChargeable(){
		return false;
	}
	
	public String getItemDisplayName(ItemStack itemstack)
	{	  
		String name = (String)mod_adventureItems.lang.get(getUnlocalizedName());
		return (name != null)?name:"Quiver";
	}
	
	 public void addInformation(ItemStack itemstack, List list)
	  {
		  for(int i = 0; mod_adventureItems.lang.get(getUnlocalizedName() + i) != null; i++){
			  list.add(mod_adventureItems.lang.get(getUnlocalizedName() + i));
		  }
		super.addInformation(itemstack, list);
	  }
	 
	 public static boolean decreaseArrow(ItemStack itemstack, int count){
		 if (itemstack.stackTagCompound != null){
	    	boolean flag = false;
	    	// Capacity is nine slots per damage level: damage 0 holds 9, damage 1 holds 18.
	    	// Entries are placed by their position in the list, not by their Slot byte.
	    	ItemStack[] cargoItems = new ItemStack[itemstack.getItemDamage()*9+9];
	    	NBTTagList itemList = itemstack.stackTagCompound.getTagList("Items");
	    	NBTTagCompound slotCompound;
	    	if (itemList != null)
	        {
	            for (int i = 0; i < itemList.tagCount(); ++i)
	            {
	                slotCompound = (NBTTagCompound)itemList.tagAt(i);
	                cargoItems[i] = ItemStack.loadItemStackFromNBT(slotCompound);
	            }
	        }
	    	// Takes one item from the first non-empty slot whatever its type, clears the slot when
	    	// it reaches zero, and ends the loop by setting i past the end.
	    	for(int i = 0; i < cargoItems.length;i++){
	    		if (cargoItems[i] != null){
	    			cargoItems[i].stackSize--;
	        		if (cargoItems[i].stackSize == 0){
	        			cargoItems[i] = null;
	        		}
	        		i = cargoItems.length;
	        		flag = true;
	    		}
	    	}
	    	// Only on success is the Items list rebuilt, writing each remaining stack with its
	    	// array index as Slot.
	    	if (flag){
	    		itemList = new NBTTagList();
	    		for(int i = 0; i < cargoItems.length;i++){
	    			if (cargoItems[i] != null){
	    				slotCompound = new NBTTagCompound();
	    				slotCompound.setByte("Slot", (byte)i);
	                    cargoItems[i].writeToNBT(slotCompound);
	                    itemList.appendTag(slotCompound);
	    			}
	    		}
	    		itemstack.stackTagCompound.setTag("Items", itemList);
	    	}
	    	return flag;
		 }
	    	// A stack without a tag compound gives no arrow.
	    	return false;
	    }
	 
	 

}
