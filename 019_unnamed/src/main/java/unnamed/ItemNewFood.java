/*
 * Defines a stackable food item with ten subtypes that share one set of ItemFood values. The
 * damage value chooses the icon and the unlocalized name. After eating, onFoodEaten may also hand
 * the player an extra stack of Item.E, depending on the stack the player has equipped.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class ItemNewFood extends ItemFood
	implements ITextureProvider
{

	public static String blockNames[] =
		{ "blackberryBread", "huckleberryBread", "blueberryBread", "raspberryBread", "berryNutBread", "coconutMilk", "fruitSalad", "fruitNutSalad", "fruitSmoothie", "fruitJuice" };

	public ItemNewFood(int i)
	{
		// All ten subtypes pass the same 9, 1.0F and false to ItemFood.
		super(i, 9, 1.0F, false);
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
		for (int l1 = 0; l1 < 10; l1++)
		{
			itemList.add(new ItemStack(this, 1, l1));
		}
	}

	// the salads (damage 6 and 7) hand back a container after eating
	@Override
	public ItemStack onFoodEaten(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// ItemFood's own eating handling runs first, before any extra item is given.
		super.onFoodEaten(itemstack, world, entityplayer);
		// The check reads the player's currently equipped stack, not the itemstack argument.
		ItemStack equipped = entityplayer.getCurrentEquippedItem();
		// The item test rules out a different equipped item, and the strict bounds reject damages
		// 5 and 8.
		if (equipped.getItem() == this && equipped.getItemDamage() > 5 && equipped.getItemDamage() < 8)
		{
			entityplayer.a(new ItemStack(Item.E));
			// Both branches return the argument stack as the superclass call left it.
			return itemstack;
		} else
		{
			return itemstack;
		}

	}

	public int getMetadata(int par1)
	{
		return par1 & 0xf;
	}

	public int getIconFromDamage(int i)
	{
		// Icons are not in damage order: 4 gives 143 and 5 gives 121. Damage 9, and any
		// low-four-bit value above it, gets 122.
		if ((i & 0xf) == 0)
		{
			return 124;
		}
		if ((i & 0xf) == 1)
		{
			return 125;
		}
		if ((i & 0xf) == 2)
		{
			return 126;
		}
		if ((i & 0xf) == 3)
		{
			return 127;
		}
		if ((i & 0xf) == 4)
		{
			return 143;
		}
		if ((i & 0xf) == 5)
		{
			return 121;
		}
		if ((i & 0xf) == 6)
		{
			return 141;
		}
		if ((i & 0xf) == 7)
		{
			return 140;
		}
		if ((i & 0xf) == 8)
		{
			return 123;
		} else
		{
			return 122;
		}
	}

	@Override
	public String getItemNameIS(ItemStack item)
	{
		// The damage must be 0 to 9; damage 5 gives the base name plus ".coconutMilk".
		return (new StringBuilder()).append(super.getItemName()).append(".").append(blockNames[item.getItemDamage()]).toString();
	}

}
