// Stand-in for Forge 1.2.5's EnumHelper: makes new armour materials at run time.
package forge;

import unnamed.ArmorMaterial;

public class EnumHelper {
	public static ArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
		return new ArmorMaterial(name, durability, reductionAmounts, enchantability);
	}
}
