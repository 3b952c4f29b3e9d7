// Stand-in for Minecraft 1.2.5's EntityPig (obfuscated qr).
package unnamed;

public class qr extends bc {
	public qr(xd world) {
		super(world);
	}
}
