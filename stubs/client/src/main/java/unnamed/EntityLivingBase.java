// Stand-in for EntityLivingBase, a later readable name of Minecraft 1.2.5's EntityLiving; the members are on acq.
package unnamed;

public class EntityLivingBase extends EntityLiving {
	public EntityLivingBase(xd world) {
		super(world);
	}
}
