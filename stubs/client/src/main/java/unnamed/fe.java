// Stand-in for Minecraft 1.2.5's RenderLiving (obfuscated fe): draws a living thing with its model; nothing
// is drawn.
package unnamed;

public class fe extends Render {
	protected ho mainModel;
	protected ho renderPassModel;

	public fe(ho model, float shadowSize) {
		this.mainModel = model;
		this.shadowSize = shadowSize;
	}

	/** setRenderPassModel */
	public void a(ho model) {
		renderPassModel = model;
	}

	/** shouldRenderPass */
	protected int b(acq entity, int pass, float partialTicks) {
		return -1;
	}

	/** doRenderLiving */
	public void a(acq entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks) {
		a((acq) entity, x, y, z, yaw, partialTicks);
	}
}
