/*
 * Filters a weapon slot: main-hand slots accept items passing MaBHelper.isValidMainWeapon,
 * off-hand ones items passing isValidOffHandWeapon for their set index, and a() reports 64.
 */
package dorvivo.battlegear;

import dorvivo.common.MaBHelper;

import unnamed.aan;
import unnamed.io;
import unnamed.yu;

public class SlotWeapon extends yu
{
	boolean mainHand = false;
	int slot = 0;

	public SlotWeapon(io inventory, int index, int x, int y, boolean mainHand, int slot)
	{
		super(inventory, index, x, y);
		this.mainHand = mainHand;
		this.slot = slot;
	}

	@Override
	public int a()
	{
		return 64;
	}

	@Override
	public boolean a(aan itemstack)
	{
		if (mainHand)
		{
			return MaBHelper.isValidMainWeapon(itemstack.a());
		}

		return MaBHelper.isValidOffHandWeapon(itemstack.a(), slot);
	}
}
