/*
 * Follows the same pipeline with a float map: fill with -1, carve rooms via
 * BetterDungeonsJungleCavesRooms, smooth twice, then decorate floors, ceilings and hanging runs.
 * Afterwards it stamps four swampCave templates into offset quadrants. Decoration runs before
 * stamping, so template cells are not decorated.
 */
package unnamed;

import java.util.Random;

public class BetterDungeonsJungleCaves {
	
float[][][] map;
	int maxSize;
	int maxHeight;
	int rooms;
	int roomsSize;
	

	public BetterDungeonsJungleCaves(Random rnd, int maxSize, int maxHeight, int rooms, int roomsSize) {
		map = new float[maxSize][maxHeight][maxSize];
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
			new BetterDungeonsJungleCavesRooms(rnd, map, roomsSize, rnd.nextInt(maxSize), rnd.nextInt(maxSize), maxHeight);
		}
		smooth(2);
		smooth(2);
		findAndReplaceFloor(rnd);
		
		float[][][] template = mod_betterDungeons.getRandomMap("swampCave");
		// The offsets come from nextInt(maxSize/2 - 25) and nextInt(maxHeight - 25), so maxSize
		// must be at least 52 and maxHeight at least 26 or nextInt throws; e.g. maxSize 100 gives
		// x and z offsets from 0 to 24.
		int randX = rnd.nextInt(maxSize/2-25);
		int randY = rnd.nextInt(maxHeight-25);
		int randZ = rnd.nextInt(maxSize/2-25);
		
		for(int x=0; x<template.length; x++) {	
			for(int y=0; y<template[0].length; y++) {
				for(int z=0; z<template[0][0].length; z++) {				
					// Template cells holding -1 are skipped, which leaves the map underneath
					// unchanged.
					if(template[x][y][z] != -1)	{			
					map[randX+x][randY+y][randZ+z] = template[x][y][z];				
				}
			}
		}
		}
		
		
		template = mod_betterDungeons.getRandomMap("swampCave");
		randX = rnd.nextInt(maxSize/2-25);
		randY = rnd.nextInt(maxHeight-25);
		randZ = rnd.nextInt(maxSize/2-25);
		
		for(int x=0; x<template.length; x++) {	
			for(int y=0; y<template[0].length; y++) {
				for(int z=0; z<template[0][0].length; z++) {				
					if(template[x][y][z] != -1)	{			
					// The second copy is shifted 50 along x, and the next two are shifted 50 along
					// z and then along both axes.
					map[randX+50+x][randY+y][randZ+z] = template[x][y][z];				
				}
			}
		}
		}
		template = mod_betterDungeons.getRandomMap("swampCave");
		randX = rnd.nextInt(maxSize/2-25);
		randY = rnd.nextInt(maxHeight-25);
		randZ = rnd.nextInt(maxSize/2-25);
		
		for(int x=0; x<template.length; x++) {	
			for(int y=0; y<template[0].length; y++) {
				for(int z=0; z<template[0][0].length; z++) {				
					if(template[x][y][z] != -1)	{			
					map[randX+x][randY+y][randZ+50+z] = template[x][y][z];				
				}
			}
		}
		}
		template = mod_betterDungeons.getRandomMap("swampCave");
		randX = rnd.nextInt(maxSize/2-25);
		randY = rnd.nextInt(maxHeight-25);
		randZ = rnd.nextInt(maxSize/2-25);
		
		for(int x=0; x<template.length; x++) {	
			for(int y=0; y<template[0].length; y++) {
				for(int z=0; z<template[0][0].length; z++) {				
					if(template[x][y][z] != -1)	{			
					map[randX+50+x][randY+y][randZ+z+50] = template[x][y][z];				
				}
			}
		}
		}
	}
	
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
	                    if(cont<lvl) {map[x][y][z]=0.0f;}
	                }            
	            }    
	        }
	        
	    }
	    
	}
	
	
	
	/**
	 * vines is declared outside the loops, but it only has an effect while inCave is set, and it
	 * is cleared each time a new open run begins.
	 */
	public void findAndReplaceFloor(Random rnd) {
		
		boolean vines = false;
		
		for(int x=0; x<maxSize; x++) {
			for(int z=0; z<maxSize; z++) {
				boolean inCave = false;	
				// Scanning starts one below the top; the first 0 cell under solid is the ceiling
				// of an open run.
				for(int y = maxHeight - 2; y>=0; y--) {
					
					if (map[x][y][z]==0.0f && !inCave) {
						vines = false;
						inCave = true;
						
						// A ceiling cell gets 91 with a 1 in 400 chance; otherwise a 1 in 4 roll
						// gives it 106.1f and starts a hanging run.
						if(rnd.nextInt(400) == 0) {
 						map[x][y][z] = 91;
 						
 					}else if(rnd.nextInt(4)==0) {
						map[x][y][z] = 106.1f;
						vines = true;
					}
						}
					
					else if(inCave && map[x][y][z]!=0.0f) {
						// A non-zero cell below an open run is that run's floor. It becomes 2, and
						// the open cell above may be filled from a single roll in 0 to 2999.
						map[x][y][z] = 2;
						inCave = false;
						int i = rnd.nextInt(3000);
						if(i < 5) {map[x][y+1][z] = 54;}
						// i under 30 gives 91 (1%), 30 to 89 gives 39, 90 to 149 gives 40, 150 to
						// 159 gives 37, 160 to 169 gives 38, and 170 to 172 stacks 52 over 54.
						if(i < 30) {map[x][y+1][z] = 91;
						}else if(i < 90) {
							map[x][y+1][z] = 39;
						}else if(i < 150) {
							map[x][y+1][z] = 40;
						}else if(i < 160) {
							map[x][y+1][z] = 37;
						}else if(i < 170) {
							map[x][y+1][z] = 38;
						}else if(i < 173) {
							map[x][y+2][z] = 52;
							map[x][y+1][z] = 54;
						
					}
					}
					else if(inCave && vines) {
						map[x][y][z] = 106.1f;
						if(rnd.nextInt(5) == 1) {vines = false;}
					}
				}
			}
			
			
		}
		
	}

	}
