/*
 * Extends the player inventory with three weapon sets, each a main-hand and an off-hand stack,
 * addressed through the normal slot methods by index 1000–1002 (main) and 2000–2002 (off) while
 * lower indices go to the superclass. When weaponsDrawn is set, b() and the a(pb)/a(nn)
 * multipliers use the main stack of currentSet in place of the superclass result. The sets are
 * saved to and loaded from the NBT list under Slot bytes 200–205, and a(aak) takes them from
 * another PlayerInventoryExtra.
 */
package dorvivo.battlegear;

import java.util.LinkedList;

import dorvivo.common.MaBHelper;

import unnamed.aak;
import unnamed.aan;
import unnamed.ady;
import unnamed.mod_MineAndBlade;
import unnamed.nn;
import unnamed.no;
import unnamed.pb;
import unnamed.yw;

public class PlayerInventoryExtra extends unnamed.InventoryPlayer
{
	public boolean weaponsDrawn;
	/**
	 * Must stay 0–2, because b(), getCurrentHandWeapon and the a(pb)/a(nn) overrides index the
	 * arrays with it directly.
	 */
	public int currentSet;
	private aan[] mainWeaponInventory;
	private aan[] offWeaponInventory;

	public PlayerInventoryExtra(yw entityplayer)
	{
		super(entityplayer);
		weaponsDrawn = false;
		currentSet = 0;
		mainWeaponInventory = new aan[3];
		offWeaponInventory = new aan[3];
	}

	@Override
	public aan b()
	{
		if (weaponsDrawn)
		{
			return mainWeaponInventory[currentSet];
		} else
		{
			return super.b();
		}
	}

	@Override
	public aan k_(int i)
	{
		// 2000 is tested first since those indices also pass the 1000 test; 2005 gives 5, fails
		// the < 3 check and returns null.
		if (i >= 2000)
		{
			return i - 2000 < 3 ? offWeaponInventory[i - 2000] : null;
		}

		if (i >= 1000)
		{
			return i - 1000 < 3 ? mainWeaponInventory[i - 1000] : null;
		} else
		{
			return super.k_(i);
		}
	}

	@Override
	public boolean c(aan par1ItemStack)
	{
		final boolean flag = super.c(par1ItemStack);

		if (flag)
		{
			return true;
		}

		for (int j = 0; j < mainWeaponInventory.length; j++)
		{
			if ((mainWeaponInventory[j] != null) && (mainWeaponInventory[j].c(par1ItemStack)))
			{
				return true;
			}
		}

		for (int j = 0; j < offWeaponInventory.length; j++)
		{
			if ((offWeaponInventory[j] != null) && (offWeaponInventory[j].c(par1ItemStack)))
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public void i()
	{
		super.i();

		// After super.i(), each weapon stack goes to d.a(stack, true) and its slot is emptied,
		// leaving both arrays all null.
		for (int j = 0; j < mainWeaponInventory.length; j++)
		{
			if (mainWeaponInventory[j] != null)
			{
				d.a(mainWeaponInventory[j], true);
				mainWeaponInventory[j] = null;
			}
		}

		for (int j = 0; j < offWeaponInventory.length; j++)
		{
			if (offWeaponInventory[j] != null)
			{
				d.a(offWeaponInventory[j], true);
				offWeaponInventory[j] = null;
			}
		}
	}

	@Override
	public void a(int par1, aan par2ItemStack)
	{
		if (par1 >= 2000)
		{
			if (par1 >= 2003)
			{
				return;
			}

			offWeaponInventory[par1 - 2000] = par2ItemStack;
			// Any off-hand change replaces the getPlayerHooks arrows list with a new empty one.
			mod_MineAndBlade.getPlayerHooks().arrows = new LinkedList<>();
		} else if (par1 >= 1000)
		{
			if (par1 >= 1003)
			{
				return;
			}

			mainWeaponInventory[par1 - 1000] = par2ItemStack;

			// Setting 1001 re-checks offWeaponInventory[1] with isValidOffHandWeapon(item, 1); a
			// failing stack is handed to a(aan) and its slot emptied.
			if (offWeaponInventory[par1 - 1000] != null && !(MaBHelper.isValidOffHandWeapon(offWeaponInventory[par1 - 1000].a(), (par1 - 1000))))
			{
				a(offWeaponInventory[par1 - 1000]);
				offWeaponInventory[par1 - 1000] = null;
			}
		} else
		{
			super.a(par1, par2ItemStack);
		}
	}

	@Override
	public aan a(int par1, int par2)
	{
		if (par1 >= 2000)
		{
			if (par1 >= 2003)
			{
				return null;
			}

			if (offWeaponInventory[par1 - 2000] != null)
			{
				// When par2 reaches the stack's a field the whole stack is taken: with a = 5, par2
				// = 5 returns the stack itself, while par2 = 2 calls a(2) and keeps the slot
				// unless a then reads 0.
				if (offWeaponInventory[par1 - 2000].a <= par2)
				{
					final aan itemstack = offWeaponInventory[par1 - 2000];
					offWeaponInventory[par1 - 2000] = null;
					return itemstack;
				}

				final aan itemstack = offWeaponInventory[par1 - 2000].a(par2);

				if (offWeaponInventory[par1 - 2000].a == 0)
				{
					offWeaponInventory[par1 - 2000] = null;
				}

				return itemstack;
			} else
			{
				return null;
			}
		} else if (par1 >= 1000)
		{
			if (par1 >= 1003)
			{
				return null;
			}

			if (mainWeaponInventory[par1 - 1000] != null)
			{
				if (mainWeaponInventory[par1 - 1000].a <= par2)
				{
					final aan itemstack = mainWeaponInventory[par1 - 1000];
					mainWeaponInventory[par1 - 1000] = null;
					return itemstack;
				}

				final aan itemstack = mainWeaponInventory[par1 - 1000].a(par2);

				if (mainWeaponInventory[par1 - 1000].a == 0)
				{
					mainWeaponInventory[par1 - 1000] = null;
				}

				return itemstack;
			} else
			{
				return null;
			}
		} else
		{
			return super.a(par1, par2);
		}
	}

	@Override
	public boolean a_(yw entityplayer)
	{
		return true;
	}

	@Override
	public no a(no par1NBTTagList)
	{
		for (int i = 0; i < mainWeaponInventory.length; i++)
		{
			if (mainWeaponInventory[i] != null)
			{
				final ady nbttagcompound = new ady();
				// Main set i is tagged 200 + i and off set i 203 + i, so the two ranges don't
				// collide; they go in before super.a adds its entries.
				nbttagcompound.a("Slot", (byte)(i + 200));
				mainWeaponInventory[i].b(nbttagcompound);
				par1NBTTagList.a(nbttagcompound);
			}
		}

		for (int i = 0; i < offWeaponInventory.length; i++)
		{
			if (offWeaponInventory[i] != null)
			{
				final ady nbttagcompound = new ady();
				nbttagcompound.a("Slot", (byte)(i + 200 + 3));
				offWeaponInventory[i].b(nbttagcompound);
				par1NBTTagList.a(nbttagcompound);
			}
		}

		return super.a(par1NBTTagList);
	}

	@Override
	public void b(no par1NBTTagList)
	{
		super.b(par1NBTTagList);
		// Rebuilt so slots absent from the list end up null instead of keeping earlier stacks.
		mainWeaponInventory = new aan[3];
		offWeaponInventory = new aan[3];

		for (int i = 0; i < par1NBTTagList.d(); i++)
		{
			final ady nbttagcompound = (ady)par1NBTTagList.a(i);
			// & 255 reads the byte unsigned: (byte) 200 is -56, and -56 & 255 gives 200 back.
			final int j = nbttagcompound.d("Slot") & 255;
			final aan itemstack = aan.a(nbttagcompound);

			if (itemstack != null)
			{
				if (j >= 200 && j < mainWeaponInventory.length + 200)
				{
					mainWeaponInventory[j - 200] = itemstack;
				} else if (j >= 203 && j < offWeaponInventory.length + 203)
				{
					offWeaponInventory[j - 200 - 3] = itemstack;
				}
			}
		}
	}

	/**
	 * slot must be 0–2 or the array access throws ArrayIndexOutOfBoundsException; the same holds
	 * for the three accessors below.
	 */
	public void setMainWeapon(int slot, aan weapon)
	{
		mainWeaponInventory[slot] = weapon;
	}

	public void setOffHandWeapon(int slot, aan weapon)
	{
		offWeaponInventory[slot] = weapon;
	}

	public aan getMainWeapon(int slot)
	{
		return mainWeaponInventory[slot];
	}

	public aan getOffHandWeapon(int slot)
	{
		return offWeaponInventory[slot];
	}

	public aan getCurrentHandWeapon()
	{
		return offWeaponInventory[currentSet];
	}

	@Override
	public void a(aak par1InventoryPlayer)
	{
		System.out.println(par1InventoryPlayer instanceof PlayerInventoryExtra);

		if (par1InventoryPlayer instanceof PlayerInventoryExtra)
		{
			for (int i = 0; i < mainWeaponInventory.length; i++)
			{
				// Each entry of the other inventory's arrays is passed through aan.b before
				// storing; any other inventory type resets both arrays to empty.
				mainWeaponInventory[i] = aan.b(((PlayerInventoryExtra)par1InventoryPlayer).mainWeaponInventory[i]);
			}

			for (int i = 0; i < offWeaponInventory.length; i++)
			{
				offWeaponInventory[i] = aan.b(((PlayerInventoryExtra)par1InventoryPlayer).offWeaponInventory[i]);
			}
		} else
		{
			mainWeaponInventory = new aan[3];
			offWeaponInventory = new aan[3];
		}

		super.a(par1InventoryPlayer);
	}

	@Override
	public float a(pb par1Block)
	{
		if (weaponsDrawn)
		{
			// Starts at 1.0 and multiplies by the current main weapon's a(par1Block), so an empty
			// main slot yields 1.0, not the superclass value.
			float f = 1.0F;

			if (mainWeaponInventory[currentSet] != null)
			{
				f *= mainWeaponInventory[currentSet].a(par1Block);
			}

			return f;
		} else
		{
			return super.a(par1Block);
		}
	}

	@Override
	public int a(nn par1Entity)
	{
		if (weaponsDrawn)
		{
			// Same scheme in int: 1 times the main weapon's a(par1Entity), or 1 when that slot is
			// empty.
			int i = 1;

			if (mainWeaponInventory[currentSet] != null)
			{
				i *= mainWeaponInventory[currentSet].a(par1Entity);
			}

			return i;
		} else
		{
			return super.a(par1Entity);
		}
	}
}
