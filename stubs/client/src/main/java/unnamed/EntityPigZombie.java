// Stand-in for Minecraft 1.2.5's EntityPigZombie.
package unnamed;

public class EntityPigZombie extends EntityZombie {
	public EntityPigZombie(World world) {
		super(world);
		isImmuneToFire = true;
	}
}
