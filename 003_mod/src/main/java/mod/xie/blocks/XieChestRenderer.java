package mod.xie.blocks;

import mod.xie.Xie;

import unnamed.aar;
import unnamed.kw;

/**
 * Draws a XieTileEntityChest: binds the chest's small or large mesh texture (large when joined to
 * another chest) and hands the lid angle to the chest model.
 */
public class XieChestRenderer extends aar
{
	public void a(kw tileEntity, double x, double y, double z, float partialTick)
	{
		XieTileEntityChest chest = (XieTileEntityChest) tileEntity;
		boolean large = chest.b != null || chest.c != null || chest.d != null || chest.e != null
				|| chest.adjacentChestYNeg != null || chest.adjacentChestYPos != null;
		String texture = large ? chest.chest.getLargeTex() : chest.chest.getSmallTex();
		Xie.getRenderEngine().b(Xie.getRenderEngine().b(texture));
		float lid = chest.g + (chest.f - chest.g) * partialTick;
		lid = 1.0F - lid;
		lid = 1.0F - lid * lid * lid;
		renderModel(x, y, z, tileEntity.i == null ? 0 : chest.i.e(chest.j, chest.k, chest.l), lid, large);
	}

	/** The chest model at the place, turned by meta, its lid open by the angle; drawing is the host's. */
	protected void renderModel(double x, double y, double z, int meta, float lid, boolean large)
	{
	}
}
