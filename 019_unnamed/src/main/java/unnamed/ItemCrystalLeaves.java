/*
 * Item form of a two-subtype block; the damage value passes through unchanged as item metadata and
 * as the placed block's metadata.
 */
package unnamed;

public class ItemCrystalLeaves extends ItemBlock
{

	public static String blockNames[] =
		{ "Lemon", "blueberry" };

	public ItemCrystalLeaves(int par1)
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
		// The damage must be 0 or 1; damage 0 gives the base name plus ".Lemon".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}
}
