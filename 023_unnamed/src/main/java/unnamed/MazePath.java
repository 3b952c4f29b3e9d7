/*
 * Carves a maze into layer 1 of an int grid by recursive backtracking. Each MazePath asks checkDir
 * for a direction whose next two cells are both still -1. It clears those two cells to 0 and
 * starts a new MazePath at the far one, then repeats until checkDir returns -1. At that point
 * checkDir may also place a spawner or chest in the cell.
 */
package unnamed;

import java.util.Random;

class MazePath
{
	int x,y,map[][][];
	Random rnd;
	
	public MazePath(int x, int y, int[][][] map, Random rnd)
	{
		this.rnd = rnd;
		this.map = map;
		this.x = x;
		this.y = y;
		byte dir = (byte) rnd.nextInt(4);		
		while((dir = checkDir(dir,x,y)) != -1 )
		{			
			if(dir==0){map[x][1][y+1] = 0;map[x][1][y+2] = 0; new MazePath(x,y+2,map,rnd); }
			if(dir==1){map[x+1][1][y] = 0;map[x+2][1][y] = 0; new MazePath(x+2,y,map,rnd); }
			if(dir==2){map[x][1][y-1] = 0;map[x][1][y-2] = 0; new MazePath(x,y-2,map,rnd); }
			if(dir==3){map[x-1][1][y] = 0;map[x-2][1][y] = 0; new MazePath(x-2,y,map,rnd); }
			// The next search starts one direction past the last one taken; checkDir wraps indexes
			// 4 to 7 back to 0 to 3.
			dir++;
		}
	}

	public byte checkDir(byte dir,int x,int y) 
	{
		for(int i = dir; i<dir+4; i++)
		{
			if(y<map.length-2 && (i==0 || i==4))
				if(map[x][1][y+2] == -1 && map[x][1][y+1] == -1)
					return 0;
			if(x<map.length-2 && (i==1 || i==5))
				if(map[x+2][1][y] == -1 && map[x+1][1][y] == -1)
					return 1;
			if(y>2 && (i==2 || i==6))
				if(map[x][1][y-2] == -1 && map[x][1][y-1] == -1)
					return 2;
			if(x>2 && (i==3 || i==7))
				if(map[x-2][1][y] == -1 && map[x-1][1][y] == -1)
					return 3;
		}
		
		// no way left: sometimes put a spawner or chest at a dead end
		if(rnd.nextInt(6)==0)
		{
			int cont = 0;
			if(map[x+1][1][y] == 0) cont++;
			if(map[x-1][1][y] == 0) cont++;
			if(map[x][1][y+1] == 0) cont++;
			if(map[x][1][y-1] == 0) cont++;
			// Exactly one open neighbour means the cell is a dead end.
			if(cont==1)
			{
				if(rnd.nextInt(6)==0) map[x][1][y] = TilesInfo.spawner;
				else map[x][1][y] = TilesInfo.chest;
			}
		}
		
		return -1;
	
	}	
}
