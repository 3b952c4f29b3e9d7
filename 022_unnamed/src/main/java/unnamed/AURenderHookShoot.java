package unnamed;

/** The renderer of the hookshot's hook (drawing): its texture as a billboard. */
public class AURenderHookShoot extends Render {
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		loadTexture("/adventureItems/hookShoot.png");
		Tessellator t = Tessellator.instance;
		t.startDrawingQuads();
		// A 1x1 quad centred on the entity, lying in the x-y plane at its z. v=1 is at the bottom,
		// so the image stands upright.
		t.addVertexWithUV(x - 0.5D, y - 0.5D, z, 0, 1);
		t.addVertexWithUV(x + 0.5D, y - 0.5D, z, 1, 1);
		t.addVertexWithUV(x + 0.5D, y + 0.5D, z, 1, 0);
		t.addVertexWithUV(x - 0.5D, y + 0.5D, z, 0, 0);
		t.draw();
	}
}
