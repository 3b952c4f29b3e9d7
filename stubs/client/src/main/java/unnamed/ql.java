// Stand-in for Minecraft 1.2.5's ItemArmor (obfuscated ql); ItemArmor extends it. One piece, worn in the
// armour slot of its type (0 helmet, 1 chestplate, 2 leggings, 3 boots).
package unnamed;

public class ql extends Item {
	private static final int[] maxDamageArray = new int[] { 11, 16, 15, 13 };
	/** armorType */
	public final int a;
	public final int armorType;

	/** A piece of the type, lasting its type's share of the material's durability factor. */
	public ql(int id, int durability, int type) {
		super(id);
		a = type;
		armorType = type;
		bR = 1;
		maxStackSize = 1;
		g(maxDamageArray[type] * durability);
	}
}
