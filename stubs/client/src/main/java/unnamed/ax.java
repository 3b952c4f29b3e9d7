// Stand-in for Minecraft 1.2.5's EntityAIAttackOnCollide (obfuscated ax): walks to the attack target (of the
// class, if one is given) and hits it when it is within reach.
package unnamed;

public class ax extends EntityAIBase {
	protected final acq attacker;
	protected final Class targetClass;
	protected final float speed;
	private int cooldown;

	public ax(acq attacker, float speed, boolean keepChasing) {
		this(attacker, null, speed, keepChasing);
	}

	public ax(acq attacker, Class targetClass, float speed, boolean keepChasing) {
		this.attacker = attacker;
		this.targetClass = targetClass;
		this.speed = speed;
		a(3);
	}

	public boolean shouldExecute() {
		acq t = attacker.aT();
		return t != null && !t.isDead && (targetClass == null || targetClass.isInstance(t));
	}

	public void updateTask() {
		acq t = attacker.aT();
		attacker.getLookHelper().setLookPositionWithEntity(t, 30.0F, 30.0F);
		attacker.getNavigator().tryMoveToEntity(t, speed);
		cooldown = Math.max(cooldown - 1, 0);
		double reach = attacker.width * 2.0F * attacker.width * 2.0F + 1.0D;
		if (cooldown <= 0 && attacker.getDistanceSq(t.posX, t.boundingBox.minY, t.posZ) <= reach) {
			cooldown = 20;
			attacker.c((nn) t);
		}
	}
}
