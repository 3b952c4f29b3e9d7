/*
 * Carves one random open region into a shared 3D int map in which -1 marks untouched cells.
 * Starting at the top layer of the given column, it recursively sets cells to 0 and then marks the
 * start cell 2. The constructor does all the work, so creating an instance is enough to change the
 * caller's map.
 */
package unnamed;

import java.util.Random;

public class BetterDungeonsHoleSeeds
{
    int[][][] mapa;
    int sizeX;
    int sizeZ;
    int[] pos = new int[3];
    int maxSize;
    int height;
    
    public BetterDungeonsHoleSeeds(Random rnd, int[][][] map, int maxSize, int x, int z, int height) {
    	mapa = map;
    	// maxSize becomes the spread budget, with a floor of 50.
    	if(maxSize < 50){maxSize = 50;}
    	this.maxSize = maxSize;
    	this.height = height;
    	pos[0] = x;
    	pos[1] = map[0].length-1;
    	pos[2] = z;
    	createRoom(rnd);
    }
    public boolean createRoom(Random random)
    {
    		spreadSeed(random, pos[0], pos[1], pos[2], mapa, maxSize);
    		mapa[pos[0]][pos[1]][pos[2]] = 2;
        return true;
    }
    
    public void spreadSeed(Random rnd, int x, int y, int z, int[][][] map, int spreadChance) {
    	// The budget drops by 1 per step, plus 1 more for an upward step, and has a floor of 10;
    	// nextInt(10) never exceeds 10, so spreading always stops there. With a budget of 49 the
    	// chance to continue is 38/49.
    	spreadChance = spreadChance-1;
    	if(spreadChance < 10) {spreadChance = 10;}
    	map[x][y][z] = 0;
    	if(rnd.nextInt(spreadChance) > 10) {
        	if(rnd.nextInt(2) == 0) {
        		// Only -1 cells are entered and each is set to 0 on entry, so no cell is carved
        		// twice; the lower-bound checks use > 1, so spreading never enters index 0 on any
        		// axis. The coin flip decides whether x or z neighbours come first, which changes
        		// which branch claims shared cells.
        		if(y < map[0].length-1) if(map[x][y+1][z] == -1) {spreadSeed(rnd, x, y+1, z, map, spreadChance-1);}
        		if(y > 1) if(map[x][y-1][z] == -1) {spreadSeed(rnd, x, y-1, z, map, spreadChance);}
        		if(x > 1) if(map[x-1][y][z] == -1) {spreadSeed(rnd, x-1, y, z, map, spreadChance);}
        		if(x < map.length-1) if(map[x+1][y][z] == -1) {spreadSeed(rnd, x+1, y, z, map, spreadChance);}
        		if(z > 1) if(map[x][y][z-1] == -1) {spreadSeed(rnd, x, y, z-1, map, spreadChance);}
        		if(z < map[0][0].length-1) if(map[x][y][z+1] == -1) {spreadSeed(rnd, x, y, z+1, map, spreadChance);}
        	}else {
        		if(y < map[0].length-1) if(map[x][y+1][z] == -1) {spreadSeed(rnd, x, y+1, z, map, spreadChance-1);}
        		if(y > 1) if(map[x][y-1][z] == -1) {spreadSeed(rnd, x, y-1, z, map, spreadChance);}
        		if(z > 1) if(map[x][y][z-1] == -1) {spreadSeed(rnd, x, y, z-1, map, spreadChance);}
        		if(z < map[0][0].length-1) if(map[x][y][z+1] == -1) {spreadSeed(rnd, x, y, z+1, map, spreadChance);}
        		if(x > 1) if(map[x-1][y][z] == -1) {spreadSeed(rnd, x-1, y, z, map, spreadChance);}
        		if(x < map.length-1) if(map[x+1][y][z] == -1) {spreadSeed(rnd, x+1, y, z, map, spreadChance);}
        	}
    	}
    }
  
}
