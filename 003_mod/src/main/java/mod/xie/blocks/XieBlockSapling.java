/*
 * A plant block that, on random ticks, first sets bit 8 of its metadata and, on a later successful
 * roll, calls growIntoSomethingElse. The texture and the dropped item both clear that bit, so it
 * only records growth progress.
 */
package mod.xie.blocks;

import java.util.Random;

import mod.xie.Xie;

import unnamed.aan;
import unnamed.pb;
import unnamed.xd;

public class XieBlockSapling extends XieBlockPlant implements IXieBlock{
	public XieBlockSapling(String s, int i){
		super(s, i);

		growsOn = new int []{
			pb.v.bO
		,	pb.u.bO
		};

		growsInto = pb.K.bO;

		setRenderType(1);

		a(0.1F, 0.1F, 0.1F, 0.9F, 0.9F, 0.9F);

		growthRate = 5;
	}

	public void a(xd world, int x, int y, int z, Random random){
		testThatBlockCanStillGrowHere(world, x, y, z);

		// With growthRate 5 this gives 100 / 5 = 20, so each tick has a 1-in-20 chance. A rate
		// above 100 truncates to 0, and a negative rate gives a negative value; both are clamped
		// to 1 below, since nextInt needs a positive bound.
		int netGrowthRate = (int)(100F / growthRate);

		if(netGrowthRate <= 0)
			netGrowthRate = 1;

		if(random.nextInt(netGrowthRate) == 0){
			int meta = world.e(x, y, z);

			if((meta & 8) == 0)
				Xie.setBlockMeta(world, x, y, z, meta | 8);
			else
				growIntoSomethingElse(world, x, y, z);
		}
	}

	public int a(int side, int meta){
        return tex.getTexFromSideAndMeta(side, meta & -9);
	}

	public void a(xd world, int x, int y, int z, int meta, float chance, int multiplier){
		if(world.F)
			return;
		if(drops != null && !drops.isEmpty()){
			Xie.spawnItems(drops.getDropsForMetaAndMultiplier(meta, multiplier), world, x, y, z);
		}else{
			aan drop;

			if(inheritMeta)
				drop = new aan(bO, 1, meta&-9);
			else
				drop = new aan(bO, 1, 0);

			Xie.spawnItem(drop, world, x, y, z);
		}
	}
}
