// Stand-in for Minecraft 1.2.5's EnumArmorMaterial under its readable name; all members are on cg.
package unnamed;

public class ArmorMaterial extends cg {
	public ArmorMaterial(String name, int durability, int[] reduction, int enchantability) {
		super(name, durability, reduction, enchantability);
	}
}
