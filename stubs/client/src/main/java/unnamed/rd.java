// Stand-in for Minecraft 1.2.5's EntityChicken (obfuscated rd): only its class is named here, in spawn lists.
package unnamed;

public class rd extends acq {
	public rd(xd world) {
		super(world);
	}
}
