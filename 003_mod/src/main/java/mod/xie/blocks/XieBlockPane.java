package mod.xie.blocks;

import unnamed.acn;
import unnamed.ali;
import unnamed.pb;

/**
 * A thin pane, like glass panes: never opaque, drawn by the pane renderer, and joined to the panes
 * of the same block and to solid blocks on each side.
 */
public class XieBlockPane extends XieBlock
{
	/** Render type of the vanilla pane renderer. */
	public static final int PANE_RENDER_TYPE = 18;

	public XieBlockPane(String name, int id, acn material)
	{
		super(id, material, name);
		setRenderType(PANE_RENDER_TYPE);
		setIsOpaque(false);
	}

	public boolean a()
	{
		return false;
	}

	/** Whether the pane joins the block with this id beside it. */
	public boolean joinsTo(int id)
	{
		// Id 0 is ruled out before pb.n is indexed, and the pane's own id always joins.
		return id == bO || (id > 0 && pb.n[id]);
	}

	/** Bounds shrink to a thin slab along the sides the pane joins; a lone pane is a thin cross. */
	@Override
	public void a(ali world, int x, int y, int z)
	{
		boolean north = joinsTo(world.a(x, y, z - 1));
		boolean south = joinsTo(world.a(x, y, z + 1));
		boolean west = joinsTo(world.a(x - 1, y, z));
		boolean east = joinsTo(world.a(x + 1, y, z));
		float minX = 0.4375F, maxX = 0.5625F, minZ = 0.4375F, maxZ = 0.5625F;
		// X spans 0 to 1 when both west and east join or nothing joins. Otherwise a single join
		// reaches its edge, e.g. west only gives 0 to 0.5625.
		if ((!west || !east) && (west || east || north || south))
		{
			if (west && !east) minX = 0.0F;
			else if (!west && east) maxX = 1.0F;
		}
		else
		{
			minX = 0.0F;
			maxX = 1.0F;
		}
		// Z follows the same rule with north and south.
		if ((!north || !south) && (west || east || north || south))
		{
			if (north && !south) minZ = 0.0F;
			else if (!north && south) maxZ = 1.0F;
		}
		else
		{
			minZ = 0.0F;
			maxZ = 1.0F;
		}
		a(minX, 0.0F, minZ, maxX, 1.0F, maxZ);
	}
}
