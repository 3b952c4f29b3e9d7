/*
 * Item that, on right-click, opens a chest-style screen backed by a bag inventory built from the
 * held stack. Its damage value selects a tint and a use animation.
 */
package unnamed;

import java.util.List;

public class AUItemBag extends Item {

	protected AUItemBag(int par1) {
		super(par1);
		this.iconIndex = Item.leather.iconIndex;
		this.setMaxStackSize(1);
	}
	
	@Override
	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		// Opens the screen through the game instance ModLoader returns, with the player's
		// inventory and a bag inventory wrapping this stack.
		ModLoader.getMinecraftInstance().displayGuiScreen(new AUGuiChest(par3EntityPlayer.inventory, new AUGuiInventoryBag(par1ItemStack), par2World, par3EntityPlayer));
        return super.onItemRightClick(par1ItemStack, par2World, par3EntityPlayer);
    }
	
	public int getColorFromDamage(int par1ItemStack, int par2)
    {
		// Damage values 0 to 5 each map to their own tint, and any other value, including a
		// negative one, gets the last colour.
		switch(par1ItemStack){
		case 0:
			return 13789470;
		case 1:
			return 14842158;
		case 2:
			return 15894846;
		case 3:
			return 5217023;
		case 4:
			return 16755553;
		case 5:
			return 16759922;
		default:
			return 16764291;
		}
		
    }
	@Override
	public EnumAction getItemUseAction(ItemStack par1ItemStack) {
		int d = par1ItemStack.getItemDamage();
		// Damage 2 and 3 animate as eating, 4 as drinking and 5 as blocking, and all other values
		// show no animation.
		switch(d){
		case 2:
			return EnumAction.EAT;
		case 3:
			return EnumAction.EAT;
		case 4:
			return EnumAction.DRINK;
		case 5:
			return EnumAction.BLOCK;
		default:
			return EnumAction.NONE;
		}
	}
	
	public boolean i()
    {
        return false;
    }
	
	@Override
    public String getItemDisplayName(ItemStack par1ItemStack) {
		String n = (String)mod_adventureItems.lang.get(getItemName());
        return n != null ? n : "Bag";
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
