// Stand-in for Minecraft 1.2.5's StepSound (obfuscated vj): a block's sound name, volume and pitch.
package unnamed;

public class vj {
	public final String name;
	public final float volume;
	public final float pitch;

	public vj(String name, float volume, float pitch) {
		this.name = name;
		this.volume = volume;
		this.pitch = pitch;
	}

	/** getBreakSound */
	public String a() {
		return "step." + name;
	}

	/** getVolume */
	public float b() {
		return volume;
	}

	/** getPitch */
	public float c() {
		return pitch;
	}

	/** getStepSound */
	public String d() {
		return "step." + name;
	}
}
