// Stand-in for Minecraft 1.2.5's EntitySpider (obfuscated cb): only its class is named here, in spawn lists.
package unnamed;

public class cb extends acq {
	public cb(xd world) {
		super(world);
	}
}
