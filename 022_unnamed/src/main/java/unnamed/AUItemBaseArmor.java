/*
 * Common base for the set armor pieces. It picks a leather icon by slot, removes durability and
 * applies a fixed tint. It also exposes updateWeared, the hook through which subclasses receive
 * how many set pieces are worn.
 */
package unnamed;

import java.util.List;

public class AUItemBaseArmor extends ItemArmor {
	int colorVariation;
	public AUItemBaseArmor(int i, EnumArmorMaterial enumarmormaterial, int j, int k, int color) {
		super(i, enumarmormaterial, j, k);
		// k is the slot type: 0 helmet, 1 chest, 2 legs, 3 boots. Any other value keeps the icon
		// set by the superclass.
		switch(k){
		case 0:
			iconIndex = Item.helmetLeather.iconIndex;
			break;
		case 1:
			iconIndex = Item.plateLeather.iconIndex;
			break;
		case 2:
			iconIndex = Item.legsLeather.iconIndex;
			break;
		case 3:
			iconIndex = Item.bootsLeather.iconIndex;
			break;
		}
		// A max damage of 0 means the pieces take no wear.
		this.setMaxDamage(0);
		colorVariation = color;
	}
	
	// called with the number of pieces of the set the player wears
	public void updateWeared(World world, EntityPlayer player, int totalWeared){}
	
	public boolean i()
    {
        return false;
    }
	

	@Override
	public EnumAction getItemUseAction(ItemStack par1ItemStack) {
        return super.getItemUseAction(par1ItemStack);
    }

	@Override
	public int getItemEnchantability() {
        // Enchantability uses the gold material's value whatever material the piece was built
        // with.
        return EnumArmorMaterial.GOLD.getEnchantability();
    }
	
	@Override
	public boolean isItemTool(ItemStack par1ItemStack)
    {
        return true;
    }
	
	/**
	 * Every stack of this piece gets the tint passed to the constructor, whatever its damage or
	 * render pass.
	 */
	public int getColorFromDamage(int par1ItemStack, int par2)
    {
		return colorVariation;
    }
	
	@Override
    public String getItemDisplayName(ItemStack par1ItemStack) {
		String n = (String)mod_adventureItems.lang.get(getItemName());
        return n != null ? n : "Armor";
	}
	
	@Override
	public void addInformation(ItemStack itemstack, List list)
	{
		for(int i = 0; mod_adventureItems.lang.get(this.getItemName() +i) != null; i++)
			list.add(mod_adventureItems.lang.get(this.getItemName() +i));
		super.addInformation(itemstack, list);
	}
	
	
}
