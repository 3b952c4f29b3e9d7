// Stand-in for Minecraft 1.2.5's obfuscated xr: a zombie, one of the undead.
package unnamed;

public class xr extends yy {
	public xr(xd world) {
		super(world);
	}
}
