// Stand-in for Minecraft 1.2.5's EntityCreature: a mob that finds a target (findPlayerToAttack, obfuscated h()),
// walks to it and attacks it (attackEntity, obfuscated a(nn,float)) when near.
package unnamed;

public class EntityCreature extends TargetingEntity {
	/** Ticks before the next blow, and whether it is attacking now, as some parts keep them. */
	public int attackCooldown;
	public boolean isAttacking;
	public EntityCreature(xd world) {
		super(world);
	}

	/** findPlayerToAttack */
	protected nn h() {
		return findPlayerToAttack();
	}

	protected nn findPlayerToAttack() {
		return null;
	}

	/** attackEntity */
	protected void a(nn target, float distance) {
		attackEntity((Entity) target, distance);
	}

	protected void attackEntity(Entity target, float distance) {
	}

	/** getCanSpawnHere */
	public boolean i() {
		return getCanSpawnHere();
	}

	public boolean getCanSpawnHere() {
		return super.getCanSpawnHere();
	}

	protected void updateEntityActionState() {
		sync();
		if (entityToAttack == null) {
			ao = h();
			sync();
		} else if (entityToAttack.isDead) {
			entityToAttack = null;
			ao = null;
			sync();
		} else {
			float d = getDistanceToEntity(entityToAttack);
			a(entityToAttack, d);
			// The mob steers straight at its target; the game's creature walks along a found path.
			if (d > 1.0F) {
				double dx = entityToAttack.posX - posX, dz = entityToAttack.posZ - posZ;
				motionX += dx / d * moveSpeed * 0.1D;
				motionZ += dz / d * moveSpeed * 0.1D;
				faceEntity(entityToAttack, 30.0F, 30.0F);
			}
		}
	}

}
