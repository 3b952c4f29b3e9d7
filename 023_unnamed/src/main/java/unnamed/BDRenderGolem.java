/*
 * Draws BDGolem entities: renderModel binds the entity's texture, moves the model down one unit
 * and stretches it, and draws it. When powersource is set, it draws the model again over the same
 * transform with a second texture.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BDRenderGolem extends RenderGolemBase
{

	/**
	 * Forwards unchanged to the base iron-golem render.
	 */
	@Override
	public void doRenderIronGolem(EntityIronGolem par1EntityGolem, double par2, double par4, double par6,
			float par8, float par9)
	{
		super.doRenderIronGolem(par1EntityGolem, par2, par4, par6, par8, par9);
	}
	
	@Override
    protected void renderModel(LivingEntity entityliving, float f, float f1, float f2, float f3, float f4, float f5)
    {
		bindTexture(entityliving.texture);
		float rend = ((BDGolem)entityliving).renderHeal;
   		GL11.glTranslatef(0, -1, 0);
   		GL11.glScalef(2, 1.8F, 1.9F);
    	GL11.glColor3f(1F, rend, rend);
    	GL11.glColor3f(1, 1, 1);
    	
        mainModel.render(entityliving, f, f1, f2, f3, f4, f5);
        if(((BDGolem)entityliving).powersource)
        {
        	bindTexture("/armor/power.png");
        	mainModel.render(entityliving, f, f1, f2, f3, f4, f5);
        }

    }
	
	@Override
    protected void preRenderCallback(LivingEntity entityliving, float f)
    {
		super.preRenderCallback(entityliving, f);
    }

}
