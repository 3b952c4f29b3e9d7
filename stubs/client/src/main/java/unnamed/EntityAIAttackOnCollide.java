// Stand-in for Minecraft 1.2.5's EntityAIAttackOnCollide under its readable name; the task is ax.
package unnamed;

public class EntityAIAttackOnCollide extends ax {
	public EntityAIAttackOnCollide(EntityLiving attacker, float speed, boolean keepChasing) {
		super(attacker, speed, keepChasing);
	}

	public EntityAIAttackOnCollide(EntityLiving attacker, Class targetClass, float speed, boolean keepChasing) {
		super(attacker, targetClass, speed, keepChasing);
	}
}
