// Stand-in for Minecraft 1.2.5's Enchantment (obfuscated jt): the bow's enchantments and their ids.
package unnamed;

public class jt {
	/** power, punch, flame, infinity */
	public static final jt s = new jt(48), t = new jt(49), u = new jt(50), v = new jt(51);

	/** effectId */
	public final int w;

	protected jt(int id) {
		this.w = id;
	}
}
