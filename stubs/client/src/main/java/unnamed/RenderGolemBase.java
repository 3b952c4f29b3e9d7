// Stand-in for RenderGolemBase, one part's name for Minecraft 1.2.5's RenderIronGolem (drawing).
package unnamed;

public class RenderGolemBase extends RenderLiving {
	/**
	 * Uses an empty ModelBase, where the game's golem renderer builds its iron golem model.
	 */
	public RenderGolemBase() {
		super(new ModelBase(), 0.5F);
	}

	public RenderGolemBase(ho model, float shadow) {
		super(model, shadow);
	}

	public void doRenderIronGolem(EntityIronGolem golem, double x, double y, double z, float yaw, float partialTicks) {
		doRenderLiving(golem, x, y, z, yaw, partialTicks);
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		if (entity instanceof EntityIronGolem) {
			doRenderIronGolem((EntityIronGolem) entity, x, y, z, yaw, partialTicks);
		} else {
			super.doRender(entity, x, y, z, yaw, partialTicks);
		}
	}
}
