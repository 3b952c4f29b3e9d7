// Stand-in for Minecraft 1.2.5's EntityCreeper (obfuscated yd).
package unnamed;

public class yd extends EntityMob {
	public yd(xd world) {
		super(world);
	}
}
