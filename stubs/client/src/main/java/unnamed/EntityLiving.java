// Stand-in for Minecraft 1.2.5's EntityLiving under its readable name: where a living thing may spawn.
package unnamed;

public class EntityLiving extends acq {
	public EntityLiving(xd world) {
		super(world);
	}

	/** The place is free: no full cube at the feet or the head, and no liquid. */
	public boolean getCanSpawnHere() {
		int x = (int) Math.floor(o), y = (int) Math.floor(p), z = (int) Math.floor(q);
		return !k.h(x, y, z) && !k.h(x, y + 1, z) && !k.f(x, y, z).isLiquid();
	}

	public int getMaxSpawnedInChunk() {
		return 4;
	}
}
