// Stand-in for Minecraft 1.2.5's EntityAnimal: a peaceful creature, that spawns on grass in the light and
// grows up from a negative age.
package unnamed;

public class EntityAnimal extends EntityLiving {
	public int growingAge;

	public EntityAnimal(xd world) {
		super(world);
	}

	public void setGrowingAge(int age) {
		growingAge = age;
	}

	public boolean getCanSpawnHere() {
		int x = (int) Math.floor(o), y = (int) Math.floor(p), z = (int) Math.floor(q);
		return k.a(x, y - 1, z) == pb.u.bO && k.o(x, y, z) > 8 && super.getCanSpawnHere();
	}
}
