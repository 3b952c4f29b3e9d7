/*
 * Defines a block whose drop count is 1, whose dropped id is always mod_LCTrees.plankID, and whose
 * a(int, int) picks an index from the low four bits of j; c returns its input unchanged, and
 * eleven variants (j 0 to 10) are listed.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

public class BlockNewPlanks extends Block implements ITextureProvider {
	protected BlockNewPlanks(int i) {
		super(i, acn.d);
		this.setBurnProperties(this.bO, 5, 20);
	}

	public String getTextureFile() {
		return "/LCTrees/trees.png";
	}

	public void addCreativeItems(ArrayList itemList) {
		for (int j = 0; j < 11; j++) {
			itemList.add(new aan(this, 1, j));
		}
	}
	
	public int a(Random random) {
		return 1;
	}
	
	public int a(int i, Random random, int j) {
		return mod_LCTrees.plankID;
	}
	
	@Override
	public void a(xd world, yw entityplayer, int i, int j, int k, int l) {
		super.a(world, entityplayer, i, j, k, l);
	}

	@Override
	public int a(int i, int j) {
		// Masked values 0 to 3 give 38 to 41, 4 to 9 give 55 to 60, and 10 through 15 all give 61.
		if((j & 15) == 0) {
			return 38;
		}
		if((j & 15) == 1) {
			return 39;
		}
		if((j & 15) == 2) {
			return 40;
		}
		if((j & 15) == 3) {
			return 41;
		}
		if((j & 15) == 4) {
			return 55;
		}
		if((j & 15) == 5) {
			return 56;
		}
		if((j & 15) == 6) {
			return 57;
		}
		if((j & 15) == 7) {
			return 58;
		}
		if((j & 15) == 8) {
			return 59;
		}
		if((j & 15) == 9) {
			return 60;
		}
		return 61;
	}
	
	protected int c(int i) {
		return i;
	}

}
