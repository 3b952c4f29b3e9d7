/*
 * Draws a BDEntityPortal in two passes inside one pushed matrix, moved half a block up and turned
 * by the entity's yaw. The first pass draws the textured frame, and the second draws the portal
 * surface with alpha blending, tinted by power.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;

public class BDRenderPortal extends Render
{
	private Random rand;
	BDModelPortal portal = new BDModelPortal();

	public void renderPortal(Entity entity, double d, double d1, double d2, float f, float f1)
    {
        
        GL11.glPushMatrix();

        GL11.glTranslatef((float)d, (float)d1+0.5F, (float)d2);

        BDEntityPortal e = (BDEntityPortal)entity;
        float r = e.rotationYaw;
		GL11.glRotatef(r, 0F, 1F, 0);

 		this.renderManager.renderEngine.bindTexture(this.renderManager.renderEngine.getTexture("%blur%/bdimg/portal.png"));
 		portal.render(entity, 0F, 0F, -0.1F, 0F, 0F, 0.0625F);
 		
        GL11.glEnable(GL11.GL_BLEND);

        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        // Power 0 is green, shifting through cyan to blue at 4 and purple at 5; any other value,
        // negatives included, is red.
        switch(e.power)//Tint by portal power
        {
        case 0: GL11.glColor3f(0F, 1F, 0F);break;
        case 1: GL11.glColor3f(0F, 1F, 0.5F);break;
        case 2: GL11.glColor3f(0F, 1F, 1F);break;
        case 3: GL11.glColor3f(0F, 0.5F, 1F);break;
        case 4: GL11.glColor3f(0F, 0F, 1F);break;
        case 5: GL11.glColor3f(0.5F, 0.1F, 1F);break;
        default: GL11.glColor3f(1F, 0F, 0F);
        }

 		portal.renderPortal(entity, 0F, 0F, -0.1F, 0F, 0F, 0.0625F);

        // turn off blending
        GL11.glDisable(GL11.GL_BLEND);
 		
        // Popping undoes the translate and rotate, and blending was switched off just before, so
        // neither carries over to later draws.
        GL11.glPopMatrix();
    }


	@Override
	public void doRender(Entity entity, double d, double d1, double d2,
			float f, float f1)
	{
		renderPortal(entity, d, d1, d2, f, f1);
	}

}
