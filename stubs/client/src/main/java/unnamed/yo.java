// Stand-in for Minecraft 1.2.5's EntityWolf (obfuscated yo): only its class is named here, in spawn lists.
package unnamed;

public class yo extends acq {
	public yo(xd world) {
		super(world);
	}
}
