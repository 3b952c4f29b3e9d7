// Stand-in for Minecraft 1.2.5's EntityAIWatchClosest (obfuscated ob): looks at the nearest entity of the class
// within the distance.
package unnamed;

import java.util.List;

public class ob extends EntityAIBase {
	private final acq watcher;
	private final Class watched;
	private final float distance;
	private Entity closest;

	public ob(acq watcher, Class watched, float distance) {
		this.watcher = watcher;
		this.watched = watched;
		this.distance = distance;
		a(2);
	}

	/**
	 * Unlike the game's task, this starts on every check, not 2%.
	 */
	public boolean shouldExecute() {
		closest = null;
		List list = watcher.worldObj.getEntitiesWithinAABB(watched, watcher.boundingBox.expand(distance, 3.0D, distance));
		for (Object o : list) {
			Entity e = (Entity) o;
			if (e != watcher && (closest == null || watcher.getDistanceSqToEntity(e) < watcher.getDistanceSqToEntity(closest))) {
				closest = e;
			}
		}
		return closest != null;
	}

	public void updateTask() {
		watcher.getLookHelper().setLookPositionWithEntity(closest, 10.0F, 40.0F);
	}
}
