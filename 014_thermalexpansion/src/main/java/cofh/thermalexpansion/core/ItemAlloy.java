/*
 * Defines a metadata item with twelve alloy variants, alternating ingot and blend, whose icon and
 * name are both chosen by the stack's data value.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;

import net.minecraft.server.ItemStack;

public class ItemAlloy extends ItemRoot {

	public static String[] nameList = new String[] { "Conductive Alloy Ingot", "Conductive Alloy Blend", "Superconducting Alloy Ingot",
			"Superconducting Alloy Blend", "Alloyed Steel Ingot", "Alloyed Steel Blend", "Refractory Alloy Ingot", "Refractory Alloy Blend",
			"Bronze Ingot", "Bronze Blend", "Brass Ingot", "Brass Blend" };
	public static byte[] rarity = new byte[] { 1, 1, 2, 2, 1, 1, 2, 2, 0, 0, 0, 0 };

	public ItemAlloy(int id) {

		super(id);
	}

	public void addCreativeItems(ArrayList list) {

		// Starting at 1 and stepping by 2 lists only the odd entries, which are the six blends.
		for (int i = 1; i < nameList.length; i += 2) {
			list.add(new ItemStack(this, 1, i));
		}
	}

	public int getIconFromDamage(int damage) {

		return textureId + damage;
	}

	@Override
	public String a(ItemStack item) {

		// Data must be 0 to 11, or the name lookup throws.
		return super.getName() + "." + nameList[item.getData()];
	}
}
