// Stand-in for Minecraft 1.2.5's EnumArmorMaterial under its readable name (the members are on cg), with its
// kinds: durability factor, protection by slot and enchantability. ArmorMaterial, a later name, extends it.
package unnamed;

public class EnumArmorMaterial extends cg {
	public static final ArmorMaterial CLOTH = new ArmorMaterial("CLOTH", 5, new int[] { 1, 3, 2, 1 }, 15),
		CHAIN = new ArmorMaterial("CHAIN", 15, new int[] { 2, 5, 4, 1 }, 12), IRON = new ArmorMaterial("IRON", 15, new int[] { 2, 6, 5, 2 }, 9),
		GOLD = new ArmorMaterial("GOLD", 7, new int[] { 2, 5, 3, 1 }, 25), DIAMOND = new ArmorMaterial("DIAMOND", 33, new int[] { 3, 8, 6, 3 }, 10);
	public static final ArmorMaterial cloth = CLOTH, chain = CHAIN, iron = IRON, gold = GOLD, diamond = DIAMOND;
	private final int enchantability;

	EnumArmorMaterial(String name, int factor, int[] reduction, int enchantability) {
		super(name, factor, reduction, enchantability);
		this.enchantability = enchantability;
	}

	public int getDurability(int slot) {
		return b(slot);
	}

	public int getDamageReductionAmount(int slot) {
		return a(slot);
	}

	public int getEnchantability() {
		return enchantability;
	}
}
