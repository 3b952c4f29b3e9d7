/*
 * Builds an int grid indexed [x][middle][y], 100 × 130 × 100. createVolcan fills the grid with
 * vacio and seeds a 5×5 patch of 1 at middle 128. It then calls iterate once per layer going down,
 * so the 1s copy downward and spread sideways into a widening cone. Next it sets filer to 0 and
 * repeats the same pass from a random-width patch at 118, carving an inner region of 0s. After
 * that it copies into a shorter map2, scatters other codes through the shell and the floor, and
 * lays runs of 87 stepping down from middle 65. iterate reads the static filer, so the order in
 * which createVolcan sets it decides what spreads.
 */
package unnamed;

import java.util.Random;

public class BDVolcan {
	int numTiles;
	
	/**
	 * The value iterate copies downward and spreads: 1 for the cone, then 0 for the carved
	 * interior.
	 */
	static int filer = 1;
	static int vacio = -1;
	int counter = 120;
	

	
	static int[][][] createVolcan(){
		Random rand = new Random();
		
		filer = 1;
		
		int[][][] map = new int[100][130][100];
		
		int cont = 0;
		
		
		for(int x = 0; x < map.length; x++)
			for(int y = 0; y < map[0][0].length;y++)
				for(int z = 0; z < map[0].length; z++){
					map[x][z][y] = vacio;
				}
					
		
		for(int x = 0; x < 5; x++)
			for(int y = 0; y < 5; y++){
				// The seed covers x and y from 48 to 52.
				map[48+x][128][48+y] = filer;
			}

		
		// There is one iterate per layer, from 128 down to 1, with a 0.30 chance per sideways
		// step.
		for(int i = 128; i > 0; i--){
			
			map = iterate(i,map, rand, 0.30f);	
			
		}
		
		filer = 0;
		// entranceSize runs from 4 to 13; for example, 10 gives e 45, so cells 45 to 54 on both
		// axes become 0.
		int entranceSize = rand.nextInt(10)+4;
        int e = 50 - entranceSize/2;
        for(int x = 0; x< entranceSize; x++)
			for(int y =0; y< entranceSize; y++){
			map[e+x][118][e+y] = filer;
			}
        
		for(int i = 118; i > 0; i--){
			
			map = iterate(i,map, rand, 0.22f);	
			
		}
		
		
		// map2's middle axis is 120 long, but only layers 115 to 1 are copied. Layer 0 and layers
		// 116 to 119 keep the int default 0.
		int[][][] map2 = new int[map.length][map[0].length-10][map[0][0].length];
		
		for(int z = map[0].length-15; z > 0;z--)
			for(int x = 0; x < map.length; x++)		
				for(int y = 0; y < map[0][0].length; y++){
					map2[x][z][y] = map[x][z][y];
				}
		
		for(int x = 0; x< map2.length; x++)
			for( int y = 0; y < map2[0][0].length; y++){ 
				boolean topLayer = true;
				boolean inwall = false;
				boolean inhole = false;
				
				// Each column is scanned top-down. The first 1 begins the wall, and every cell
				// from there down to the first 0, including that 0, has a 1-in-8 chance of being
				// replaced. The split is 65% 16, 23% 15, 8% 14, 3% 21 and 1% 56.
				for(int z= map2[0].length-1; z >= 0; z--){
					
					
					
					if(topLayer&&map2[x][z][y] == 1){
						if(rand.nextInt(150)==0)
							map2[x][z+1][y] = 10;
						topLayer = false;
						inwall = true;
					}
					
					if(inwall){
						if(map2[x][z][y] == 0){
							inwall = false;
							inhole = true;
							if(rand.nextInt(450)==0)
								map2[x][z+1][y] = 10;
						}
						if(rand.nextInt(8)==0){
							int r = rand.nextInt(100); 
							if(r<65)
								map2[x][z][y] = 16;
							else if(r<88)
								map2[x][z][y] = 15;
							else if(r<96)
								map2[x][z][y] = 14;
							else if(r<99)
								map2[x][z][y] = 21;
							else
								map2[x][z][y] = 56;
						}
					}
					// Every bottom cell still 0 becomes 10.
					if(z==0&&map2[x][0][y]==0){
							map2[x][z][y] = 10;	
					}
				}
			}
		
		
		int x = 40;
		int y = 65;
		int z = 40;
		
		
		int inc = 0; 
		int dist = 0; 
		boolean bot = false;
		
		// Each pass lays four runs of 87 over cells that are 0 or 10, one per side, and each run
		// stops at the first other cell. Placing an 87 has a 1-in-800 chance of a 52 above it;
		// failing that, a 1-in-700 chance puts 54 above and 52 two above. Each run can lower y by
		// one with chance 1 in 10, and inc widens the start offsets by one per pass. The loop ends
		// after the pass that starts with y at 0.
		while(!bot){ 
			
			if(y==0){
				bot = true;
			}
			//-x
			
			dist = 0;
			for(int f= 40-inc; f< map2[0][0].length ;f++){
				if((map2[x][y][f]==0) || ( map2[f][y][60]==10)){	
					dist++;
				}
			}
			
			// dist is the count of matching cells along a line plus the start offset, and serves
			// as this run's end bound.
			dist = dist +40-inc;
			
			for(int k = 40-inc; k<dist;k++){
				for(int i = 40-inc; i>0; i--){
					if((map2[i][y][k]==0)|| ( map2[i][y][k]==10)){
						
						map2[i][y][k] = 87;
						
						if(rand.nextInt(800)==0)
							map2[i][y+1][k] = 52;
						else if(rand.nextInt(700)==0){
							map2[i][y+1][k] = 54;
							map2[i][y+2][k] = 52;}
					}else break;
				}
				if(rand.nextInt(10)==1 && k < 60+inc&& y>0)
					y--;
			}
			

			///+z

			dist = 0;
			for(int f= 40-inc; f< map2.length ;f++){
				if((map2[f][y][60]==0) || ( map2[f][y][60]==10)){	
					dist++;
				}
			}
			
			dist = dist +40-inc;
			
			for(int i = 40-inc; i<dist;i++){
				for(int k = 60+inc; k<100; k++){
					if((map2[i][y][k]==0) || ( map2[i][y][k]==10)){
						
						map2[i][y][k] = 87;
						
						if(rand.nextInt(800)==0)
							map2[i][y+1][k] = 52;
						else if(rand.nextInt(700)==0){
							map2[i][y+1][k] = 54;
							map2[i][y+2][k] = 52;}
					}else break;
				}
				
				if(rand.nextInt(10)==1 && i < 60+inc&& y>0)
					y--;
			}
			
			 

			///+x

			dist = 0;
			for(int f= 60+inc; f> 0 ;f--){
				if((map2[x][y][f]==0) || ( map2[f][y][60]==10)){	
					dist++;
				}
			}
			
			dist = dist +40-inc;
			
			for(int k = 60+inc; k>100-dist;k--){
				for(int i = 60+inc; i<100; i++){
					if((map2[i][y][k]==0)|| ( map2[i][y][k]==10)){
						
						map2[i][y][k] = 87;
						
						if(rand.nextInt(800)==0)
							map2[i][y+1][k] = 52;
						else if(rand.nextInt(700)==0){
							map2[i][y+1][k] = 54;
							map2[i][y+2][k] = 52;}
					}else break;
				}
				if(rand.nextInt(10)==1 && k < 60+inc&& y>0)
					y--;
			}
			
			
			
			///-z

			dist = 0;
			for(int f= 60+inc; f> 0 ;f--){
				if((map2[f][y][60]==0) || ( map2[f][y][60]==10)){	
					dist++;
				}
			}
			
			dist = dist +40-inc;
			
			for(int i = 60+inc; i>100-dist;i--){
				for(int k = 40-inc; k>0;k--){
					if((map2[i][y][k]==0) || ( map2[i][y][k]==10)){
						
						map2[i][y][k] = 87;
						
						if(rand.nextInt(800)==0)
							map2[i][y+1][k] = 52;
						else if(rand.nextInt(700)==0){
							map2[i][y+1][k] = 54;
							map2[i][y+2][k] = 52;}
					}else break;
				}
				if(rand.nextInt(10)==1 && i > 40-inc&& y>0)
					y--;
			}
			
			inc++;
		}
	
		
		return map2;
		
		
	}
	
	
	/**
	 * Returns a new grid and leaves map unchanged. Every cell below a filer cell becomes filer, so
	 * each call extends existing columns one layer down. Layer 0 is never copied and stays 0.
	 */
	public static int[][][] iterate(int h, int[][][] map, Random rand, float chance){
		

		int[][][] map2 = new int[map.length][map[0].length][map[0][0].length];
		
	
		
		int k = 0;
		// k is 0 for the top layer, which has nothing above it, and 1 for every lower layer.
		for(int z = map[0].length-1; z > 0; z--){
			for(int x = 0; x < map.length; x++)
				for(int y = 0; y < map[0][0].length; y++){
					
					map2[x][z][y] = map[x][z][y];
					
					if(map[x][z+k][y]==filer){
						map2[x][z][y] = filer;
					}
	
				}
		
			k=1;
		}

		
		boolean spread = false;
		// An interior cell on layer h becomes filer with the given chance when any of its four
		// sideways neighbours on layer h + 1 of the input is filer.
		for(int x = 1; x<map.length-1; x++){
			for(int y = 1; y<map[0][0].length-1; y++){
				
				if(map[x-1][h+1][y]==filer){
					spread = true;
				}
				if(map[x+1][h+1][y]==filer){
					spread = true;
				}
				if(map[x][h+1][y+1]==filer){
					spread = true;
				}
				if(map[x][h+1][y-1]==filer){
					spread = true;
				}
				
				
				if(spread&&rand.nextFloat() < chance){
					map2[x][h][y] = filer;
				}
				
				spread = false;
			}
		}
		
		return map2;
	}
}
