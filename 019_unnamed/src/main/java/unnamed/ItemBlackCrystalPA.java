/*
 * Defines a single-stack tool item that mines a fixed block list and also gets full speed on any
 * block of Material.e or Material.f. The constructor passes the static block list to ItemNewTool.
 * The a method picks the speed from the block's material. canHarvestBlock gates the listed blocks
 * by the tool material's harvest level before falling back to the material test.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class ItemBlackCrystalPA extends ItemNewTool
	implements ITextureProvider
{
	/**
	 * Read once when the class initializes and handed to ItemNewTool by the constructor; it holds
	 * the same entries as the list in ItemCrystalPickAxe.
	 */
	private static Block blocksEffectiveAgainst[] =
		{ Block.w, Block.aj, Block.ak, Block.t, Block.Q, Block.ao, Block.H, Block.ai, Block.I, Block.ah, Block.G, Block.aw, Block.ax, Block.aT, Block.N, Block.O };

	protected ItemBlackCrystalPA(int i, EnumNewToolMaterial enumnewtoolmaterial)
	{
		super(i, 2, enumnewtoolmaterial, blocksEffectiveAgainst);
		maxStackSize = 1;
	}

	@Override
	public String getTextureFile()
	{
		return "/LCTrees/trees.png";
	}

	public void addCreativeItems(ArrayList itemList)
	{
		itemList.add(new ItemStack(this, 1, 0));
	}

	@Override
	public int getIconFromDamage(int i)
	{
		return 162;
	}

	@Override
	public float a(aan par1ItemStack, pb par2Block)
	{
		// Any non-null block whose cd is Material.f or Material.e gets efficiencyOnProperMaterial,
		// even if it is not in blocksEffectiveAgainst; every other block, and null, gets the
		// superclass result.
		return par2Block != null && (par2Block.cd == Material.f || par2Block.cd == Material.e) ? efficiencyOnProperMaterial : super.a(par1ItemStack, par2Block);
	}

	public boolean canHarvestBlock(Block i)
	{
		if (i == Block.ap)
		{
			// Requires harvest level exactly 2, so both level 1 and level 3 return false for
			// Block.ap.
			return toolMaterial.getHarvestLevel() == 2;
		}
		if (i == Block.ax || i == Block.aw)
		{
			// Each of these pairs needs harvest level 1 or more; for example, level 1 can harvest
			// Block.ax but not Block.ap.
			return toolMaterial.getHarvestLevel() >= 1;
		}
		if (i == Block.ah || i == Block.G)
		{
			return toolMaterial.getHarvestLevel() >= 1;
		}
		if (i == Block.ai || i == Block.H)
		{
			return toolMaterial.getHarvestLevel() >= 1;
		}
		if (i == Block.O || i == Block.N)
		{
			return toolMaterial.getHarvestLevel() >= 1;
		}
		if (i == Block.aN || i == Block.aO)
		{
			return toolMaterial.getHarvestLevel() >= 1;
		}
		// The last branch returns true only for Material.e or Material.f, so any unlisted block of
		// another material is not harvestable.
		if (i.cd == Material.e)
		{
			return true;
		} else
		{
			return i.cd == Material.f;
		}
	}
}
