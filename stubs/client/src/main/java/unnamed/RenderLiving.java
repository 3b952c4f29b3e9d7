// Stand-in for Minecraft 1.2.5's RenderLiving under its readable name (fe carries the obfuscated members): draws a living entity with its model (drawing; never run here).
package unnamed;

public class RenderLiving extends fe {
	public RenderLiving(ho model, float shadow) {
		super(model, shadow);
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		if (entity instanceof LivingEntity) {
			doRender((LivingEntity) entity, x, y, z, yaw, partialTicks);
		}
	}

	public void doRender(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
		doRenderLiving(entity, x, y, z, yaw, partialTicks);
	}

	public void doRenderLiving(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
		preRenderCallback(entity, partialTicks);
		// Swing and head angles are zero here; the game passes the entity's.
		renderModel(entity, 0, 0, entity.ticksExisted + partialTicks, 0, 0, 0.0625F);
	}

	protected void preRenderCallback(LivingEntity entity, float partialTicks) {
	}

	protected void renderModel(LivingEntity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		bindTexture(entity.texture);
		mainModel.render(entity, f, f1, f2, f3, f4, f5);
	}

	protected void bindTexture(String name) {
		loadTexture(name);
	}

	public void setRenderPassModel(ModelBase model) {
		renderPassModel = model;
	}
}
