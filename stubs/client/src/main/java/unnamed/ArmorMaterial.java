// Stand-in for Minecraft 1.2.5's EnumArmorMaterial under a later readable name; the members are on cg and
// EnumArmorMaterial.
package unnamed;

public class ArmorMaterial extends EnumArmorMaterial {

	public ArmorMaterial(String name, int durability, int[] reduction, int enchantability) {
		super(name, durability, reduction, enchantability);
	}
}
