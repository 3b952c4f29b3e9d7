/*
 * Defines a single-stack chopping tool whose effective-block list mixes Block entries with blocks
 * held by mod_LCTrees. Its harvest check gates the listed blocks by the tool material's harvest
 * level, then falls back to a material test.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class ItemCrystalAxe extends ItemNewTool
	implements ITextureProvider
{
	/**
	 * Built when this class initializes, from mod_LCTrees's static fields. Those fields must
	 * already be assigned when this class first loads, or the array keeps whatever values they
	 * held at that moment.
	 */
	private static Block blocksEffectiveAgainst[] =
		{ mod_LCTrees.newPlanks, mod_LCTrees.newLogs, mod_LCTrees.newLogs2, mod_LCTrees.newLogs3, Block.x, Block.an, Block.J, Block.au, Block.aj, Block.ak, Block.ba,
				Block.bf, mod_LCTrees.crystalWood };

	protected ItemCrystalAxe(int i, EnumNewToolMaterial enumnewtoolmaterial)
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
		return 147;
	}

	//axe
	public boolean canHarvestBlock(Block i)
	{
		if (i == Block.au || i == Block.ay)
		{
			// Block.au and Block.ay need harvest level 2 or more; a level 1 material passes the
			// later groups but not this one.
			return toolMaterial.getHarvestLevel() >= 2;
		}
		if (i == Block.x || i == Block.an)
		{
			return toolMaterial.getHarvestLevel() >= 1;
		}
		if (i == Block.ak || i == Block.aj)
		{
			return toolMaterial.getHarvestLevel() >= 1;
		}
		if (i == mod_LCTrees.crystalWood || i == Block.J || i == mod_LCTrees.newLogs || i == mod_LCTrees.newLogs2 || i == mod_LCTrees.newLogs3 || i == mod_LCTrees.newPlanks)
		{
			return toolMaterial.getHarvestLevel() >= 1;
		}
		if (i == Block.ba || i == Block.bf)
		{
			return toolMaterial.getHarvestLevel() >= 1;
		}
		// Any block not matched above is harvestable exactly when its cd is Material.d.
		if (i.cd == Material.d)
		{
			return true;
		} else
		{
			return i.cd == Material.d;
		}
	}
}
