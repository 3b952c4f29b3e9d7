/*
 * A tool built on ItemNewTool with base damage 2. Its effective-block array covers the mod_LCTrees
 * wood blocks plus several pb blocks, and a(pb) decides per block, using the material's harvest
 * level, whether the tool qualifies.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class ItemSaw extends ItemNewTool implements ITextureProvider {

    protected ItemSaw(int par1, EnumNewToolMaterial par2EnumToolMaterial) {
		// The static array is set up when the class is initialised, before any constructor runs,
		// so super receives the filled array despite its declaration coming later.
		super(par1, 2, par2EnumToolMaterial, blocksEffectiveAgainst);
        this.bR = 1;
	}
	
	public String getTextureFile()
    {
        return "/LCTrees/trees.png";
    }
	
	public void addCreativeItems(ArrayList itemList) {
		itemList.add(new aan(this, 1, 0));
	}

	@Override
	public int b(int meta) {
		// The same value, 165, is returned for every meta.
		return 165;
	}
	
	public boolean a(pb par1Block)
    {
        // pb.au and pb.ay require harvest level 2 or more. pb.x, pb.an, pb.ak, pb.aj, pb.J, pb.ba,
        // pb.bf and the mod_LCTrees wood blocks require 1 or more. Any other block qualifies only
        // when its cd equals acn.d. For example, level 1 gives false for pb.au and true for pb.x.
        return par1Block == pb.au ? this.toolMaterial.getHarvestLevel() >= 2 : (par1Block == pb.ay ? this.toolMaterial.getHarvestLevel() >= 2 : (par1Block != pb.x && par1Block != pb.an ? (par1Block != pb.ak && par1Block != pb.aj ? (par1Block != mod_LCTrees.crystalWood && par1Block != pb.J && par1Block != mod_LCTrees.newLogs && par1Block != mod_LCTrees.newLogs2 && par1Block != mod_LCTrees.newLogs3 && par1Block != mod_LCTrees.newPlanks ? (par1Block != pb.ba && par1Block != pb.bf ? (par1Block.cd == acn.d ? true : (par1Block.cd == acn.d ? true : false)) : this.toolMaterial.getHarvestLevel() >= 1) : this.toolMaterial.getHarvestLevel() >= 1) : this.toolMaterial.getHarvestLevel() >= 1) : this.toolMaterial.getHarvestLevel() >= 1));
    }
	
    private static pb[] blocksEffectiveAgainst = new pb[] {mod_LCTrees.newPlanks, mod_LCTrees.newLogs, mod_LCTrees.newLogs2, mod_LCTrees.newLogs3, pb.x, pb.an, pb.J, pb.au, pb.aj, pb.ak, pb.ba, pb.bf, mod_LCTrees.crystalWood};
}
