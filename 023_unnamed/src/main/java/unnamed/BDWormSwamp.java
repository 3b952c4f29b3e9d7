/*
 * A BDWorm with sizes 4, 3 and 3, c 1 and cj 1.2, calling init again so the hitbox follows the new
 * sizes. colorG falls in 0.8–0.9, and colorR and colorB in about 0.27–0.6. i is true only when k.q
 * is non-zero and p is below 50.
 */
package unnamed;

public class BDWormSwamp extends BDWorm{

	public BDWormSwamp(xd world) {
		super(world);
		this.sizeX = 4;
		this.sizeY = 3;
		this.sizeZ = 3;
		
		this.colorG = 0.9F-U.nextFloat()/10;
		this.colorR = 0.6F-U.nextFloat()/3;
		this.colorB = 0.6F-U.nextFloat()/3;
		
		this. cj = 1.2F;
		
		c=1;
		 init();
		 
	}
	boolean mount = false;
	
	@Override
	public void e(){
		super.e();
	}
	@Override
	protected int f() {
		return yr.bv.bQ;
	}
	
	public boolean i(){
		if(k.q==0)return false;
		if(p < 50)
			return true;
		return false;
	}
}
