/*
 * Extends alg with a float chance of applying. testChance returns true without drawing when chance
 * is at least 1; otherwise it passes when nextFloat falls below chance, so 0.25 passes about a
 * quarter of the time.
 */
package mod.xie;

import java.util.Random;

import unnamed.alg;

// Adds chance of applying a potion effect
// instead of guaranteed

public class PotionEffectWrapper extends alg {
	protected float	chance;
	
	public PotionEffectWrapper(int id, int duration, int amplifier, float chance) {
		super(id, duration, amplifier);
		this.chance = chance;
	}
	
	public PotionEffectWrapper(int id, int duration, int amplifier) {
		this(id, duration, amplifier, 1.0F);
	}
	
	public float getChance() {
		return chance;
	}
	
	public boolean testChance(Random rand) {
		if (chance >= 1.0F)
			return true;
		return (rand.nextFloat() < chance);
	}
}
