/*
 * Lays out the slots behind GUIWeaponEquip: a 3×9 grid over inventory indices 9–35, a row of 9
 * over 0–8, four SlotArmour2 entries, then three main/off pairs of SlotWeapon entries whose
 * indices 1000+ and 2000+ match PlayerInventoryExtra's weapon ranges. a(int) moves stacks between
 * these entries and every path of it returns null.
 */
package dorvivo.battlegear;

import dorvivo.battlegear.defence.ItemShield;
import dorvivo.common.MaBHelper;

import unnamed.aak;
import unnamed.aan;
import unnamed.dd;
import unnamed.io;
import unnamed.yu;
import unnamed.yw;

public class ContainerPlayerWeapon extends dd
{
	public io weapons;
	public boolean isSinglePlayer = false;
	
	public ContainerPlayerWeapon(aak inventoryplayer)
	{
		this(inventoryplayer, true);
	}

	public ContainerPlayerWeapon(aak inventoryplayer, boolean flag)
	{
		isSinglePlayer = flag;

		for (int i = 0; i < 3; i++)
		{
			for (int j = 0; j < 9; j++)
			{
				// Worked example: i = 2, j = 8 gives inventory index 35 drawn at (152, 120); the
				// grid starts at 9 because 0–8 belong to the row added next.
				a(new yu(inventoryplayer, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (int i = 0; i < 9; i++)
		{
			a(new yu(inventoryplayer, i, 8 + i * 18, 142));
		}

		for (int i = 0; i < 4; i++)
		{
			final int k = i;
			// Indices count down from inventoryplayer.a() - 1, and i also becomes the armorType
			// that SlotArmour2 checks.
			a(new SlotArmour2(this, inventoryplayer, inventoryplayer.a() - 1 - i, 88, 8 + i * 18, k));
		}

		for (int i = 0; i < 3; i++)
		{
			// Added in main/off pairs, so set i lands at entries 40 + 2i and 41 + 2i, the
			// positions GUIWeaponEquip reads.
			a(new SlotWeapon(inventoryplayer, 1000 + i, 68, 15 + i * 18, true, i));
			a(new SlotWeapon(inventoryplayer, 2000 + i, 108, 15 + i * 18, false, i));
		}
	}

	public aan a(int slotIndex)
	{
		aan itemstack = null;
		yu slot = (yu)e.get(slotIndex);

		if ((slot != null) && (slot.c()))
		{
			aan itemstack1 = slot.b();
			itemstack = itemstack1;

			if (itemstack != null)
			{
				// From any other entry, main weapons swap with entry 40, and shields swap with
				// entry 41 only when 40 is empty or the c field of its stack marks true in
				// MaBHelper.validShieldWeapons. Entries 40 and 41 instead move their stack to the
				// first entry of e whose b() is null.
				if ((slotIndex < 40 || slotIndex > 41))
				{
					if (MaBHelper.isValidMainWeapon(itemstack.a()))
					{
						yu slot1 = (yu)e.get(40);
						slot.d(slot1.b());
						slot1.d(itemstack);
					}
					else if (itemstack.a() instanceof ItemShield && (((yu)e.get(40)).b() == null || MaBHelper.validShieldWeapons[((yu)e.get(40)).b().c]))
					{
						yu slot1 = (yu)e.get(41);
						slot.d(slot1.b());
						slot1.d(itemstack);
					}
				}
				else
				{
					for (final Object element : e)
					{
						yu slot1 = (yu)element;

						if (slot1.b() == null)
						{
							slot1.d(itemstack);
							slot.d(null);
							break;
						}
					}

					return null;
				}

				return null;
			}
		}

		return null;
	}

	public boolean b(yw entityplayer)
	{
		return true;
	}
}
