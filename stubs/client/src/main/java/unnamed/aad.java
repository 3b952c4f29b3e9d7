// Stand-in for Minecraft 1.2.5's Potion (obfuscated aad): a kind of potion effect, by id.
package unnamed;

public class aad {
	/** damageBoost (strength) */
	public static final aad g = new aad(5);
	/** weakness */
	public static final aad t = new aad(18);
	/** id */
	public final int H;

	public aad(int id) {
		H = id;
	}
}
