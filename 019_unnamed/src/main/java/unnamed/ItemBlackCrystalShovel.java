/*
 * Defines a single-stack digging tool that passes a fixed block list to ItemNewTool and draws its
 * icon from the shared trees texture sheet. Its harvest check accepts only two blocks.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class ItemBlackCrystalShovel extends ItemNewTool
	implements ITextureProvider
{
	private static Block blocksEffectiveAgainst[] =
		{ Block.u, Block.v, Block.E, Block.F, Block.aS, Block.aU, Block.aW, Block.aA, Block.bc, Block.by };

	protected ItemBlackCrystalShovel(int i, EnumNewToolMaterial enumnewtoolmaterial)
	{
		super(i, 2, enumnewtoolmaterial, blocksEffectiveAgainst);
		maxStackSize = 1;
	}

	public String getTextureFile()
	{
		return "/LCTrees/trees.png";
	}

	public void addCreativeItems(ArrayList itemList)
	{
		itemList.add(new ItemStack(this, 1, 0));
	}

	public int getIconFromDamage(int i)
	{
		return 161;
	}

	public boolean canHarvestBlock(Block i)
	{
		// Returns true only for Block.aS and Block.aU, whatever the tool material; the other
		// entries of blocksEffectiveAgainst get false here.
		return i == Block.aS ? true : i == Block.aU;
	}
}
