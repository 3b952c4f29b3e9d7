// Stand-in for Minecraft 1.2.5's EntityLiving under its readable name; the members are on acq.
package unnamed;

public class EntityLiving extends acq {
	public EntityLiving(xd world) {
		super(world);
	}
}
