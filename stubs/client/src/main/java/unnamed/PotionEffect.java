// Stand-in for Minecraft 1.2.5's PotionEffect under its readable name; the members are on alg.
package unnamed;

public class PotionEffect extends alg {
	public PotionEffect(int id, int duration, int amplifier) {
		super(id, duration, amplifier);
	}

	public PotionEffect(int id, int duration) {
		super(id, duration, 0);
	}
}
