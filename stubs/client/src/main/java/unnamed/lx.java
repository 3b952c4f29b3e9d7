// Stand-in for Minecraft 1.2.5's ItemSword (obfuscated lx); ItemSword extends it.
package unnamed;

public class lx extends Item {
	public lx(int id) {
		super(id);
		bR = 1;
	}
}
