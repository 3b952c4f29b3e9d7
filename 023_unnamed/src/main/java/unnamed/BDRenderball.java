package unnamed;

/** The magic balls' renderer (drawing): the ball's texture as a billboard of the ball's size. */
public class BDRenderball extends Render {
	public BDRenderball(float shadow) {
		shadowSize = shadow;
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		BDBaseBall ball = (BDBaseBall) entity;
		loadTexture(ball.getTexture());
		Tessellator t = Tessellator.instance;
		float s = ball.getBallSize();
		t.startDrawingQuads();
		t.addVertexWithUV(-s, -s, 0, 0, 1);
		t.addVertexWithUV(s, -s, 0, 1, 1);
		t.addVertexWithUV(s, s, 0, 1, 0);
		t.addVertexWithUV(-s, s, 0, 0, 0);
		t.draw();
	}
}
