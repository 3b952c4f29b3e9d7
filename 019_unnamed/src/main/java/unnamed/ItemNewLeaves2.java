/*
 * Item form of an eight-subtype block. The damage passes through unchanged as item metadata and
 * placed-block metadata, and it indexes blockNames for the unlocalized name.
 */
package unnamed;

public class ItemNewLeaves2 extends ItemBlock
{

	public static String blockNames[] =
	{ "Sequoia", "Pink Cherry", "White Cherry", "Apple", "Apple Bud", "Apple Fruit", "Acacia", "Joshua" };

	public ItemNewLeaves2(int par1)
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
		// The damage must be 0 to 7; damage 3 gives the base name plus ".Apple".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}
}
