/*
 * Carves a cave room into a 3D float grid by a random recursive flood. The constructor picks a
 * random height at the given x and z and calls createRoom. createRoom runs spreadSeed from that
 * cell and then marks the start cell 2. spreadSeed clears each visited cell to 0 and recurses into
 * neighbours still at -1 while a random draw against a shrinking budget passes.
 */
package unnamed;

import java.util.Random;

public class BetterDungeonsJungleCavesRooms {

	float[][][] mapa;
	int sizeX,sizeZ;
	int pos[] = new int[3];
	int maxSize;
	int height;
	public BetterDungeonsJungleCavesRooms(Random rnd, float[][][] map, int maxSize, int x,int z, int height)
	{
		mapa = map;
		if(maxSize<50) maxSize = 50;
		this.maxSize = maxSize;
		this.height = height;
		// Height is drawn from 0 up to the grid's second dimension minus 5.
		pos[0]= x; pos[1]= rnd.nextInt(mapa[0].length - 4); pos[2]= z; // X , Y , Z
		createRoom(rnd);
	}
	
	public boolean createRoom(Random random)
	{
		spreadSeed(random,pos[0],pos[1],pos[2],mapa,maxSize);
		mapa[pos[0]][pos[1]][pos[2]] = 2;
		return true;
	}
	
	public void spreadSeed(Random rnd, int x, int y, int z, float[][][] map, int spreadChance)
	{
			spreadChance--;
			if (x<20 || x>map.length-20 || z<20 || z>map.length-20 || y<5 || y>map[0].length)
			{ spreadChance-=2; }
			if(spreadChance<10) spreadChance = 10; 
			
			map[x][y][z] = 0;
			// nextInt(n) tops out at n-1, so once the budget reaches 11 or less no draw can pass;
			// with a budget of 50, 39 of the 50 values pass.
			if(rnd.nextInt(spreadChance)>10)
			{
				if (x>2)
				{
					if (map[x-1][y][z]==-1)
					{
						spreadSeed(rnd,x-1,y,z,map, spreadChance);
					}
				}		
				if (x<map.length-2)
				{
					if (map[x+1][y][z]==-1)
					{
						spreadSeed(rnd,x+1,y,z,map, spreadChance);
					}
				}
				if (z>2)
				{
					if (map[x][y][z-1]==-1)
					{
						spreadSeed(rnd,x,y,z-1,map, spreadChance);
					}
				}
						
				if (z<map[0][0].length- 2)
				{
					if (map[x][y][z+1]==-1)
					{
						spreadSeed(rnd,x,y,z+1,map, spreadChance);
					}
				}
						
				if (y<map[0].length- 2)
				{
					if (map[x][y+1][z]==-1)
					{
						// The cut is kept in spreadChance, so it also lowers the budget for the
						// downward step below.
						spreadChance-=10;
						spreadSeed(rnd,x,y+1,z,map, spreadChance);
					}
				}						
				if (y>2)
				{
					// Descent is limited to less than five layers below the starting height.
					if (map[x][y-1][z]==-1 && y>pos[1]-5)
					{
						spreadChance-=20;
						spreadSeed(rnd,x,y-1,z,map, spreadChance);
					}
				}
			}
	}
}
