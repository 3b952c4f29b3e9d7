/*
 * Item form of a ten-subtype block in which each name appears plain at an even damage and wrapped
 * in asterisks at the next odd damage. The damage passes through unchanged as metadata.
 */
package unnamed;

public class ItemNewLogs3 extends ItemBlock
{

	public static String blockNames[] =
		{ "bukkitLog", "*bukkitLog*", "bananaLog", "*bananaLog*", "orangeLog", "*orangeLog*", "peachLog", "*peachLog*", "lemonLog", "*lemonLog*" };

	public ItemNewLogs3(int par1)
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
		// The damage must be 0 to 9; damage 9 gives the base name plus ".*lemonLog*".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}
}
