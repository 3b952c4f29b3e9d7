// Stand-in for Minecraft 1.2.5's PathNavigate: walks its entity straight toward the path's end, a step a tick.
package unnamed;

public class PathNavigate {
	private final acq entity;
	private PathEntity path;
	private float speed;

	public PathNavigate(acq entity) {
		this.entity = entity;
	}

	public PathEntity getPathToEntity(Entity e) {
		return e == null ? null : new PathEntity(e.posX, e.posY, e.posZ);
	}

	public boolean setPath(PathEntity p, float speed) {
		path = p;
		this.speed = speed;
		return p != null;
	}

	public boolean tryMoveToEntity(Entity e, float speed) {
		return setPath(getPathToEntity(e), speed);
	}

	public void clearPath() {
		path = null;
	}

	public boolean noPath() {
		return path == null;
	}

	/** One step along the path; the path ends within a block of its end. */
	public void onUpdateNavigation() {
		if (path == null) {
			return;
		}
		double dx = path.x - entity.posX, dz = path.z - entity.posZ, d = Math.sqrt(dx * dx + dz * dz);
		if (d < 1.0D) {
			path = null;
			return;
		}
		entity.motionX = dx / d * speed;
		entity.motionZ = dz / d * speed;
		entity.r = entity.motionX;
		entity.t = entity.motionZ;
	}
}
