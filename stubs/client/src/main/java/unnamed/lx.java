// Stand-in for Minecraft 1.2.5's ItemSword (obfuscated lx).
package unnamed;

public class lx extends Item {
	public lx(int id, uk material) {
		super(id);
		bR = 1;
		g(material.maxUses);
	}
	public lx(int id) {
		super(id);
		bR = 1;
	}
}
