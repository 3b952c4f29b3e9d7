/*
 * Defines a stackable item with five subtypes keyed by damage value, each with its own icon and an
 * unlocalized name built from blockNames.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class ItemCrystal extends Item
	implements ITextureProvider
{

	public static String blockNames[] =
		{ "crystalShard", "crystalChunk", "crystalStick", "blackCrystalShard", "blackCrystalChunk" };

	public ItemCrystal(int par1)
	{
		super(par1);
		setMaxDamage(0);
		this.setHasSubtypes(true);
		setMaxStackSize(64);
	}

	public String getTextureFile()
	{
		return "/LCTrees/trees.png";
	}

	public void addCreativeItems(ArrayList itemList)
	{
		// Adds damages 0 to 4, one stack per blockNames entry.
		for (int l1 = 0; l1 < 5; l1++)
		{
			itemList.add(new ItemStack(this, 1, l1));
		}
	}

	public int getMetadata(int par1)
	{
		// Keeps only the low four bits, so 18 becomes 2.
		return par1 & 0xf;
	}

	public int getIconFromDamage(int i)
	{
		// Damage 0, and any low-four-bit value above 4, falls through to the else branch and gets
		// 154.
		if ((i & 0xf) == 1)
		{
			return 149;
		}
		if ((i & 0xf) == 2)
		{
			return 150;
		}
		if ((i & 0xf) == 3)
		{
			return 151;
		}
		if ((i & 0xf) == 4)
		{
			return 153;
		} else
		{
			return 154;
		}
	}

	@Override
	public String getItemNameIS(ItemStack item)
	{
		// Indexes blockNames with the unmasked damage, so the damage must lie in 0 to 4; damage 3
		// gives the base name plus ".blackCrystalShard".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}
}
