/*
 * Item form of a sixteen-subtype block in which each name appears twice: plain at an even damage,
 * and wrapped in asterisks at the next odd damage. The damage passes through unchanged to item and
 * placed-block metadata.
 */
package unnamed;

public class ItemNewLogs extends ItemBlock
{

	public static String blockNames[] =
		{ "cherrylog", "*cherrylog*", "ironwoodlog", "*ironwoodlog*", "eucalyptuslog", "*eucalyptuslog*", "sequoialog", "*sequoialog*", "acacialog", "*acacialog*", "joshualog",
				"*joshualog*", "sWillowlog", "*sWillowlog*", "palmlog", "*palmlog*" };

	public ItemNewLogs(int par1)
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
		// The damage must be 0 to 15; damage 5 gives the base name plus ".*eucalyptuslog*".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}
}
