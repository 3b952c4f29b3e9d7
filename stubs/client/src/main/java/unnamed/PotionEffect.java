// Stand-in for Minecraft 1.2.5's PotionEffect: a potion acting on an entity, at a strength.
package unnamed;

public class PotionEffect {
	private final int amplifier;

	public PotionEffect(int potionId, int duration, int amplifier) {
		this.amplifier = amplifier;
	}

	/** getAmplifier */
	public int c() {
		return amplifier;
	}
}
