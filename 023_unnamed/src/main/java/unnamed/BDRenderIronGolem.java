/*
 * Tints each BDSmallGolem by its lvl before the base iron-golem render: levels 0, 1 and 3 get
 * fixed colors, level 2 keeps the current color, and any other value gets the default color.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BDRenderIronGolem extends RenderGolemBase
{

	@Override
	public void doRenderIronGolem(EntityIronGolem par1EntityGolem, double par2, double par4, double par6,
			float par8, float par9)
	{
		BDSmallGolem golem = (BDSmallGolem)par1EntityGolem;
		int lvl = golem.lvl;
		switch(lvl)
		{
		case 0: GL11.glColor3f(0.823529f, 0.411765f, 0.117647f); break;
		case 1: GL11.glColor3f(0.5f, 0.5f, 0.5f); break;
		case 2: break;
		case 3: GL11.glColor3f(0.854902f, 0.647059f, 0.12549f); break;
		default: GL11.glColor3f(0.12549f, 0.698039f, 0.666667f);
		}
		
		super.doRenderIronGolem(par1EntityGolem, par2, par4, par6, par8, par9);
	}

}
