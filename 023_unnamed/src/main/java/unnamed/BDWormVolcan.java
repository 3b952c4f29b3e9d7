/*
 * A BDWorm with random sizes of about 3.8–4.13, 3.6–4.1 and 4.4–4.73, colorR of 0.8–0.9, c 2, and
 * a 4-in-5 chance of setting mount. When i is a yw, e copies ce, cf and u from it.
 */
package unnamed;

public class BDWormVolcan extends BDWorm{

	public BDWormVolcan(xd world) {
		super(world);
		this.sizeX = 3.8F + U.nextFloat()/3;
		this.sizeY = 3.6F + U.nextFloat()/2;
		this.sizeZ = 4.4F + U.nextFloat()/3;
		
		this.colorR = 0.9F-U.nextFloat()/10;
		this.colorG = 0.6F-U.nextFloat()/3;
		this.colorB = 0.6F-U.nextFloat()/3;
		
		this. cj = 1.2F;
		
		c=2;
		ab = true;
		 init();
		 if(U.nextInt(5)!=0){
			 mount = true;
		 }
		 
	}
	boolean mount = false;
	
	@Override
	public int d()
	{
		return 30;
	}
	public boolean i() {
		int blockX = gk.c(this.o);
		int blockY = gk.c(this.y.b);
		int blockZ = gk.c(this.q);
		// && binds tighter than ||, so this is either the block below is pb.bb.bO, or blockX is
		// under 50 with a 1-in-20 roll. Failing both, a 1-in-60 roll still returns true.
		if(this.k.a(blockX, blockY - 1, blockZ) ==pb.bb.bO || blockX < 50&&U.nextInt(20)==0)
			return true;
		else if(U.nextInt(60) ==1)
			return true;
		else
			return false;
	}
	
	@Override
	protected nn h()
    {
        yw entityplayer = this.k.a(this, 60.0D);

        if (entityplayer != null)
        {
            return entityplayer;
        }
		return null;
        
    }
	 @Override
	 protected void a(nn target, float distance)
	    {
	    	 if (target instanceof yw && this.bE <= 0 && distance < 2.0F && target.y.e > this.y.b && target.y.b < this.y.e)
	         {
	             this.bE = 20;

	             this.c(target);
	         }
	    }

		
		@Override
		public boolean a(md damageSource, int amount) {
			return super.a(damageSource, amount);
	    }
		
		
		
		
		

	@Override
	public boolean c(yw entityplayer) {
		// One call in 5 also passes this to the target's h.
		if(U.nextInt(5)==0)entityplayer.h(this);
		return super.c(entityplayer);
	}
	
	@Override
	public void e(){
		if(this.i instanceof yw){
			yw e = (yw) this.i;
			this.ce  = e.ce;
			this.cf  = e.cf;
			this.u  = e.u;
			this.w  = e.u;
			super.e();
			if(e.ch&&this.z){
				this.s = 0.6f;
			}
			
			// u and w are set to e.u both before and after super.e, so they hold that value
			// whatever super.e does.
			this.u  = e.u;
			this.w  = e.u;
		}
		else
		super.e();
		// When the cell at this position reads 10 or 11, the entity moves on by r and t and up to
		// the whole part of p plus 1.
		if(this.k.a((int)this.o, (int)this.y.b, (int)this.q) ==11 ||
				this.k.a((int)this.o, (int)this.y.b, (int)this.q) ==10)
			this.d(this.o +this.r, (int)this.p+1,this.q +this.t);
	}
	
	protected void C()
    {

    }
	public boolean J()
    {
        return false;
    }
	@Override
	protected int f() {
		return yr.m.bQ;
	}
	
}
