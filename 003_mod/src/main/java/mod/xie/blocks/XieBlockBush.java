package mod.xie.blocks;

import java.util.Random;

import mod.xie.Xie;

import unnamed.xd;

public class XieBlockBush extends XieBlockPlant {
	
	public XieBlockBush(String plantName, int plantID) {
		super(plantName, plantID);

		//setup the render of the block
		setRenderType(1);
		
		//set a low hardness
		c(0.15f);
	}

	@Override
	public void b(xd world, int i, int j, int k, int meta){
		if (world.F) return;
		super.b(world, i, j, k, meta);
		
		//a fully grown bush goes back three growth stages instead of disappearing
		if (meta == maxGrowth){
			// Goes back three stages, clamped at 0; for example a maxGrowth of 5 gives 2, and 2
			// gives 0.
			int newMeta = maxGrowth-3;if (newMeta < 0) newMeta = 0;
			
			Xie.setBlockAndMeta(world, i, j, k, bO, newMeta);
		}
	}
	
	@Override
	public void a(xd world, int i, int j, int k, Random random){
		if (world.F) return;
		
		// Growth ticks run only while metadata is at or below maxGrowth.
		if (world.e(i, j, k) <= maxGrowth){
			super.a(world, i, j, k, random);
		}
	}
}
