/*
 * Defines a tool item built on ItemNewTool with the number 2 and the static blocksEffectiveAgainst
 * list. a(pb) decides per block by comparing toolMaterial.getHarvestLevel() with a threshold, and
 * b returns 163 for every argument.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class ItemBlackCrystalAxe extends ItemNewTool implements ITextureProvider {
	protected ItemBlackCrystalAxe(int id, EnumNewToolMaterial enumtoolmaterial) {
		super(id, 2, enumtoolmaterial, blocksEffectiveAgainst);

		this.bR = 1;
	}

	public String getTextureFile() {
		return "/LCTrees/trees.png";
	}

	public void addCreativeItems(ArrayList itemList) {
		itemList.add(new aan(this, 1, 0));
	}

	public int b(int i) {
		return 163;
	}
	
    public boolean a(pb block)
    {
        // pb.au and pb.ay need harvest level 2 or more, and the other named blocks, the
        // mod_LCTrees wood blocks included, need 1 or more. Any other block passes only when
        // block.cd equals acn.d.
        if (block == pb.au || block == pb.ay)
        {
            return toolMaterial.getHarvestLevel() >= 2;
        }
        if (block == pb.x || block == pb.an)
        {
            return toolMaterial.getHarvestLevel() >= 1;
        }
        if (block == pb.ak || block == pb.aj)
        {
            return toolMaterial.getHarvestLevel() >= 1;
        }
        if (block == mod_LCTrees.crystalWood || block == pb.J || block == mod_LCTrees.newLogs ||  block == mod_LCTrees.newLogs2 || block == mod_LCTrees.newLogs3 || block == mod_LCTrees.newPlanks)
        {
            return toolMaterial.getHarvestLevel() >= 1;
        }
        if (block == pb.ba || block == pb.bf)
        {
            return toolMaterial.getHarvestLevel() >= 1;
        }
        if (block.cd == acn.d)
        {
            return true;
        }
        return block.cd == acn.d;
    }


	private static pb[] blocksEffectiveAgainst = new pb[] { 
		mod_LCTrees.newPlanks,
		mod_LCTrees.newLogs,
		mod_LCTrees.newLogs2,
		mod_LCTrees.newLogs3,
		pb.x,
		pb.an,
		pb.J,
		pb.au,
		pb.aj,
		pb.ak,
		pb.ba,
		pb.bf,
		mod_LCTrees.crystalWood};

}
