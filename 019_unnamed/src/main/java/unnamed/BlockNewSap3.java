/*
 * Defines a three-variant small block with its own accepted ids in f_ and a three-way growTree.
 * Type 1 uses a fruit-bush generator with leafID5, type 2 uses genCrystal with a random size, and
 * any other type uses a fruit bush with leafID6. Random ticks drive growth as in BlockNewSap, but
 * b only acts when the e value is below 2.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

public class BlockNewSap3 extends qk implements ITextureProvider {
	protected BlockNewSap3(int i, int j) {
		super(i, j);
		float f = 0.4F;
		this.a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 2.0F, 0.5F + f);
	}

	public String getTextureFile() {
		return "/LCTrees/trees.png";
	}

	public void addCreativeItems(ArrayList itemList) {
		for (int j = 0; j < 3; j++) {
			itemList.add(new aan(this, 1, j));
		}
	}

	protected boolean f_(int i) {
		// Returns true for exactly four ids: the bO of pb.u, pb.v and pb.aA, and
		// mod_LCTrees.groundID.
		return i == pb.u.bO || i == pb.v.bO || i == pb.aA.bO || i == mod_LCTrees.groundID;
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
		if ((j & 15) == 1) { return 46; }
		if ((j & 15) == 2) { return 171; }
		return 47;
	}

	public void growTree(xd world, int i, int j, int k, Random random) {
		int type = world.e(i, j, k) & 15;
		world.d(i, j, k, 0);
		li treeGen = null;
		int size = 2;
        if (type == 1) {
        	treeGen = new genFruitBush(mod_LCTrees.leafID5, 5, 0);
        } else if (type == 2) {
        	// size starts at 2 and becomes 4 at 1 in 25, then 8 at a further 1 in 20, so 8 comes
        	// up 1 time in 500.
        	if(random.nextInt(25) == 0) {
        		size = 4;
        		if(random.nextInt(20) == 0) {
        			size = 8;
        		}
        	}
        	// A separate draw picks the first ordering of the last two numbers 24 times in 25 and
        	// the swapped ordering otherwise.
        	if(random.nextInt(25) > 0) {
        		treeGen = new genCrystal(mod_LCTrees.crystalLeavesID, 1, mod_LCTrees.crystalWoodID, 0 , size);
        	} else {
        		treeGen = new genCrystal(mod_LCTrees.crystalLeavesID, 0, mod_LCTrees.crystalWoodID, 1 , size);
        	}
        } else {
        	treeGen = new genFruitBush(mod_LCTrees.leafID6, 0, 0);
        }
		
		 if (!treeGen.a(world, random, i, j, k)) {
			 world.b(i, j, k, this.bO, type);
		 }
	}

	 public boolean b(xd world, int i, int j, int k, yw entityplayer) {
		 aan item = entityplayer.av();
		 
		 if(item == null) return false;
		 
		 // Only e values 0 and 1 qualify, so type 2 never grows through this path, only through
		 // random ticks.
		 if(world.e(i, j, k) < 2 && item.a() == yr.aW && item.i() == 15 && !world.F) {
			 this.growTree(world, i, j, k, world.r);
			 item.a--;
		 }
		 return false;
	 }
	
	protected int c(int i) {
		return i & 15;
	}

}
