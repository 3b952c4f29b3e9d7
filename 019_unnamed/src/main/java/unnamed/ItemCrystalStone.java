/*
 * Item form of mod_LCTrees.crystalStone with two subtypes. The damage serves as both item metadata
 * and placed-block metadata, and the icon comes from that block.
 */
package unnamed;

public class ItemCrystalStone extends ItemBlock
{
	public static String blockNames[] =
		{ "stone", "blackstone" };

	public ItemCrystalStone(int par1)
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

	public int getIconFromDamage(int i)
	{
		// Returns the result of mod_LCTrees.crystalStone.a(0, i) unchanged.
		return mod_LCTrees.crystalStone.a(0, i);
	}

	@Override
	public String getItemNameIS(ItemStack item)
	{
		// The damage must be 0 or 1; damage 1 gives the base name plus ".blackstone".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}
}
