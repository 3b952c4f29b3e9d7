/*
 * Item form of an eight-subtype block. Item metadata is masked to three bits, while the placed
 * block gets the damage unchanged.
 */
package unnamed;

public class ItemNewLeaves extends ItemBlock
{
	public static String blockNames[] =
		{ "rMaple", "aOak", "yMaple", "Jacaranda", "Fig", "Cypress", "Desert Ironwood", "eucalyptus" };

	public ItemNewLeaves(int par1)
	{
		super(par1);
		setMaxDamage(0);
		setHasSubtypes(true);
	}

	public int getMetadata(int par1)
	{
		// Keeps only the low three bits, so 9 becomes 1.
		return par1 & 7;
	}

	public int getPlacedBlockMetadata(int par1)
	{
		return par1;
	}

	@Override
	public String getItemNameIS(ItemStack item)
	{
		// Uses the unmasked damage, so it must be 0 to 7; damage 6 gives ".Desert Ironwood".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}

}
