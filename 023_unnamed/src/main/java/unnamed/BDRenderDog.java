/*
 * Draws BDDog entities through the wolf path of the base renderer. Both doRender overloads cast to
 * EntityWolf and forward through renderWolf, and preRenderCallback tints type 9 and scales the
 * model on each axis from age and size.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BDRenderDog extends RenderLiving
{
    public BDRenderDog(ModelBase modelbase, float f)
    {
        super(modelbase, f);
    }

    public void renderWolf(EntityWolf entitywolf, double d, double d1, double d2, float f, float f1)
    {
        super.doRender(entitywolf, d, d1, d2, f, f1);
    }

    protected float func_25004_a(EntityWolf entitywolf, float f)
    {
        return entitywolf.getTailRotation();
    }

    protected void func_25006_b(EntityWolf entitywolf, float f)
    {
    }

	@Override
	protected void preRenderCallback(LivingEntity entityliving, float f)
	{
		// The entity must be both a BDDog and an EntityWolf, or one of the casts throws.
		BDDog e = (BDDog)entityliving;
		if(e.type == 9)
		{
			GL11.glColor3f(1F, 0.8F, 0F);
		}
		// Each axis scale is 1 minus age/1000 plus that axis's size/100, so age 200 with sizeX 10
		// gives 0.8 + 0.1 = 0.9.
		float f1 = 1f-(((float)e.age)/1000F) + e.sizeX/100F;
		float f2 = 1f-(((float)e.age)/1000F) + e.sizeY/100F;
		float f3 = 1f-(((float)e.age)/1000F) + e.sizeZ/100F;
		func_25006_b((EntityWolf) entityliving, f);
		GL11.glScalef(f1, f2, f3);
	}

    protected float getTailRotation(LivingEntity entityliving, float f)
    {
        return func_25004_a((EntityWolf)entityliving, f);
    }

    public void doRender(LivingEntity entityliving, double d, double d1, double d2, 
        float f, float f1)
    {
        renderWolf((EntityWolf)entityliving, d, d1, d2, f, f1);
    }

    @Override
    public void doRender(Entity entity, double d, double d1, 
            double d2, float f, float f1)
        {
            renderWolf((EntityWolf)entity, d, d1, d2, f, f1);
        }
}
