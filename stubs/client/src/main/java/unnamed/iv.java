// Stand-in for Minecraft 1.2.5's RenderArrow (obfuscated iv); nothing is drawn.
package unnamed;

public class iv extends um {
	/** doRender */
	public void a(nm arrow, double x, double y, double z, float yaw, float partialTicks) {
	}
}
