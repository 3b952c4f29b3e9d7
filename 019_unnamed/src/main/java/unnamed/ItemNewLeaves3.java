/*
 * Item form of an eight-subtype block. The damage passes through unchanged as item and
 * placed-block metadata, and it indexes blockNames for the unlocalized name.
 */
package unnamed;

public class ItemNewLeaves3 extends ItemBlock
{

	public static String blockNames[] =
		{ "Willow", "DecBush", "EverBush", "Palm", "dWillow", "Cedar", "Ginkgo", "Poplar" };

	public ItemNewLeaves3(int par1)
	{
		super(par1);
		setMaxDamage(0);
		setHasSubtypes(true);
	}

	public int getMetadata(int par1)
	{
		return par1;
	}

	public int getPlacedBlockMetadata(int par1)
	{
		return par1;
	}

	@Override
	public String getItemNameIS(ItemStack item)
	{
		// The damage must be 0 to 7; damage 3 gives the base name plus ".Palm".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}
}
