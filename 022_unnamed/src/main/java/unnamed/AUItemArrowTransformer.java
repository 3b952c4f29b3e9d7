/*
 * Item that converts building materials from the player's inventory into ammunition on
 * right-click. onItemRightClick checks a fixed list of ids in priority order and hands the first
 * one found to getArrow, which consumes one of it and adds the reward. At most one conversion
 * happens per click.
 */
package unnamed;

import java.util.List;

public class AUItemArrowTransformer extends Item {

	protected AUItemArrowTransformer(int par1) {
		super(par1);
		this.iconIndex = 38;
        this.setMaxStackSize(1);
	}
	
	@Override
	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		// The else-if chain means dirt is spent before cobblestone, cobblestone before stone, and
		// so on down the list.
		if(par3EntityPlayer.inventory.hasItem(Block.dirt.blockID)){
			getArrow(par3EntityPlayer, Block.dirt.blockID);
		}else if(par3EntityPlayer.inventory.hasItem(Block.cobblestone.blockID)){
			getArrow(par3EntityPlayer, Block.cobblestone.blockID);
		}else if(par3EntityPlayer.inventory.hasItem(Block.stone.blockID)){
			getArrow(par3EntityPlayer, Block.stone.blockID);
		}else if(par3EntityPlayer.inventory.hasItem(Block.gravel.blockID)){
			getArrow(par3EntityPlayer, Block.gravel.blockID);
		}else if(par3EntityPlayer.inventory.hasItem(Block.cobblestoneMossy.blockID)){
			getArrow(par3EntityPlayer, Block.cobblestoneMossy.blockID);
		}else if(par3EntityPlayer.inventory.hasItem(Item.ap.shiftedIndex)){
			getArrow(par3EntityPlayer, Item.ap.shiftedIndex);
		}else if(par3EntityPlayer.inventory.hasItem(Block.netherrack.blockID)){
			getArrow(par3EntityPlayer, Block.netherrack.blockID);
		}else if(par3EntityPlayer.inventory.hasItem(Block.stoneBrick.blockID)){
			getArrow(par3EntityPlayer, Block.stoneBrick.blockID);
		}else if(par3EntityPlayer.inventory.hasItem(Block.netherrack.blockID)){
			getArrow(par3EntityPlayer, Block.netherrack.blockID);
		}
			
        return super.onItemRightClick(par1ItemStack, par2World, par3EntityPlayer);
    }
	
	// trades one item of the given id for arrows or a quiver
	private boolean getArrow(EntityPlayer p, int block){
		ItemStack[] items= p.inventory.mainInventory;
		// Scans only the main inventory for a stack whose item index equals the given id.
		for(int i = 0; i< items.length;i++)
		{
			if(items[i]!=null&&items[i].getItem().shiftedIndex==block)
			{
				// Rewards are 1 arrow for dirt, 2 for cobblestone, 6 each for stone and gravel,
				// and one carcaj item for any other id.
				p.inventory.consumeInventoryItem(block);
				if(block == Block.dirt.blockID)
					p.inventory.addItemStackToInventory(new ItemStack(Item.arrow));
				else if(block == Block.cobblestone.blockID)
					p.inventory.addItemStackToInventory(new ItemStack(Item.arrow,2));
				else if(block == Block.stone.blockID)
					p.inventory.addItemStackToInventory(new ItemStack(Item.arrow,6));
				else if(block == Block.gravel.blockID)
					p.inventory.addItemStackToInventory(new ItemStack(Item.arrow,6));
				else
					p.inventory.addItemStackToInventory(new ItemStack(mod_adventureItems.carcaj));
				return true;
			}
		}
		// Returns false when no main-inventory stack matches the id, and nothing is consumed or
		// added.
		return false;
	}
	
	public int getColorFromDamage(int par1ItemStack, int par2)
    {
		// A constant tint is applied regardless of damage or render pass.
		return 0xffa1a1;
    }
	@Override
	public EnumAction getItemUseAction(ItemStack par1ItemStack) {
		return EnumAction.DRINK;
	}
	
	@Override
    public String getItemDisplayName(ItemStack par1ItemStack) {
		String n = (String)mod_adventureItems.lang.get(getItemName());
        return n != null ? n : "Arrow transformer";
	}
	
	@Override
	public void addInformation(ItemStack itemstack, List list)
	{
		// Tooltip lines come from the item name plus 0, 1 and so on, until a key is missing.
		for(int i = 0; mod_adventureItems.lang.get(this.getItemName() +i) != null; i++)
			list.add(mod_adventureItems.lang.get(this.getItemName() +i));
		super.addInformation(itemstack, list);
	}

	
}
