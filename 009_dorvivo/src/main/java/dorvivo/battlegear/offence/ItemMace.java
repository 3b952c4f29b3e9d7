/*
 * Mace whose hits can also stun: a(entity) rolls the world's Random against a per-material chance
 * and, for acq targets, spawns an EntityStun one block above them. The value returned comes from a
 * second super.a(entity) call, not from dam.
 */
package dorvivo.battlegear.offence;

import java.util.Random;

import unnamed.aan;
import unnamed.aao;
import unnamed.aaq;
import unnamed.acq;
import unnamed.lx;
import unnamed.mod_MineAndBlade;
import unnamed.nn;
import unnamed.pb;
import unnamed.uk;

public class ItemMace extends lx {

	private uk material;

	public static final int firstIndex = 27;

	/**
	 * Indexed by material ordinal, so ordinals 0 to 4 are covered; ordinal 2 stuns on 15% of hits.
	 */
	private static float[] chances = new float[] { 0.05F, 0.1F, 0.15F, 0.2F,
			0.25F };
	private static float stunMultiplyer = 1.5F;

	public ItemMace(int par1, uk Material) {
		super(par1, Material);
		material = Material;
	}

	public float a(aan stack, pb b) {
		return 1.0F;
	}

	public int a(nn entity) {
		if (mod_MineAndBlade.DEBUG)
			System.out.print("Warhammer hit " + aao.b(entity));

		int dam = super.a(entity);

		Random rand = entity.k.r;

		if (rand.nextFloat() < chances[material.ordinal()]) {
			//crushing blow
				if (entity instanceof acq){
				EntityStun stun = new EntityStun(entity.k,(acq) entity,80);

				stun.d(entity.o,entity.p+1,entity.q);
				
				entity.k.a(stun);
				
				

				if (mod_MineAndBlade.DEBUG)
					System.out.println(" for " + dam + " damage (stun Hit)");
			}

		} else {
			if (mod_MineAndBlade.DEBUG)
				System.out.println(" for " + dam + " damage");
		}

		return super.a(entity);

	}

	public aaq c(aan itemstack) {
		return aaq.a;
	}
}
