// Stand-in for Minecraft 1.2.5's PotionEffect (obfuscated alg): a potion id, duration and amplifier.
package unnamed;

public class alg {
	private final int id;
	private final int duration;
	private final int amplifier;

	public alg(int id, int duration, int amplifier) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public alg(alg other) {
		this(other.id, other.duration, other.amplifier);
	}
}
