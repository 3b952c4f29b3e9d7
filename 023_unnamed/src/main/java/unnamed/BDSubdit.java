/*
 * A small mob whose modelSize, drawn from [1, 2), scales its hitbox, c and bx; for example,
 * modelSize 1.5 gives c 3 and bx 4. h targets any yw within 60, a strikes through c with a 20-call
 * bE cooldown, and a(damage) returns true whatever the outcome.
 */
package unnamed;

public class BDSubdit extends  qn {
	
    public BDSubdit(xd world)
    {
        super(world);
        modelSize = 1+U.nextFloat();
       
        this.bm = "/mob/redsilverfish.png";
        this. a(0.3F * modelSize, 0.7F * modelSize ); 
        
        this. cj = 0.8F;
        this.c = (int)(2*modelSize);
        this.bx = (int)(3*modelSize);
        
        this.ab = true;
    }

    float modelSize;
    int minY = 0;;

    protected nn h()
    {
        yw entityplayer = this.k.a(this, 60.0D);

        if (entityplayer != null)
        {
            return entityplayer;
        }
		return null;
        
    }
    
    protected void a(nn target, float distance)
    {
    	 // A hit needs a yw target, bE at or below 0, distance under 2 and overlapping b..e ranges
    	 // in the two y objects.
    	 if (target instanceof yw && this.bE <= 0 && distance < 2.0F && target.y.e > this.y.b && target.y.b < this.y.e)
         {
             this.bE = 20;

             this.c(target);
         }
    }

	
	@Override
	public boolean a(md damageSource, int amount) {
		boolean result = false;
		nn attacker = damageSource.a();
		// super.a is skipped when n is the same String reference as the "fireball" or "explosion"
		// literal.
		if((damageSource.n!="fireball")&&(damageSource.n!="explosion")){
			super.a(damageSource, amount);
		}
		
		return true;
    }
	
	
	
	
	
	public boolean c(nn target) {
		// The damage is c, coming from the source md.a(this).
		return target.a(md.a(this), this.c);
	}

	public boolean J()
    {
        return false;
    }
    
	/**
	 * Empty, so this a(double, boolean) has no effect.
	 */
	protected void a(double strength, boolean flag){
		
	}
	
	protected int f() {
		return yr.m.bQ;
	}
	

	
	
	public boolean p() {
		return this.A;
	}
	 
    public void q()
    {
    	
    }
	
    public float spiderScaleAmount()
    {
        return 1;
    }
}
