// Stand-in for Minecraft 1.2.5's EntityIronGolem under its readable name: a big creature that runs on AI tasks
// and throws what it hits up in the air. The obfuscated name tl extends it (a part casts an EntityIronGolem to its
// own subclass of tl).
package unnamed;

public class EntityIronGolem extends EntityCreature {
	public EntityIronGolem(xd world) {
		super(world);
		setSize(1.4F, 2.9F);
	}

	protected boolean isAIEnabled() {
		return true;
	}

	public int getMaxHealth() {
		return 100;
	}

	public boolean attackEntityAsMob(Entity target) {
		boolean hit = target.a((md) DamageSource.causeMobDamage(this), 7 + rand.nextInt(15));
		if (hit) {
			target.motionY += 0.4D;
			target.s = target.motionY;
		}
		return hit;
	}

	/** getAttackTimer */
	public int ab() {
		return bE;
	}
}
