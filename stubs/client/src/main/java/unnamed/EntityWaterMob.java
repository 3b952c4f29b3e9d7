// Stand-in for Minecraft 1.2.5's EntityWaterMob: a creature of the water.
package unnamed;

public class EntityWaterMob extends EntityLiving {
	public EntityWaterMob(xd world) {
		super(world);
	}

	public boolean getCanSpawnHere() {
		return !k.h((int) Math.floor(o), (int) Math.floor(p), (int) Math.floor(q));
	}
}
