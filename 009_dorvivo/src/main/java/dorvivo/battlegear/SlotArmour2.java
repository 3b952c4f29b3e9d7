/*
 * A slot for one armour position: a() reports 1, and a(aan) accepts a ql item other than
 * ItemShield whose a field equals armorType, or, for armorType 0 only, an item whose bQ equals
 * pb.ba.bO.
 */
package dorvivo.battlegear;

import dorvivo.battlegear.defence.ItemShield;

import unnamed.aan;
import unnamed.io;
import unnamed.pb;
import unnamed.ql;
import unnamed.yu;

class SlotArmour2 extends yu
{
	final int armorType;
	final ContainerPlayerWeapon inventory;

	public SlotArmour2(ContainerPlayerWeapon container, io par2IInventory, int index, int par4, int par5, int par6)
	{
		super(par2IInventory, index, par4, par5);
		inventory = container;
		armorType = par6;
	}

	@Override
	public int a()
	{
		return 1;
	}

	@Override
	public boolean a(aan itemstack)
	{
		return ((itemstack.a() instanceof ql) && !(itemstack.a() instanceof ItemShield)) ? ((ql)itemstack.a()).a == armorType : itemstack.a().bQ == pb.ba.bO ? armorType == 0 : false;
	}
}
