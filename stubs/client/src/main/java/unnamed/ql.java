// Stand-in for Minecraft 1.2.5's ItemArmor (obfuscated ql); ItemArmor extends it. One piece, worn in the
// armour slot of its type.
package unnamed;

public class ql extends Item {
	private static final int[] maxDamageArray = new int[] { 11, 16, 15, 13 };
	/** armorType: 0 helmet, 1 plate, 2 legs, 3 boots */
	public final int a;
	public final int armorType;
	/** damageReduceAmount */
	public final int b;

	public ql(int id, cg material, int renderIndex, int type) {
		super(id);
		this.a = type;
		this.armorType = type;
		this.b = material.a(type);
		bR = 1;
		g(material.b(type));
	}

	/** A piece of the type, lasting its type's share of the material's durability factor. */
	public ql(int id, int durability, int type) {
		super(id);
		a = type;
		armorType = type;
		b = 0;
		bR = 1;
		maxStackSize = 1;
		g(maxDamageArray[type] * durability);
	}
}
