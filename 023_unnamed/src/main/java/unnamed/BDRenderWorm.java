/*
 * Scales each BDWorm on each axis by its size fields and tints it with its color fields.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BDRenderWorm extends RenderBase
{
	@Override
	protected void preRenderCallback(LivingEntity entityliving, float f)
	{
		BDWorm e = (BDWorm)entityliving;
		GL11.glScalef(e.sizeX, e.sizeY, e.sizeZ);
    	GL11.glColor3f(e.colorR, e.colorG, e.colorB);
	}
}
