// Stand-in for Minecraft 1.2.5's EntityAIWatchClosest under its readable name; the task is ob.
package unnamed;

public class EntityAIWatchClosest extends ob {
	public EntityAIWatchClosest(EntityLiving watcher, Class watched, float distance) {
		super(watcher, watched, distance);
	}
}
