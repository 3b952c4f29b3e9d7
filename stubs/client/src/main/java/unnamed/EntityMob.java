// Stand-in for Minecraft 1.2.5's EntityMob: a hostile creature, that spawns only in the dark.
package unnamed;

public class EntityMob extends yy {
	public EntityMob(xd world) {
		super(world);
	}

	public boolean getCanSpawnHere() {
		return k.o((int) Math.floor(o), (int) Math.floor(p), (int) Math.floor(q)) <= k.rand.nextInt(8) && super.getCanSpawnHere();
	}
}
