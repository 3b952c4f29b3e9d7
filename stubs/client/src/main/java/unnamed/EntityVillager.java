// Stand-in for Minecraft 1.2.5's EntityVillager: a villager of a profession (0 farmer, 1 librarian,
// 2 priest, 3 blacksmith, 4 butcher).
package unnamed;

public class EntityVillager extends nn {
	public final int profession;

	public EntityVillager(xd world, int profession) {
		super(world);
		this.profession = profession;
	}
}
