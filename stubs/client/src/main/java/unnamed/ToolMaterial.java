// Stand-in for Minecraft 1.2.5's EnumToolMaterial under its readable name; an enum can't be extended, so this
// name only holds uk's constants.
package unnamed;

public final class ToolMaterial {
	public static final uk WOOD = uk.a, STONE = uk.b, IRON = uk.c, DIAMOND = uk.d, GOLD = uk.e;

	private ToolMaterial() {
	}
}
