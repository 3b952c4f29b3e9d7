// Stand-in for Minecraft 1.2.5's EntitySenses: whether its entity can see another.
package unnamed;

public class EntitySenses {
	private final acq entity;

	public EntitySenses(acq entity) {
		this.entity = entity;
	}

	public boolean canSee(Entity e) {
		return entity.canEntityBeSeen(e);
	}
}
