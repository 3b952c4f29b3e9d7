// Stand-in for Minecraft 1.2.5's EntityCow (obfuscated un).
package unnamed;

public class un extends acq {
	public un(xd world) {
		super(world);
	}
}
