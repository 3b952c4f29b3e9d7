/*
 * Defines a stackable food item with ten subtypes that all share one set of values passed to
 * ItemFood. The damage value picks each subtype's icon and its unlocalized name.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class ItemFruit extends ItemFood
	implements ITextureProvider
{

	public static String itemNames[] =
		{ "banana", "fig", "orange", "peach", "cherry", "blackberry", "huckleberry", "blueberry", "raspberry", "lemon" };

	public ItemFruit(int i)
	{
		// Every subtype gets these same ItemFood arguments; nothing changes them by damage.
		super(i, 1, 0.3F, false);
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
		// Adds damages 0 to 9, one stack per itemNames entry.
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
		// Damages 0 to 8 map to their own icons; 9, and any low-four-bit value above it, gets 111.
		if ((i & 0xf) == 0)
		{
			return 112;
		}
		if ((i & 0xf) == 1)
		{
			return 52;
		}
		if ((i & 0xf) == 2)
		{
			return 100;
		}
		if ((i & 0xf) == 3)
		{
			return 110;
		}
		if ((i & 0xf) == 4)
		{
			return 113;
		}
		if ((i & 0xf) == 5)
		{
			return 114;
		}
		if ((i & 0xf) == 6)
		{
			return 115;
		}
		if ((i & 0xf) == 7)
		{
			return 116;
		}
		if ((i & 0xf) == 8)
		{
			return 118;
		} else
		{
			return 111;
		}
	}

	@Override
	public String getItemNameIS(ItemStack item)
	{
		// Uses the unmasked damage, so only 0 to 9 index itemNames; damage 4 gives the base name
		// plus ".cherry".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(itemNames[item.getItemDamage()]).toString();
	}

}
