/*
 * Item form of the banner that keeps the stack's metadata when placing and takes its icon from the
 * registered banner block's side-2 texture.
 */
package dorvivo.heraldry;

import unnamed.aan;
import unnamed.aba;
import unnamed.hm;
import unnamed.mod_MineAndBlade;
import unnamed.pb;
import unnamed.wo;

public class BlockItemBanner extends aba {

	public BlockItemBanner(int id,pb block) {
		super(id, block);
		g(0);
		a(true);
		
	}
	
	public int b(int meta) {
		return mod_MineAndBlade.blockBanner.a(2, meta);
	}
	
	public int getPlacedBlockMetadata(int i) {
		return i;
	}
	
	public String a(aan stack) {

		// Appends the hm.a entry picked by wo.e of the stack's metadata to the base name.
		return super.e() + "." + hm.a[wo.e(stack.i())];
	}

}
