/*
 * Draws BDBees with a BDModelbee. Both doRender overloads pass through renderbee to the base
 * renderer, and preRenderCallback scales the model evenly by modelSize, so 0.5 draws a half-size
 * bee.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BDRenderbee extends RenderLiving
{

    public BDRenderbee(float f)
    {
        super(new BDModelbee(), f);
    }

    public void renderbee(LivingEntity entityliving, double d, double d1, double d2, float f, float f1)
    {
        super.doRender(entityliving, d, d1, d2, f, f1);
    }

	@Override
    public void doRender(LivingEntity entityliving, double d, double d1, double d2,
        float f, float f1)
    {
        renderbee(entityliving, d, d1, d2, f, f1);
    }

       @Override
       public void doRender(Entity entity, double d, double d1,
               double d2, float f, float f1)
       {
           renderbee((LivingEntity)entity, d, d1, d2, f, f1);
       }

	    protected void preRenderScale(BDBees entity, float f)
	    {
	    	float scale = entity.modelSize;
	    	
	    	GL11.glScalef(scale, scale, scale);
	    }

	    /**
	     * The cast requires a BDBees entity, and anything else throws before scaling.
	     */
	    protected void preRenderCallback(LivingEntity entityliving, float f)
	    {
	        preRenderScale((BDBees)entityliving, f);
	    }

}
