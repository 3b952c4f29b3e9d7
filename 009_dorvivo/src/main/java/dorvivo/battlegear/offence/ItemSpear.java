/*
 * Spear that deals half the damage super.a gives, rounding down through integer division, so 7
 * becomes 3.
 */
package dorvivo.battlegear.offence;

import unnamed.aan;
import unnamed.lx;
import unnamed.nn;
import unnamed.pb;
import unnamed.uk;

public class ItemSpear extends lx {

	private uk material;

	public static final int firstIndex = 43;

	public ItemSpear(int par1, uk Material) {
		super(par1, Material);
		material = Material;
		// Passes twice the value of h() to g.
		g(h()*2);
	}

	public int a(nn entity) {
		
		System.out.println(super.a(entity) / 2);//debug
		return super.a(entity) / 2;

	}

	public float a(aan stack, pb b) {
		return 1.0F;
	}

}
