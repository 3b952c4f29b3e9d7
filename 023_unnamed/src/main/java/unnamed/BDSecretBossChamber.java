/*
 * Builds a block-id grid indexed [x][y][z], with s cells along x and z and 40 along y, for a
 * chamber. The constructor fills the grid with -1 and lets SlimeSeeds write into the shared map.
 * It then clears a central box, turns stray -1 cells to 0 with three smooth passes, lays 1 at y=1,
 * scatters 89 through findAndReplaceFloor, and finally overwrites y=0 with 7.
 */
package unnamed;

import java.util.Random;

public class BDSecretBossChamber
{
	int[][][] map;
	int maxSize;
	int rooms;
	int roomsSize;
	
	public BDSecretBossChamber(Random rnd, int s, int r)
	{
		map = new int[s][40][s];
		
		maxSize = s;		 		
		for(int y = 0; y < 40; y++)
			for(int x = 0; x < s; x++)
				for(int z = 0; z < s; z++)
					map[x][y][z] = -1;
		
		int b = 0;
		// The loop repeats until the centre column's cell at height 5 is no longer -1, so it ends
		// only once a SlimeSeeds run has written there.
		while(map[s/2][5][s/2] == -1)
		{
			new SlimeSeeds(rnd, map, r, s/2, s/2, 0);
			b++;
		}
		
		
		// Opens a 14x14 box at heights 2 to 11 around the centre; s must be at least 14 so that
		// s/2 - 7 stays non-negative.
		for(int y = 2; y < 12; y++)
			for(int x = (s/2) - 7; x < (s/2) + 7; x++)
				for(int z = (s/2) - 7; z < (s/2) + 7; z++)
					map[x][y][z] = 0;
		
		smooth(2);
		smooth(3);
		smooth(2);

		// stone
		for(int x = 0; x < s; x++)
			for(int z = 0; z < s; z++)
				if(map[x][1][z] == 0)
					map[x][1][z] = 1;
		
		findAndReplaceFloor(rnd);
		
		// bedrock
		for(int x = 0; x < s; x++)
			for(int z = 0; z < s; z++)
				map[x][0][z] = 7;
	}
	
	/**
	 * Sets a -1 cell to 0 when fewer than lvl of its six neighbours are -1. Cells change in place,
	 * so later cells in the same pass see earlier results. Example: lvl 3 with two -1 neighbours
	 * gives 0. The y range 1..38 keeps y+1 and y-1 inside the 40-high grid.
	 */
	public void smooth(int lvl)
	{
		int target = -1;
		int c = 0;
		
		for(int x = 1; x < maxSize - 1; x++)
			for(int z = 1; z < maxSize - 1; z++)
				for(int y = 1; y <= 38; y++)
				{
					if(map[x][y][z] == target)
					{
						c = 0;
						if(map[x - 1][y][z] == target) c++;
						if(map[x + 1][y][z] == target) c++;
						if(map[x][y + 1][z] == target) c++;
						if(map[x][y - 1][z] == target) c++;
						if(map[x][y][z + 1] == target) c++;
						if(map[x][y][z - 1] == target) c++;
					
						if(c < lvl)
							map[x][y][z] = 0;
					}
				}
	}
	
	/**
	 * Walks each column from the top down; the first 0 cell of each open run and the first
	 * non-zero cell below that run each have a 1 in 100 chance of becoming 89.
	 */
	public void findAndReplaceFloor(Random rnd)
	{
		for(int x = 0; x < maxSize; x++)
			for(int z = 0; z < maxSize; z++)
			{
				boolean cave = false;
				
				// 89 is glowstone
				for(int y = 39; y >= 0; y--)
					if(map[x][y][z] == 0 && !cave)
					{
						cave = true;
						
						if(rnd.nextInt(100) == 0)
							map[x][y][z] = 89;
					}
					else if(cave && map[x][y][z] != 0)
					{
						cave = false;
						
						if(rnd.nextInt(100) == 0)
							map[x][y][z] = 89;
					}
			}
	}
}
