/*
 * Defines a small block with sixteen variants; its e value, masked to four bits, picks one of
 * sixteen generator setups in growTree. growTree is reached by two paths, both skipped while
 * world.F is set. One is the random-tick a overload, at a 1 in 14 chance once world.o above
 * reaches 9. The other is b, when the item from av() is yr.aW with i() equal to 15. Each attempt
 * sets the position to 0 first and restores the block with its type when the generator returns
 * false.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

public class BlockNewSap extends qk implements ITextureProvider {
	protected BlockNewSap(int i, int j) {
		super(i, j);
		float f = 0.4F;
		// With f = 0.4 the six values span 0.1 to 0.9 on the first and third axes and 0 to 0.8 on
		// the second.
		this.a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 2.0F, 0.5F + f);
	}

	public String getTextureFile() {
		return "/LCTrees/trees.png";
	}

	public void addCreativeItems(ArrayList itemList) {
		for (int j = 0; j < 16; j++) {
			itemList.add(new aan(this, 1, j));
		}
	}

	@Override
	public void a(xd world, int i, int j, int k, Random random) {
		if (world.F) {
			return;
		}

		super.a(world, i, j, k, random);
		if (world.o(i, j + 1, k) >= 9) {
			if (random.nextInt(14) == 0) {
				this.growTree(world, i, j, k, random);
			}
		}
	}

	@Override
	public int a(int i, int j) {
		// The sixteen masked values map to sixteen distinct indexes from 0 to 15; 0 reaches the
		// final return and gets 4.
		if ((j & 15) == 1) { return 2; }
		if ((j & 15) == 2) { return 8; }
		if ((j & 15) == 3) { return 0; }
		if ((j & 15) == 4) { return 9; }
		if ((j & 15) == 5) { return 7; }
		if ((j & 15) == 6) { return 1; }
		if ((j & 15) == 7) { return 5; }
		if ((j & 15) == 8) { return 10; }
		if ((j & 15) == 9) { return 6; }
		if ((j & 15) == 10) { return 3; }
		if ((j & 15) == 11) { return 11; }
		if ((j & 15) == 12) { return 12; }
		if ((j & 15) == 13) { return 13; }
		if ((j & 15) == 14) { return 15; }
		if ((j & 15) == 15) { return 14; }
		return 4;
	}
	
	public void growTree(xd world, int i, int j, int k, Random random) {
		int size = 0;
		// type is saved first because the restore call at the end needs it.
		int type = world.e(i, j, k) & 15;
		world.d(i, j, k, 0);
		li treeGen = null;
        if (type == 1) {
        	treeGen = new genCherry(mod_LCTrees.leafID2, 1, mod_LCTrees.logID, 0);
        } else if (type == 2) {
        	treeGen = new genCherry(mod_LCTrees.leafID, 0, 17, 0);
        } else if (type == 3) {
        	treeGen = new genAngel(mod_LCTrees.leafID, 1);
        } else if (type == 4) {
        	treeGen = new genCherry(mod_LCTrees.leafID, 2, 17, 0);
        } else if (type == 5) {
        	treeGen = new genCherry(mod_LCTrees.leafID, 3, 17, 0);
        } else if (type == 6) {
        	treeGen = new genFruit(true, mod_LCTrees.leafID2, 3, 17, 0, 1);
        } else if (type == 7) {
        	treeGen = new genEucalyptus(mod_LCTrees.leafID, 7, mod_LCTrees.logID, 4);
        } else if (type == 8) {
        	treeGen = new genSequoia(mod_LCTrees.leafID2, 0, mod_LCTrees.logID, 6);
        } else if (type == 9) {
        	// nextInt(6) gives 0 to 5, so size runs from 2 to 7; type 13 draws its size the same
        	// way.
        	size = 2+random.nextInt(6);
        	treeGen = new genFig(mod_LCTrees.leafID, 4, 0, size);
        } else if (type == 10) {
        	treeGen = new genCypress(mod_LCTrees.leafID, 5, 17, 1);
        } else if (type == 11) {
        	treeGen = new genAcacia(mod_LCTrees.leafID2, 6, mod_LCTrees.logID, 8);
        } else if (type == 12) {
        	treeGen = new genJoshua(mod_LCTrees.leafID2, 7, mod_LCTrees.logID, 10);
        } else if (type == 13) {
        	size = 2+random.nextInt(6);
        	treeGen = new genWillow(mod_LCTrees.leafID3, 0, mod_LCTrees.logID, 12, size);
        } else if (type == 14) {
        	treeGen = new genDecBush(mod_LCTrees.leafID3, 1, 0);
        } else if (type == 15) {
        	treeGen = new genEverBush(mod_LCTrees.leafID3, 2, 1);
        } else {
        	// Only type 0 lands here, since every value from 1 to 15 has its own branch.
        	treeGen = new genDesertTree(mod_LCTrees.leafID, 6, mod_LCTrees.logID, 2);
        }
		
		 // On a false result the position is set back to this.bO with the saved type, so a failed
		 // attempt keeps the variant.
		 if (!treeGen.a(world, random, i, j, k)) {
			 world.b(i, j, k, this.bO, type);
		 }
	}
	
	 public boolean b(xd world, int i, int j, int k, yw entityplayer) {
		 aan item = entityplayer.av();
		 
		 if(item == null) return false;
		 
		 if(item.a() == yr.aW && item.i() == 15 && !world.F) {
			 this.growTree(world, i, j, k, world.r);
			 // One unit of item.a is taken only when growTree was called; b returns false either
			 // way.
			 item.a--;
		 }
		 return false;
	 }
	
	protected int c(int i) {
		return i & 15;
	}

}
