/*
 * Item form of a sixteen-subtype block in which each name appears plain at an even damage and
 * wrapped in asterisks at the next odd damage. The damage passes through unchanged to both
 * metadata methods.
 */
package unnamed;

public class ItemNewLogs2 extends ItemBlock
{

	public static String blockNames[] =
		{ "dWillowlog", "*dWillowlog*", "cedarLog", "*cedarLog*", "ginkgoLog", "*ginkgoLog*", "beechLog", "*beechLog*", "walnutLog", "*walnutLog*", "cocoaLog", "*cocoaLog*",
				"cocoaFruitLog", "*cocoaFruitLog*", "wTopEucalyptusLog", "*wTopEucalyptusLog*" };

	public ItemNewLogs2(int par1)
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
		// The damage must be 0 to 15; damage 14 gives the base name plus ".wTopEucalyptusLog".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}
}
