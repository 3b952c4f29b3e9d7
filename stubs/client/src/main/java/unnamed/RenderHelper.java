// Stand-in for Minecraft 1.2.5's RenderHelper under its readable name; lighting is not set.
package unnamed;

public class RenderHelper extends tf {
	public static void enableGUIStandardItemLighting() {
	}

	public static void disableStandardItemLighting() {
	}
}
