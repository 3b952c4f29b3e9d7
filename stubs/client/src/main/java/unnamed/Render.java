// Stand-in for Minecraft 1.2.5's Render under its readable name (um is the obfuscated one): an entity renderer (drawing; kept and joined, never run here).
package unnamed;

public abstract class Render extends um {
	public RenderManager renderManager = RenderManager.instance;
	public float shadowSize;

	/**
	 * Empty here; abstract in the game.
	 */
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	/** doRender, as the host calls it. */
	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks) {
		if (entity instanceof Entity) {
			doRender((Entity) entity, x, y, z, yaw, partialTicks);
		}
	}

	protected void loadTexture(String name) {
		renderManager.renderEngine.bindTexture(renderManager.renderEngine.getTexture(name));
	}
}
