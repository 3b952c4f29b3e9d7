// Stand-in for the witch, a hostile creature of later Minecraft versions that 025 names.
package unnamed;

public class EntityWitch extends EntityMob {
	public EntityWitch(World world) {
		super(world);
	}
}
