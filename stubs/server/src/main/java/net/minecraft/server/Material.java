// Stand-in for the Minecraft 1.2.5 server's Material: what a block is made of.
package net.minecraft.server;

public class Material {
	public static final Material AIR = new Material(false);
	public static final Material WOOD = new Material(true);
	public static final Material CLOTH = new Material(true);
	public static final Material WATER = new Material(false);
	public static final Material ORIENTABLE = new Material(false);
	public static final Material STONE = new Material(true);
	public static final Material ORE = new Material(true);
	public static final Material LAVA = new Material(false);
	public static final Material SAND = new Material(true);
	public static final Material SHATTERABLE = new Material(true);
	public static final Material ICE = new Material(true);

	private final boolean buildable;

	public Material(boolean buildable) {
		this.buildable = buildable;
	}

	/** Whether things may be built on it. */
	public boolean isBuildable() {
		return buildable;
	}
}
