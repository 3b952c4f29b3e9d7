// Stand-in for Minecraft 1.2.5's ItemArmor (obfuscated ql).
package unnamed;

public class ql extends Item {
	/** armorType: 0 helmet, 1 plate, 2 legs, 3 boots */
	public final int a;
	/** damageReduceAmount */
	public final int b;

	public ql(int id, cg material, int renderIndex, int type) {
		super(id);
		this.a = type;
		this.b = material.a(type);
		bR = 1;
		g(material.b(type));
	}
}
