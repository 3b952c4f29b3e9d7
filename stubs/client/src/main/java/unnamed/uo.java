// Stand-in for Minecraft 1.2.5's EntitySquid (obfuscated uo): only its class is named here, in spawn lists.
package unnamed;

public class uo extends acq {
	public uo(xd world) {
		super(world);
	}
}
