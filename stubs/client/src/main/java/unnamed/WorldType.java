// Stand-in for Minecraft 1.2.5's world type as a Forge-patched client has it: DEFAULT is the built-in
// terrain type; a type a mod adds says it is one.
package unnamed;

public class WorldType {
	public static final WorldType DEFAULT = new WorldType(false);

	private final boolean modType;

	public WorldType(boolean modType) {
		this.modType = modType;
	}

	public boolean isModWorldType() {
		return modType;
	}
}
