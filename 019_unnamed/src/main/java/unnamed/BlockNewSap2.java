/*
 * Defines a second sixteen-variant small block that grows the same way as BlockNewSap. Random
 * ticks with world.o above at 9 or more try growTree at 1 in 14, and b tries it when av() gives
 * yr.aW with i() of 15; both paths are skipped while world.F is set. growTree maps the masked
 * value to generators built mostly with logID2 or logID3 and an even log number. It clears the
 * position first and restores it with its type when generation fails.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

public class BlockNewSap2 extends qk implements ITextureProvider {
	protected BlockNewSap2(int i, int j) {
		super(i, j);
		float f = 0.4F;
		// f = 0.4 gives the same 0.1 to 0.9 and 0 to 0.8 spans as BlockNewSap.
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
		// The index is 64 plus the masked value, from 64 to 79; for example j = 18 masks to 2 and
		// returns 66.
		if ((j & 15) == 1) {
			return 65;
		}
		if ((j & 15) == 2) {
			return 66;
		}
		if ((j & 15) == 3) {
			return 67;
		}
		if ((j & 15) == 4) {
			return 68;
		}
		if ((j & 15) == 5) {
			return 69;
		}
		if ((j & 15) == 6) {
			return 70;
		}
		if ((j & 15) == 7) {
			return 71;
		}
		if ((j & 15) == 8) {
			return 72;
		}
		if ((j & 15) == 9) {
			return 73;
		}
		if ((j & 15) == 10) {
			return 74;
		}
		if ((j & 15) == 11) {
			return 75;
		}
		if ((j & 15) == 12) {
			return 76;
		}
		if ((j & 15) == 13) {
			return 77;
		}
		if ((j & 15) == 14) {
			return 78;
		}
		if ((j & 15) == 15) {
			return 79;
		}
		return 64;
	}

	public void growTree(xd world, int i, int j, int k, Random random) {
		// Only the low four bits choose the generator, so 21 reads as 5 and picks genBeech.
		int type = world.e(i, j, k) & 15;
		world.d(i, j, k, 0);
		li treeGen = null;
        if (type == 1) {
        	treeGen = new genDWillow(mod_LCTrees.leafID3, 4, mod_LCTrees.logID2, 0);
        } else if (type == 2) {
        	treeGen = new genCedar(mod_LCTrees.leafID3, 5, mod_LCTrees.logID2, 2);
        } else if (type == 3) {
        	treeGen = new genGinkgo(mod_LCTrees.leafID3, 6, mod_LCTrees.logID2, 4);
        } else if (type == 4) {
        	treeGen = new genPoplar(mod_LCTrees.leafID3, 7, 17, 1);
        } else if (type == 5) {
        	treeGen = new genBeech(mod_LCTrees.leafID4, 0, mod_LCTrees.logID2, 6);
        } else if (type == 6) {
        	treeGen = new genWalnut(mod_LCTrees.leafID4, 1, mod_LCTrees.logID2, 8);
        } else if (type == 7) {
        	treeGen = new genCocoa(mod_LCTrees.leafID4, 2, mod_LCTrees.logID2, 10);
        } else if (type == 8) {
        	treeGen = new genWTEucalyptus(mod_LCTrees.leafID4, 3, mod_LCTrees.logID2, 14);
        } else if (type == 9) {
        	treeGen = new genBukkit(mod_LCTrees.leafID4, 4, mod_LCTrees.logID3, 0);
        } else if (type == 10) {
        	treeGen = new genPalm(mod_LCTrees.leafID4, 5, mod_LCTrees.logID3, 2);
        } else if (type == 11) {
        	// Types 11 to 13 all use genFruit with the false flag and change only the leaf id, its
        	// number, and the log number (4, 6 or 8).
        	treeGen = new genFruit(false, mod_LCTrees.leafID4, 6, mod_LCTrees.logID3, 4, 1);
        } else if (type == 12) {
        	treeGen = new genFruit(false, mod_LCTrees.leafID4, 7, mod_LCTrees.logID3, 6, 1);
        } else if (type == 13) {
        	treeGen = new genFruit(false, mod_LCTrees.leafID5, 0, mod_LCTrees.logID3, 8, 1);
        } else if (type == 14) {
        	treeGen = new genFruitBush(mod_LCTrees.leafID5, 1, 0);
        } else if (type == 15) {
        	treeGen = new genFruitBush(mod_LCTrees.leafID5, 3, 0);
        } else {
        	// Type 0, the only value without its own branch, uses genPalm with leafID3 and logID
        	// rather than logID3.
        	treeGen = new genPalm(mod_LCTrees.leafID3, 3, mod_LCTrees.logID, 14);
        }
		
		 // A false result puts this.bO back with the saved type, so the variant survives a failed
		 // attempt.
		 if (!treeGen.a(world, random, i, j, k)) {
			 world.b(i, j, k, this.bO, type);
		 }
	}

	 public boolean b(xd world, int i, int j, int k, yw entityplayer) {
		 aan item = entityplayer.av();
		 
		 if(item == null) return false;
		 
		 if(item.a() == yr.aW && item.i() == 15 && !world.F) {
			 this.growTree(world, i, j, k, world.r);
			 // item.a drops by one only after growTree was called; the method still returns false.
			 item.a--;
		 }
		 return false;
	 }
	 
	protected int c(int i) {
		return i & 15;
	}

}
