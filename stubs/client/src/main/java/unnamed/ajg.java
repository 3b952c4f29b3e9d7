// Stand-in for Minecraft 1.2.5's obfuscated ajg: a skeleton, one of the undead.
package unnamed;

public class ajg extends yy {
	public ajg(xd world) {
		super(world);
	}
}
