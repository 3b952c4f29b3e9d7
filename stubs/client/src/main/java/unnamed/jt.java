// Stand-in for Minecraft 1.2.5's Enchantment (obfuscated jt): the bow enchantments, by effect id.
package unnamed;

public class jt {
	/** power, punch, flame, infinity */
	public static final jt s = new jt(48);
	public static final jt t = new jt(49);
	public static final jt u = new jt(50);
	public static final jt v = new jt(51);

	/** effectId */
	public final int w;

	jt(int id) {
		this.w = id;
	}
}
