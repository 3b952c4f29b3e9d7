/*
 * Builds an int cave map of maxSize by maxHeight by maxSize. It fills the map with -1 as solid,
 * carves rooms with BetterDungeonsHoleSeeds at random columns and erodes the result with smoothing
 * passes. It then opens the whole top layer except the last x and z rows.
 */
package unnamed;

import java.util.Random;

public class BetterDungeonsHoles {
	
	int[][][] map;
	int maxSize;
	int maxHeight;
	int rooms;
	int roomsSize;
	
	public BetterDungeonsHoles(Random rnd, int maxSize, int maxHeight, int rooms, int roomsSize) {
		map = new int[maxSize][maxHeight][maxSize];
this.maxHeight = maxHeight;
this.maxSize = maxSize;
		
		for(int y =0; y<maxHeight; y++) {
			for(int x =0; x<maxSize; x++) {
				for(int z =0; z<maxSize; z++) {
					map[x][y][z] = -1;
				}				
			}
		}
		for(int i =0;i<rooms; i++) {
			new BetterDungeonsHoleSeeds(rnd, map, roomsSize, rnd.nextInt(maxSize), rnd.nextInt(maxSize), maxHeight);
		}
		// The passes use thresholds 2, 3 and 2; the stricter middle pass opens more cells.
		smooth(2);
		smooth(3);
		smooth(2);
		findAndReplaceFloor(rnd);
		
		for(int x=0; x<maxSize-1; x++) {
			for(int z=0; z<maxSize-1; z++) {
				map[x][map[0].length-1][z] = 0;		
			}		
		}
	}
	
	

	
	
	
	
	
	
	/**
	 * Turns an interior -1 cell into 0 when fewer than lvl of its six face neighbours are -1.
	 * Edits happen in place, so cells opened earlier in a pass lower the neighbour counts checked
	 * later in the same pass. Border cells are never used as centres.
	 */
	public void smooth(int lvl) {
	    int busca = -1;
	    int cont;
	    for(int x=1;x<maxSize-1;x++) {
	        for(int z=1;z<maxSize-1;z++) {
	            for(int  y= 1; y<=maxHeight-2;y++){
	                if(map[x][y][z]==busca) {
	                    cont = 0;
	                    if(map[x-1][y][z]==busca) {cont++;}
	                    if(map[x+1][y][z]==busca) {cont++;}
	                    if(map[x][y+1][z]==busca) {cont++;}
	                    if(map[x][y-1][z]==busca) {cont++;}
	                    if(map[x][y][z+1]==busca) {cont++;}
	                    if(map[x][y][z-1]==busca) {cont++;}
	                    if(cont<lvl) {map[x][y][z]=0;}
	                }            
	            }    
	        }
	        
	    }
	    
	}
	

	
	
public void findAndReplaceFloor(Random rnd) {
	
	// Walks each column top-down and toggles inCave at solid/open edges; it does not write to the
	// map.
	for(int x=0; x<maxSize; x++) {
		for(int z=0; z<maxSize; z++) {
			boolean inCave = false;	
			for(int y = maxHeight - 1; y>=0; y--) {
				
				if (map[x][y][z]==0 && !inCave) { inCave = true;}
				else if(inCave && map[x][y][z]!=0) {inCave = false;
				}
			
			}
			
			
		}
		
		
	}
	
}

}
