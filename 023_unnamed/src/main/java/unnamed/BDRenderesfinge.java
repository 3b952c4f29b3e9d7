/*
 * Draws entities with a BDModelesfinge through the base renderer, scaled to three times size and
 * lifted before drawing.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BDRenderesfinge extends RenderLiving
{

    public BDRenderesfinge(float f)
    {
        super(new BDModelesfinge(), f);
    }

    public void renderesfinge(LivingEntity entityliving, double d, double d1, double d2, float f, float f1)
    {
        super.doRender(entityliving, d, d1, d2, f, f1);
    }

	@Override
    public void doRender(LivingEntity entityliving, double d, double d1, double d2,
        float f, float f1)
    {
        renderesfinge(entityliving, d, d1, d2, f, f1);
    }

       @Override
       public void doRender(Entity entity, double d, double d1,
               double d2, float f, float f1)
       {
           renderesfinge((LivingEntity)entity, d, d1, d2, f, f1);
       }

	    protected void preRenderScale(BDBees entity, float f)
	    {
	    	
	    }
	    
	    /**
	     * The translate comes after the scale, so its 0.7 is in scaled units and lifts the model
	     * 2.1 units in unscaled space.
	     */
	    protected void preRenderCallback(LivingEntity entityliving, float f)
	    {
	    	GL11.glScalef(3F, 3F, 3F);
	    	GL11.glTranslatef(0, 0.7F, 0);
	    }

}
