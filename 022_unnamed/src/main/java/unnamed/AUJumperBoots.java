/*
 * Armor item drawn in two render passes: pass 0 uses icon 128+15 and every later pass uses the
 * leather overlay icon. It takes the cloth material's enchantability and always reports itself
 * enchantable. Its display name and tooltip lines come from mod_adventureItems.lang, and the name
 * falls back to "Cloud boots".
 */
package unnamed;

import java.util.List;

public class AUJumperBoots extends ItemArmor
{
    public AUJumperBoots(int i, ArmorMaterial material, int j, int k)
    {
        super(i, material, j, k);
        // The initial icon is the leather overlay. getIconForRenderPass replaces it for pass 0.
        iconIndex = Item.leatherOverlay.iconIndex;
    }

    public boolean isFull3D()
    {
        return false;
    }
    
    @Override
    public EnumRarity getRarity(ItemStack itemstack)
    {
    	return super.getRarity(itemstack);
    }

    /**
     * Whether this item is drawn with an extra overlay render pass.
     */
    public boolean hasOverlay()
    {
        return true;
    }
    
    public int getIconForRenderPass(int i, int j)
    {
    	// The second argument is the render pass. Pass 0 gets the base boot icon and any later
    	// pass gets the overlay, which hasOverlay turns on.
    	if(j>0)
    	{
    		return Item.leatherOverlay.iconIndex;
    	}
    	return 128+15;
    }
    
    public int getEnchantability()
    {
        return ArmorMaterial.cloth.getEnchantability();
    }
	
    @Override
    public boolean isEnchantable(ItemStack par1ItemStack)
    {
        return true;
    }

    public String getLocalizedName(ItemStack par1ItemStack)
    {
        String n = (String)mod_adventureItems.lang.get(this.getUnlocalizedName());
    	return n != null ? n : "Cloud boots";
    }
    
    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @Override
    public void addInformation(ItemStack itemstack, List list)
    {
    	// Tooltip lines run name+0, name+1 and onward, and stop at the first index with no entry.
    	for(int i=0; mod_adventureItems.lang.get(this.getUnlocalizedName()+i)!=null;++i)
    	{
    		list.add( mod_adventureItems.lang.get(this.getUnlocalizedName()+i) );
    	}
    	super.addInformation(itemstack, list);
    }
}
