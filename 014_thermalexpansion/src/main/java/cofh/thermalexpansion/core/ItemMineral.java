/*
 * Defines a seven-variant mineral item; the data value indexes nameList for the name and offsets
 * textureId for the icon.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;

import net.minecraft.server.ItemStack;

public class ItemMineral extends ItemRoot {

	public static String[] nameList = new String[] { "Rare Earth Lode", "Niter", "Sulphur", "Slag", "Wood Pulp", "Sawdust", "Compressed Sawdust" };
	public static byte[] rarity = new byte[] { 2, 0, 0, 0, 0, 0, 0 };

	public ItemMineral(int id) {

		super(id);
	}

	public void addCreativeItems(ArrayList list) {

		// Every variant, data 0 through 6, is offered in the creative list.
		for (int i = 0; i < nameList.length; i++) {
			list.add(new ItemStack(this, 1, i));
		}
	}

	public int getIconFromDamage(int damage) {

		return textureId + damage;
	}

	@Override
	public String a(ItemStack item) {

		// Data outside 0 to 6 makes the lookup throw.
		return super.getName() + "." + nameList[item.getData()];
	}
}
