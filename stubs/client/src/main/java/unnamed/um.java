// Stand-in for Minecraft 1.2.5's Render (obfuscated um): an entity's renderer; nothing is drawn.
package unnamed;

public abstract class um {
	/** renderManager */
	protected ahu e = ahu.a;

	/** loadTexture */
	protected void a(String texture) {
	}

	/** doRender */
	public abstract void a(nn entity, double x, double y, double z, float yaw, float partialTicks);
}
