// Stand-in for Minecraft 1.2.5's BlockChest (obfuscated sn).
package unnamed;

public class sn extends agy {
	protected sn(int id) {
		super(id, acn.d);
	}

	public kw u_() {
		return new TileEntityChest();
	}
}
