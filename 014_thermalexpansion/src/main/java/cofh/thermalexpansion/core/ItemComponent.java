/*
 * Defines a two-variant component item whose data value picks both its icon offset and its name,
 * and lists both variants for the creative menu.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;

import net.minecraft.server.ItemStack;

public class ItemComponent extends ItemRoot {

	public static String[] nameList = new String[] { "Pneumatic Servo", "Redstone Power Coil" };

	public ItemComponent(int id) {

		super(id);
	}

	public void addCreativeItems(ArrayList list) {

		for (int i = 0; i < nameList.length; i++) {
			list.add(new ItemStack(this, 1, i));
		}
	}

	public int getIconFromDamage(int damage) {

		// The icon index is textureId plus data, e.g. data 1 gives textureId + 1.
		return textureId + damage;
	}

	@Override
	public String a(ItemStack item) {

		return super.getName() + "." + nameList[item.getData()];
	}
}
