// Stand-in for Minecraft 1.2.5's WorldInfo (obfuscated wq); WorldInfo extends it. It answers for its world.
package unnamed;

public class wq {
	private final xd world;

	public wq(xd world) {
		this.world = world;
	}

	/** getWorldTime */
	public long f() {
		return world.worldTime;
	}
}
