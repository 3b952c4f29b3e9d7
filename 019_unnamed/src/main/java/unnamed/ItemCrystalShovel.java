/*
 * Defines a single-stack digging tool with a fixed block list passed to ItemNewTool and an icon on
 * the shared trees texture sheet. Its harvest check accepts only two blocks.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class ItemCrystalShovel extends ItemNewTool
	implements ITextureProvider
{
	private static Block blocksEffectiveAgainst[] =
		{ Block.u, Block.v, Block.E, Block.F, Block.aS, Block.aU, Block.aW, Block.aA, Block.bc, Block.by };

	protected ItemCrystalShovel(int i, EnumNewToolMaterial enumnewtoolmaterial)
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
		return 145;
	}

	public boolean canHarvestBlock(Block i)
	{
		// Returns true only for Block.aS and Block.aU, whatever the tool material; the other
		// entries of blocksEffectiveAgainst get false here.
		return i == Block.aS ? true : i == Block.aU;
	}
}
