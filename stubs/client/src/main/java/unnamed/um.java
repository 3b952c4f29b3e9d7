// Stand-in for Minecraft 1.2.5's Render (obfuscated um): draws an entity kind; nothing is drawn here.
package unnamed;

public abstract class um {
	/** renderManager */
	protected ahu e = ahu.a;

	/** doRender */
	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	/** loadTexture */
	protected void a(String texture) {
		e.e.b(texture);
	}
}
