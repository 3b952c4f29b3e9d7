// Stand-in for LivingEntity, a third name one part gives Minecraft 1.2.5's EntityLiving; the members are on acq.
package unnamed;

public class LivingEntity extends EntityLivingBase {
	public boolean persistenceRequired;
	public float shadowSize = 0.5F;

	public int maxHealth;
	public int hurtTime;
	private DamageSource deathSource = DamageSource.generic;

	public LivingEntity(xd world) {
		super(world);
	}

	public int getMaxHealth() {
		return maxHealth > 0 ? maxHealth : super.getMaxHealth();
	}

	/** Dead now, from the source, without the death's drops. */
	public void setDead(DamageSource source) {
		setDead();
	}

	public void onDeath(DamageSource source) {
		deathSource = source;
		onDeath();
	}

	/** The death (drops, then gone), from the last source that killed it. */
	public void onDeath() {
		super.onDeath(deathSource);
	}

	/** A status byte the world sent (2 hurt, 3 dead); nothing to show here. */
	public void handleHealthUpdate(int status) {
	}

	/** It was hurt: the hurt sound plays. */
	protected void onDamage() {
		hurtTime = 10;
		String sound = n();
		if (sound != null) {
			worldObj.playSoundAtEntity(this, sound, getSoundVolume(), 1.0F);
		}
	}

	/** It was hit: a short time it cannot be hurt again. */
	protected void onAttackHit() {
		hurtResistantTime = 20;
	}

	protected void updateEntityActionState() {
		updateAI();
	}

	/** The entity's own AI, each tick it lives. */
	protected void updateAI() {
		super.updateEntityActionState();
	}
}
