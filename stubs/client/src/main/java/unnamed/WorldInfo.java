// Stand-in for Minecraft 1.2.5's WorldInfo under its readable name; the members are on wq.
package unnamed;

public class WorldInfo extends wq {
	public WorldInfo(xd world) {
		super(world);
	}

	public long getWorldTime() {
		return f();
	}
	public String worldName = "World1";

	public String getWorldName() {
		return worldName;
	}
}
