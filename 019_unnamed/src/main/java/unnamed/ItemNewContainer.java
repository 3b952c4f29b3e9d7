/*
 * Defines a stackable item with ten subtypes drawn from the shared trees texture sheet. The damage
 * value selects the icon and indexes blockNames for the unlocalized name.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class ItemNewContainer extends Item
	implements ITextureProvider
{

	public static String blockNames[] =
		{ "GlassCup", "animalOils", "bStain", "pStain", "dRStain", "dYStain", "peachStani", "oStain", "redwoodStain", "bYStain" };

	public ItemNewContainer(int par1)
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
		// Adds one stack per blockNames entry, damages 0 to 9.
		for (int l1 = 0; l1 < 10; l1++)
		{
			itemList.add(new ItemStack(this, 1, l1));
		}
	}

	public int getMetadata(int par1)
	{
		return par1 & 0xf;
	}

	public int getIconFromDamage(int i)
	{
		// Damages 1 to 9 give 127 plus the damage, so 5 gives 132. Damage 0, and low-four-bit
		// values 10 to 15, get 120.
		if ((i & 0xf) == 1)
		{
			return 128;
		}
		if ((i & 0xf) == 2)
		{
			return 129;
		}
		if ((i & 0xf) == 3)
		{
			return 130;
		}
		if ((i & 0xf) == 4)
		{
			return 131;
		}
		if ((i & 0xf) == 5)
		{
			return 132;
		}
		if ((i & 0xf) == 6)
		{
			return 133;
		}
		if ((i & 0xf) == 7)
		{
			return 134;
		}
		if ((i & 0xf) == 8)
		{
			return 135;
		}
		if ((i & 0xf) == 9)
		{
			return 136;
		} else
		{
			return 120;
		}
	}

	@Override
	public String getItemNameIS(ItemStack item)
	{
		// Only damages 0 to 9 index blockNames; damage 0 gives the base name plus ".GlassCup".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}

}
