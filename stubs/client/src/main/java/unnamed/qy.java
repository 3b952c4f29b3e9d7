// Stand-in for Minecraft 1.2.5's BlockGrass (obfuscated qy).
package unnamed;

public class qy extends pb {
	protected qy(int id) {
		super(id, 3, acn.c);
		a(true);
	}
}
