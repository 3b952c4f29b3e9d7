/*
 * Carves a slime cave into a 3D int grid with a recursive random flood that starts at layer 5 of
 * the given x and z. createRoom runs spreadSeed and then sets the start cell to 2, overwriting the
 * 0 the flood left there. Each spreadSeed call clears its cell to 0, lowers the budget, and, if a
 * random draw passes, recurses into neighbours that are still -1. The order in which neighbours
 * are visited depends on a coin flip.
 */
package unnamed;

import java.util.Random;

class SlimeSeeds {

	int[][][] mapa;
	int sizeX,sizeZ;
	int pos[] = new int[3];
	int maxSize;
	int height;
	public SlimeSeeds(Random rnd, int[][][] map, int maxSize, int x,int z, int height)
	{
		mapa = map;
		if(maxSize<50) maxSize = 50;
		this.maxSize = maxSize;
		this.height = height;
		pos[0]= x; pos[1]= 5; pos[2]= z; // X , Y , Z
		createRoom(rnd);
	}
	
	public boolean createRoom(Random random)
	{
		spreadSeed(random,pos[0],pos[1],pos[2],mapa,maxSize);
		mapa[pos[0]][pos[1]][pos[2]] = 2;
		return true;
	}
	
	public void spreadSeed(Random rnd, int x, int y, int z, int[][][] map, int spreadChance)
	{
			spreadChance--;
			if (x<10)
			{ spreadChance--; }
			if (z<10)
			{ spreadChance--; }
			if (x>map.length-10)
			{ spreadChance--; }
			if (z>map.length)
			{ spreadChance--; }
			// The floor of 10 makes nextInt always valid, but any budget of 11 or less can never
			// draw above 10, so the flood stops there.
			if(spreadChance<10) spreadChance = 10; 
			
			map[x][y][z] = 0;
			if(rnd.nextInt(spreadChance)>10)
			{
				// Recursion is depth-first, so the first branch taken claims most cells; flipping
				// the order keeps the cave from always growing the same way.
				if (rnd.nextInt(2)==0)
				{
					if (x>1 &&map[x-1][y][z]==-1)
					{
						spreadSeed(rnd,x-1,y,z,map, spreadChance);
					}
					if (z<map[0][0].length-1 && map[x][y][z+1]==-1)
					{
						spreadSeed(rnd,x,y,z+1,map, spreadChance);
					}
					
					if (x<map.length-1&& map[x+1][y][z]==-1)
					{
						spreadSeed(rnd,x+1,y,z,map, spreadChance);
					}
					if (z>1 && map[x][y][z-1]==-1)
					{
						spreadSeed(rnd,x,y,z-1,map, spreadChance);
					}
					
					if (y<map[0].length-1&& map[x][y+1][z]==-1)
					{
						// The vertical cost is passed as an argument rather than kept, so it does
						// not lower the budget of later siblings; climbing costs 4 here and 2 in
						// the other order, and descending always costs 8.
						spreadSeed(rnd,x,y+1,z,map, spreadChance-4);
					}
					
					if (y>1&& map[x][y-1][z]==-1)
					{
						spreadSeed(rnd,x,y-1,z,map, spreadChance-8);
					}
					
				}
				else
				{
					if (z>1 && map[x][y][z-1]==-1)
					{
						spreadSeed(rnd,x,y,z-1,map, spreadChance);
					}
					
					if (x<map.length-1&& map[x+1][y][z]==-1)
					{
						spreadSeed(rnd,x+1,y,z,map, spreadChance);
					}
					
					if (z<map[0][0].length-1&& map[x][y][z+1]==-1)
					{
						spreadSeed(rnd,x,y,z+1,map, spreadChance);
					}
					if (x>1&&map[x-1][y][z]==-1)
					{
						spreadSeed(rnd,x-1,y,z,map, spreadChance);
					}
					
					if (y<map[0].length-1&& map[x][y+1][z]==-1)
					{
						spreadSeed(rnd,x,y+1,z,map, spreadChance-2);
					}
					if (y>1&& map[x][y-1][z]==-1)
					{
						spreadSeed(rnd,x,y-1,z,map, spreadChance-8);
					}
				}				
			}
	}
}
