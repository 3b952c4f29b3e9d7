// Stand-in for Minecraft 1.2.5's EntityLiving (obfuscated acq): an entity with health that can be hurt.
package unnamed;

public class acq extends nn {
	public acq(xd world) {
		super(world);
	}
}
