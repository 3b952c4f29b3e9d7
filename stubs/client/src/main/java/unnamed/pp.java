// Stand-in for Minecraft 1.2.5's BlockLog (obfuscated pp).
package unnamed;

public class pp extends pb {
	protected pp(int id) {
		super(id, 20, acn.d);
	}
}
