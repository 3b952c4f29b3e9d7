/*
 * Scales each BDSubdit evenly by its modelSize before drawing; the entity must be a BDSubdit or
 * the cast throws.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class  BDRenderSilverfish extends RenderBase
{

    protected void preRenderScale(BDSubdit entity, float f)
    {
    	float scale = entity.modelSize;
    	
    	GL11.glScalef(scale, scale, scale);
    }

    protected void preRenderCallback(LivingEntity entityliving, float f)
    {
        preRenderScale((BDSubdit)entityliving, f);
    }

}
