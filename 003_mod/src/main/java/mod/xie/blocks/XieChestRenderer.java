package mod.xie.blocks;

import mod.xie.Xie;

import unnamed.aar;
import unnamed.aaw;
import unnamed.kw;

/**
 * Draws a XieTileEntityChest with the chest model: the small mesh texture for a lone chest, the
 * large one for a chest joined to another, the lid open by the angle between g and f.
 */
public class XieChestRenderer extends aar
{
	public void a(kw tileEntity, double x, double y, double z, float partialTick)
	{
		XieTileEntityChest chest = (XieTileEntityChest) tileEntity;
		// Any of the six neighbour links, above and below included, selects the large texture.
		boolean large = chest.b != null || chest.c != null || chest.d != null || chest.e != null
				|| chest.adjacentChestYNeg != null || chest.adjacentChestYPos != null;
		aaw engine = Xie.getRenderEngine();
		engine.b(engine.b(large ? chest.chest.getLargeTex() : chest.chest.getSmallTex()));
	}
}
