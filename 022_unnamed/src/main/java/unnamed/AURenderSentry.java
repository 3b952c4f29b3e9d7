package unnamed;

/** The renderer of the arrow sentry (drawing): its texture as a billboard. */
public class AURenderSentry extends Render {
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		loadTexture("/adventureItems/carcaj.png");
		Tessellator t = Tessellator.instance;
		t.startDrawingQuads();
		// A 1x1 quad centred on the entity in the x-y plane at its z. Bottom corners take v=1.
		t.addVertexWithUV(x - 0.5D, y - 0.5D, z, 0, 1);
		t.addVertexWithUV(x + 0.5D, y - 0.5D, z, 1, 1);
		t.addVertexWithUV(x + 0.5D, y + 0.5D, z, 1, 0);
		t.addVertexWithUV(x - 0.5D, y + 0.5D, z, 0, 0);
		t.draw();
	}
}
