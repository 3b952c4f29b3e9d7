/*
 * Item form of a two-subtype block. The damage passes through unchanged as item and placed-block
 * metadata and picks the unlocalized name.
 */
package unnamed;

public class ItemNewLeaves6 extends ItemBlock
{

	public static String blockNames[] =
		{ "huckleberry", "huckleberryfru" };

	public ItemNewLeaves6(int par1)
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
		// The damage must be 0 or 1; damage 1 gives the base name plus ".huckleberryfru".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}
}
