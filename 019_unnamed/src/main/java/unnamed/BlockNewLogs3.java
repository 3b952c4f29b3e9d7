/*
 * Defines a block type with ten variants whose drop count is 1 and whose dropped id is always
 * mod_LCTrees.logID3. When the a overload taking a yw is called with one of six listed items, it
 * can harvest a connected group of logID3 positions. It first checks that the acted-on position
 * had no logID3 beside or below it. It then collects up to lumberjackPower connected positions,
 * starting from the block above, and drops and clears each one with an even e value. b_ walks a
 * 9x9x9 cube and calls beginLeavesDecay on each non-null m entry, and c turns an even value into
 * the next odd one.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

public class BlockNewLogs3 extends Block implements ITextureProvider {
	protected BlockNewLogs3(int i) {
		super(i, acn.d);
		this.setBurnProperties(this.bO, 5, 5);
	}

	public String getTextureFile() {
		return "/LCTrees/trees.png";
	}

	public void addCreativeItems(ArrayList itemList) {
		// Entries use j from 0 to 9; a(int, int) gives each consecutive pair the same index, so 0
		// and 1 match, as do 8 and 9.
		for (int j = 0; j < 10; j++) {
			itemList.add(new aan(this, 1, j));
		}
	}
	
	public int a(Random random) {
		return 1;
	}
	
	public int a(int i, Random random, int j) {
		return mod_LCTrees.logID3;
	}
	
	@Override
	public void a(xd world, yw entityplayer, int i, int j, int k, int l) {
		
        super.a(world, entityplayer, i, j, k, l);
        
        // The harvest starts from the block above the acted-on position, not from the position
        // itself.
        int[] origin = new int[] { i, j + 1, k };
        Boolean canChop = true;
    	Boolean isAxe = false;
    	
    	// item can be null here, but every later use of it sits inside the isAxe branch, which is
    	// only reached when item is non-null.
    	aan item = entityplayer.av();
    	if (item != null) {
	    	if(item.a() == yr.J || item.a() == yr.h 
		    	     || item.a() == yr.C || item.a() == yr.e[mod_LCTrees.bcrystalA]
		    	     || item.a() == yr.e[mod_LCTrees.crystalA] || item.a() == yr.e[mod_LCTrees.sawID]) {
	    		isAxe = true;
	    	}
    	}
        
        // All four must hold: a listed item, logID3 directly above, the lumberjack flag on, and an
        // even e value above; for example 4 passes and 5 does not.
        if(isAxe && world.a(origin[0], origin[1], origin[2]) == mod_LCTrees.logID3 && mod_LCTrees.lumberjack && (world.e(origin[0], origin[1], origin[2]) % 2 == 0)) {
        	
	        // Scans the 3x3 layers at j and j-1 around the acted-on position, skipping the
	        // position itself; any logID3 found there cancels the harvest.
	        for(int x = -1; x <= 1; x++) {
	        	for(int y = -1; y <= 0; y++) {
	        		for(int z = -1; z <= 1; z++) {
	        			if(!(x+i == i && y+j == j && z+k == k)) {
	        				if(world.a(x+i, y+j, z+k) == mod_LCTrees.logID3) {
	        					canChop = false;
	        				}
	        			}
	        		}
	        	}
	        }
	        
	        if(canChop) {
		        // lumberjackPower slots cap how many positions one harvest can reach; unfilled
		        // slots keep y at 0.
		        int[][] logs = new int[mod_LCTrees.lumberjackPower][3];
		        Boolean found = false;
		        logs[0][0] = i;
		        logs[0][1] = j + 1;
		        logs[0][2] = k;
		        int count = 1;
		        
		        // Each pass checks the 26 neighbours of every slot and appends unseen logID3
		        // positions. The loop exits on the first pass that appends nothing, which also
		        // happens once count reaches the array length.
		        while(true) {
		        	for(int n = 0; n < logs.length; n++) {
		        		if(logs[n] != null) {
			        		for(int x = -1; x <= 1; x++) {
					        	for(int y = -1; y <= 1; y++) {
					        		for(int z = -1; z <= 1; z++) {
					        			if(world.a(logs[n][0]+x, logs[n][1]+y, logs[n][2]+z) == mod_LCTrees.logID3) {
					        				
					        				Boolean isIn = false;
					        				//check if block has been added
						        			for(int m = 0; m < logs.length; m++) {
						        				
						        				// Only slots with y from 1 to 149 count as filled,
						        				// so rows still at zero never match a candidate.
						        				if(logs[m][1] > 0 && logs[m][1] < 150) {
									        		int key[];
									        		int posX = logs[n][0];
									        		int posY = logs[n][1];
									        		int posZ = logs[n][2];
									        		key = new int[] { posX+x, posY+y, posZ+z };
									        		
									        		if(key[0] == logs[m][0] && key[1] == logs[m][1] && key[2] == logs[m][2]) {
									        			isIn = true;
									        			break;
									        		}
						        				}
									        		
						        			}
						        			
						        			if(!isIn) {
						        				if(count < logs.length) {
							        				int posX = logs[n][0];
							        				int posY = logs[n][1];
							        				int posZ = logs[n][2];
							        				logs[count][0] = x+posX;
							        				logs[count][1] = y+posY;
							        				logs[count][2] = z+posZ;
							        				found = true;
							        				count++;
						        				}
						        			}
					        			}
					        		}
					        	}
			        		}
		        		}
		        	}
		        	// Nothing was appended this pass, so every recorded position in that y range
		        	// that still holds logID3 with an even e is harvested, and then the loop ends.
		        	if(!found) {
		        		
		        		for(int n = 0; n < logs.length; n++) {
		        			if(logs[n][1] > 0 && logs[n][1] < 150) {
	        					if(world.a(logs[n][0], logs[n][1], logs[n][2]) == mod_LCTrees.logID3) {
	        						if((world.e(logs[n][0], logs[n][1], logs[n][2]) % 2 == 0)) {
		        						// The dropped aan carries e + 1, the same odd value c
		        						// gives; for example 6 drops as 7. world.g then sets the
		        						// position to 0.
		        						this.a(world, logs[n][0], logs[n][1], logs[n][2], new aan(pb.m[mod_LCTrees.logID3], 1, world.e(logs[n][0], logs[n][1], logs[n][2]) + 1));
		        						world.g(logs[n][0], logs[n][1], logs[n][2], 0);
		        						
		        						//Durability
		        						if(item.i() + 1 <= item.j() && mod_LCTrees.lumberjackDamage) {
		        							item.b(item.i() + 1);
		        						}
	        						}
	        					}
		        			}
		        		}
		        		break;
		        	}
		        	found = false;
		        }
	        }
        }
	}
	
	public void b_(xd world, int i, int j, int k) {
		// world.b is checked over a cube one wider than the scan, 5 in each direction, before the
		// 729 positions within 4 are walked.
		byte range = 4;
		int range1 = range + 1;
		if(world.b(i - range1, j - range1, k - range1, i + range1, j + range1, k + range1)) {
			for(int x = -range; x <= range; x++) {
				for(int y = -range; y <= range; y++) {
					for(int z = -range; z <= range; z++) {
						int blockID = world.a(i + x, j + y, k + z);
						if(m[blockID] != null) {
							m[blockID].beginLeavesDecay(world, i + x, j + y, k + z);
						} 
					}
				}
			}
		}
	}

	@Override
	public int a(int i, int j) {
		
		// Values 0 and 1 of i return 48 whatever j is. For other i, each two consecutive j share
		// an index counting up from 105, and any j above 8 gives 109.
		if (i == 1) {
			return 48;
		} else if (i == 0) {
			return 48;
		}
		
		if(j == 0) {
			return 105;
		}
		if(j == 1) {
			return 105;
		} 
		if(j == 2) {
			return 106;
		}
		if(j == 3) {
			return 106;
		}
		if(j == 4) {
			return 107;
		}
		if(j == 5) {
			return 107;
		}
		if(j == 6) {
			return 108;
		}
		if(j == 7) {
			return 108;
		}
		if(j == 8) {
			return 109;
		}
		return 109;
	}
	
	/**
	 * Even inputs move to the next odd number, so 2 becomes 3; odd inputs pass through unchanged.
	 */
	protected int c(int i) {
		if(i % 2 == 0) {
			return i + 1;
		}
		return i;
	}
	
	public boolean canSustainLeaves(xd world, int i, int j, int k) {
		return true;
	}
	

	public boolean isWood(xd world, int i, int j, int k) {
		return true;
	}


}
