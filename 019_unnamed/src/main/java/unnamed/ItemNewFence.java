/*
 * Item form of an eleven-subtype block with icons on the shared trees texture sheet. The damage
 * value passes through as item metadata and placed-block metadata, and it selects both the icon
 * and the unlocalized name.
 */
package unnamed;

import forge.ITextureProvider;

public class ItemNewFence extends ItemBlock
	implements ITextureProvider
{

	public static String blockNames[] =
		{ "brown", "purple", "dark red", "dark yello", "peach", "orange", "brightwood", "vibrant redwood", "acacia", "bright yellow", "old wood" };

	public ItemNewFence(int par1)
	{
		super(par1);
		setMaxDamage(0);
		setHasSubtypes(true);
	}

	public String getTextureFile()
	{
		return "/LCTrees/trees.png";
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
		// Damages 0 to 3 map to 38 to 41, and 4 to 9 map to 55 to 60. Damage 10, the last name,
		// and any low-four-bit value above it get 61.
		if ((i & 0xf) == 0)
		{
			return 38;
		}
		if ((i & 0xf) == 1)
		{
			return 39;
		}
		if ((i & 0xf) == 2)
		{
			return 40;
		}
		if ((i & 0xf) == 3)
		{
			return 41;
		}
		if ((i & 0xf) == 4)
		{
			return 55;
		}
		if ((i & 0xf) == 5)
		{
			return 56;
		}
		if ((i & 0xf) == 6)
		{
			return 57;
		}
		if ((i & 0xf) == 7)
		{
			return 58;
		}
		if ((i & 0xf) == 8)
		{
			return 59;
		}
		if ((i & 0xf) == 9)
		{
			return 60;
		} else
		{
			return 61;
		}
	}

	@Override
	public String getItemNameIS(ItemStack item)
	{
		// The damage must be 0 to 10; damage 8 gives the base name plus ".acacia".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}
}
