/*
 * Forge item variant with the same icon, placement and naming as BlockItemBanner, reading its
 * icons from the same terrain sheet as the block; the constructor passes the block's a_(2) value
 * to e.
 */
package dorvivo.heraldry;

import forge.ITextureProvider;

import unnamed.aan;
import unnamed.hm;
import unnamed.mod_MineAndBlade;
import unnamed.wo;

public class BlockItemBanner_Forge extends BlockItemBanner implements ITextureProvider {

	public BlockItemBanner_Forge(int id, BlockBanner block) {
		super(id, block);
		e(block.a_(2));
	}
	
	@Override
	public int b(int meta) {
		// Goes through mod_MineAndBlade.blockBanner, not the constructor's block, so that field
		// must be set before icons are asked for.
		return mod_MineAndBlade.blockBanner.a(2, meta);
	}
	
	@Override
	public int getPlacedBlockMetadata(int i) {
		return i;
	}
	
	@Override
	public String a(aan stack) {

		return super.e() + "." + hm.a[wo.e(stack.i())];
	}

	public String getTextureFile() {
		return mod_MineAndBlade.imageFolder + "/heraldry/terrain/Mine&BladeTerrain.png";
	}

}
