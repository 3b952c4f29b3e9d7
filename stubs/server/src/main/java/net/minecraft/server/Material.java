// Stand-in for the Minecraft 1.2.5 server's Material: what a block is made of.
package net.minecraft.server;

public class Material {
	public static final Material AIR = new Material(false);
	public static final Material STONE = new Material(true).toolNeeded();
	public static final Material WOOD = new Material(true).burns();
	public static final Material CLOTH = new Material(true).burns();
	public static final Material PLANT = new Material(false).pushed(1);
	public static final Material SHATTERABLE = new Material(true).seeThrough();
	public static final Material WATER = new Material(false);
	public static final Material ORIENTABLE = new Material(false);
	public static final Material ORE = new Material(true).toolNeeded();
	public static final Material LAVA = new Material(false);
	public static final Material SAND = new Material(true);
	public static final Material ICE = new Material(true);

	private final boolean buildable;
	private boolean burnable;
	private boolean opaque = true;
	private int pushReaction;
	private boolean toolNeeded;

	public Material(boolean buildable) {
		this.buildable = buildable;
	}

	/** Whether things may be built on it. */
	public boolean isBuildable() {
		return buildable;
	}

	private Material burns() {
		burnable = true;
		return this;
	}

	private Material seeThrough() {
		opaque = false;
		return this;
	}

	private Material toolNeeded() {
		toolNeeded = true;
		return this;
	}

	private Material pushed(int reaction) {
		pushReaction = reaction;
		return this;
	}

	public boolean isBurnable() {
		return burnable;
	}

	/** isOpaque */
	public boolean j() {
		return opaque && buildable;
	}

	/** Whether it is harvested without a tool. */
	public boolean isAlwaysDestroyable() {
		return !toolNeeded;
	}

	/** What a piston does to it: 0 moves it, 1 breaks it, 2 is blocked. */
	public int getPushReaction() {
		return pushReaction;
	}
}
