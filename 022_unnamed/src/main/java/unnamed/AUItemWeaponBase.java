/*
 * Sword-based weapon base that turns off durability, uses the bow hold animation for up to 72000
 * ticks, and takes its enchantability from the iron tool material. Webs break at 15 and every
 * other block at 1.5. Name and tooltip lines are looked up in mod_adventureItems.lang under the
 * unlocalized name.
 */
package unnamed;

import java.util.List;

public class AUItemWeaponBase extends ItemSword
{	
	protected AUItemWeaponBase(int par1, ToolMaterial toolMaterial)
	{
		super(par1, toolMaterial);
	    // A max damage of zero leaves the weapon with no durability to wear down.
	    this.setMaxDamage(0);
	}
	
    public float getDestroySpeed(ItemStack par1ItemStack, Block par2Block)
    {
        // Only cobweb gets the fast speed. Any other block, stone included, returns 1.5.
        return par2Block.blockID != Block.web.blockID?1.5F:15F;
    }
	
	public EnumAction getItemUseAction(ItemStack par1ItemStack)
    {
        return EnumAction.bow;
    }
	
	/**
     * How long it takes to use or consume an item
     */
    public int getMaxItemUseDuration(ItemStack par1ItemStack)
    {
        return 72000;
    }
	
    @Override
    public boolean isFull3D()
    {
        return false;
    }
    
    @Override
    public EnumRarity getRarity(ItemStack itemstack)
    {
    	return super.getRarity(itemstack);
    }
    
    public int getEnchantability()
    {
        return ToolMaterial.iron.getEnchantability();
    }
	
    @Override
    public boolean isEnchantable(ItemStack par1ItemStack)
    {
        return true;
    }
    
    @Override
    public int getRenderColor(int par1, int par2)
    {
        return super.getRenderColor(par1, par2);
    }
    
    public String getLocalizedName(ItemStack par1ItemStack)
    {
        String n = (String)mod_adventureItems.lang.get(this.getUnlocalizedName());
    	// Falling back to the unlocalized name means a missing entry shows the key itself.
    	return n != null ? n : this.getUnlocalizedName();
    }
    
    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @Override
    public void addInformation(ItemStack itemstack, List list)
    {
    	// Lines are read at indexes 0, 1, 2 and so on until one is missing, so entries after a gap
    	// are never shown.
    	for(int i=0; mod_adventureItems.lang.get(this.getUnlocalizedName()+i)!=null;++i)
    	{
    		list.add( mod_adventureItems.lang.get(this.getUnlocalizedName()+i) );
    	}
    	super.addInformation(itemstack, list);
    }
}
