/*
 * Item form of an eleven-subtype block. The damage passes through unchanged as item metadata and
 * placed-block metadata, and it indexes blockNames for the unlocalized name.
 */
package unnamed;

public class ItemNewPlanks extends ItemBlock
{

	public static String blockNames[] =
		{ "brownPlank", "purplePlank", "dRedPlank", "dYellowPlank", "peachPlank", "orangePlank", "brightwoodPlank", "vibrantRedwoodPlank", "acaciaPlank", "bYellowPlank", "oldwoodPlank" };

	public ItemNewPlanks(int par1)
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
		// The damage must be 0 to 10; damage 7 gives the base name plus ".vibrantRedwoodPlank".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}
}
