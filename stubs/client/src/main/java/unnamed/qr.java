// Stand-in for Minecraft 1.2.5's EntityPig (obfuscated qr).
package unnamed;

public class qr extends bc {
	/** A pig has 10 health. */
	public qr(xd world) {
		super(world);
		bx = 10;
	}
}
