/*
 * A mob that targets any yw within 60 through h and strikes at distance under 2 with a 20-call bE
 * cooldown, dealing c through md.a(this). The public sizes and colors default to 4 and 1. init
 * derives the hitbox from the sizes, so subclasses that change the sizes call it again. a(damage)
 * returns true whatever super.a reports.
 */
package unnamed;

public class BDWorm extends qn {

	int minY = 0;

	
	public float sizeX = 4;
	public float sizeY = 4;
	public  float sizeZ = 4;
	public  float colorR = 1;
	public float colorG = 1;
	public float colorB = 1;
	
	
	
    public BDWorm(xd world)
    {
        super(world);
        this. cj = 0.8F;
        this.c = 2;
        this.ab = true;
     init();
    }
    protected void init(){
    	// With all sizes at 4, this gives 0.3 × 4 = 1.2 and 0.7 × 4 × 0.5 = 1.4.
    	this. a(0.3F * ((sizeX+sizeZ)/2) , 0.7F * sizeY*0.5f); 
    }

    @Override
    public int d()
	{
		return 10;
	}

    

    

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
    	 // The b..e ranges of the two y objects must overlap, and bE must be at or below 0; bE is
    	 // then set to 20.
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
		super.a(damageSource, amount);
		
        return true;
    }
	
	
	
	
	
	public boolean c(nn target) {
        return target.a(md.a(this), c);
	}

	
	protected void a(double strength, boolean flag){
		
	}
	
	protected int f() {
		return yr.K.bQ;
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
