// Stand-in for the Minecraft 1.2.5 entity obfuscated xr: only its class is named here, in spawn lists.
package unnamed;

public class xr extends yy {
	public xr(xd world) {
		super(world);
	}
}
