// Stand-in for Minecraft 1.2.5's obfuscated bc: an animal, a living thing that is not a monster.
package unnamed;

public class bc extends acq {
	public bc(xd world) {
		super(world);
	}
}
