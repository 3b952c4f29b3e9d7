/*
 * Defines a single-stack mining tool with full speed on any block of Material.e or Material.f. Its
 * harvest rules are like ItemBlackCrystalPA's but one harvest level higher. The constructor hands
 * the static block list to ItemNewTool. The a method and canHarvestBlock both check the material
 * field cd of the block they are given.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class ItemCrystalPickAxe extends ItemNewTool
	implements ITextureProvider
{
	/**
	 * Holds the same entries as the list in ItemBlackCrystalPA and is passed to ItemNewTool by the
	 * constructor.
	 */
	private static Block blocksEffectiveAgainst[] =
		{ Block.w, Block.aj, Block.ak, Block.t, Block.Q, Block.ao, Block.H, Block.ai, Block.I, Block.ah, Block.G, Block.aw, Block.ax, Block.aT, Block.N, Block.O };

	protected ItemCrystalPickAxe(int i, EnumNewToolMaterial enumnewtoolmaterial)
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
		return 146;
	}

	@Override
	public float a(aan par1ItemStack, pb par2Block)
	{
		// A non-null block of Material.f or Material.e gets efficiencyOnProperMaterial even if it
		// is not listed; any other block, and null, gets the superclass speed.
		return par2Block != null && (par2Block.cd == Material.f || par2Block.cd == Material.e) ? efficiencyOnProperMaterial : super.a(par1ItemStack, par2Block);
	}

	public boolean canHarvestBlock(Block i)
	{
		if (i == Block.ap)
		{
			// Requires harvest level exactly 3, so level 2 returns false for Block.ap.
			return toolMaterial.getHarvestLevel() == 3;
		}
		if (i == Block.ax || i == Block.aw)
		{
			// These pairs need level 2 or more, one step above the matching checks in
			// ItemBlackCrystalPA; a level 1 material fails here.
			return toolMaterial.getHarvestLevel() >= 2;
		}
		if (i == Block.ah || i == Block.G)
		{
			return toolMaterial.getHarvestLevel() >= 2;
		}
		if (i == Block.ai || i == Block.H)
		{
			return toolMaterial.getHarvestLevel() >= 2;
		}
		if (i == Block.O || i == Block.N)
		{
			return toolMaterial.getHarvestLevel() >= 2;
		}
		if (i == Block.aN || i == Block.aO)
		{
			return toolMaterial.getHarvestLevel() >= 2;
		}
		// An unlisted block is harvestable only if its material is Material.e or Material.f.
		if (i.cd == Material.e)
		{
			return true;
		} else
		{
			return i.cd == Material.f;
		}
	}
}
