/*
 * Item form of mod_LCTrees.newSap with sixteen named subtypes. The damage becomes item metadata
 * unchanged, and it is passed with 0 to that block's a method to get the icon.
 */
package unnamed;

public class ItemNewSap extends ItemBlock
{

	public static String blockNames[] =
		{ "rMaple", "aOak", "yMaple", "Jacaranda", "Fig", "Cypress", "Desert Ironwood", "Eucalyptus", "Sequoia", "Cherry", "Apple", "Acacia", "Joshua", "Willow", "DecBush",
				"EverBush" };

	public ItemNewSap(int par1)
	{
		super(par1);
		setMaxDamage(0);
		setHasSubtypes(true);
	}

	public int getIconFromDamage(int par1)
	{
		// Returns the result of mod_LCTrees.newSap.a(0, par1) unchanged.
		return mod_LCTrees.newSap.a(0, par1);
	}

	public int getMetadata(int par1)
	{
		return par1;
	}

	@Override
	public String getItemNameIS(ItemStack item)
	{
		// The damage must be 0 to 15; damage 9 gives the base name plus ".Cherry".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}
}
