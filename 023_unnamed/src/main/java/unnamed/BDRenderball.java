/*
 * Draws a ball entity as one textured square that faces the camera, using the texture and
 * half-size the ball itself reports.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

/** The magic balls' renderer (drawing): the ball's texture as a billboard of the ball's size. */
public class BDRenderball extends Render {
	public BDRenderball(float shadow) {
		shadowSize = shadow;
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		BDBaseBall ball = (BDBaseBall) entity;
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Turning by the view's yaw and then its pitch keeps the square facing the viewer. The
		// push and pop keep these turns from carrying into later drawing.
		GL11.glRotatef(180.0F - renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
		loadTexture(ball.getTexture());
		Tessellator t = Tessellator.instance;
		float s = ball.getBallSize();
		t.startDrawingQuads();
		t.addVertexWithUV(-s, -s, 0, 0, 1);
		t.addVertexWithUV(s, -s, 0, 1, 1);
		t.addVertexWithUV(s, s, 0, 1, 0);
		t.addVertexWithUV(-s, s, 0, 0, 0);
		t.draw();
		GL11.glPopMatrix();
	}
}
