/*
 * Item form of mod_LCTrees.crystalBlock with two subtypes named from blockNames; it takes its icon
 * from that block.
 */
package unnamed;

public class ItemCrystalBlock extends ItemBlock
{
	public static String blockNames[] =
		{ "cblock", "bcblock" };

	public ItemCrystalBlock(int par1)
	{
		super(par1);
		setMaxDamage(0);
		setHasSubtypes(true);
	}

	public int getIconFromDamage(int i)
	{
		// Returns the result of mod_LCTrees.crystalBlock.a(0, i) unchanged.
		return mod_LCTrees.crystalBlock.a(0, i);
	}

	public int getMetadata(int par1)
	{
		return par1;
	}

	@Override
	public String getItemNameIS(ItemStack item)
	{
		// The damage must be 0 or 1 to index blockNames.
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}
}
