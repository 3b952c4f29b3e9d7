/*
 * Draws BDHorse entities with a BDModelHorse, and both doRender overloads pass through renderHorse
 * to the base renderer.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BDRenderHorse extends RenderLiving
{

	    public BDRenderHorse(float f)
	    {
	        super(new BDModelHorse(), f);
	    }

	    public void renderHorse(LivingEntity entityliving, double d, double d1, double d2, float f, float f1)
	    {
	        super.doRender(entityliving, d, d1, d2, f, f1);
	    }

		@Override
	    public void doRender(LivingEntity entityliving, double d, double d1, double d2,
	        float f, float f1)
	    {
	        renderHorse(entityliving, d, d1, d2, f, f1);
	    }

	       @Override
	       public void doRender(Entity entity, double d, double d1,
	               double d2, float f, float f1)
	       {
	           renderHorse((LivingEntity)entity, d, d1, d2, f, f1);
	       }
	       
	       @Override
	       protected void preRenderCallback(LivingEntity entityliving, float f)
	       {
	    	   super.preRenderCallback(entityliving, f);
	   		// After the base setup the model is scaled evenly by the horse's size, so a size of
	   		// 0.5 draws it at half size on every axis; the entity must be a BDHorse.
	   		float s = ((BDHorse)entityliving).size;
	    	   
	   		GL11.glScalef(s, s, s);
	       }
}
