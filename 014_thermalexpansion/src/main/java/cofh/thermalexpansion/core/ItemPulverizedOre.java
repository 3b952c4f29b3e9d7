/*
 * Defines a six-variant pulverized ore item; each stack's data value selects its name from
 * nameList and adds to textureId for its icon.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;

import net.minecraft.server.ItemStack;

public class ItemPulverizedOre extends ItemRoot {

	public static String[] nameList = new String[] { "Pulverized Rare Earth", "Pulverized Gold Ore", "Pulverized Iron Ore",
			"Pulverized Copper Ore", "Pulverized Tin Ore", "Pulverized Silver Ore" };
	public static byte[] rarity = new byte[] { 2, 0, 0, 0, 0, 0, 0 };

	public ItemPulverizedOre(int id) {

		super(id);
	}

	public void addCreativeItems(ArrayList list) {

		// All six variants are listed, data 0 through 5.
		for (int i = 0; i < nameList.length; i++) {
			list.add(new ItemStack(this, 1, i));
		}
	}

	public int getIconFromDamage(int damage) {

		return textureId + damage;
	}

	@Override
	public String a(ItemStack item) {

		// The name is only defined for data 0 to 5; other values throw on lookup.
		return super.getName() + "." + nameList[item.getData()];
	}
}
