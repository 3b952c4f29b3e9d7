// Stand-in for Minecraft 1.2.5's BlockLeaves (obfuscated uf).
package unnamed;

public class uf extends pb {
	/** graphicsLevel: fancy leaves are drawn see-through. */
	protected boolean a;

	protected uf(int id, int texture) {
		super(id, texture, acn.i);
		a(true);
	}

	public boolean isOpaqueCube() {
		// Never opaque here; the game's leaves are opaque with fast graphics.
		return false;
	}
}
