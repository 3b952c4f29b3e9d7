// Stand-in for Minecraft 1.2.5's PotionEffect (obfuscated alg): a potion id, duration and amplifier.
package unnamed;

public class alg {
	private final int id;
	private int duration;
	private final int amplifier;

	public alg(int id, int duration, int amplifier) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public alg(alg other) {
		this(other.id, other.duration, other.amplifier);
	}

	public int getPotionID() {
		return id;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	/** getAmplifier */
	public int c() {
		return amplifier;
	}

	/** One tick on the entity; false once it has run out. */
	public boolean onUpdate(acq entity) {
		if (duration > 0) {
			int every = (id == Potion.regeneration.id ? 50 : id == Potion.poison.id ? 25 : 0) >> amplifier;
			if (every > 0 && duration % every == 0) {
				if (id == Potion.regeneration.id) {
					entity.heal(1);
				} else if (entity.getHealth() > 1) {
					entity.attackEntityFrom(DamageSource.magic, 1);
				}
			}
			if (id == Potion.heal.id) {
				entity.heal(4 << amplifier);
				duration = 0;
			}
			duration--;
		}
		return duration > 0;
	}
}
