// Stand-in for Minecraft 1.2.5's EntityLookHelper: turns its entity to face another.
package unnamed;

public class EntityLookHelper {
	private final acq entity;

	public EntityLookHelper(acq entity) {
		this.entity = entity;
	}

	public void setLookPositionWithEntity(Entity e, float yawSpeed, float pitchSpeed) {
		if (e != null) {
			// This turns at once; the game's helper turns over ticks.
			entity.faceEntity(e, yawSpeed, pitchSpeed);
		}
	}
}
