/*
 * Arrow variant that, on both ground and target hits, calls the world's a method with its shooter
 * field c, its own position and a strength of 6.0F when flag d is true, else 3.0F. After a ground
 * hit it calls A() on itself. A target hit returns true and grants achieveexp when c is a yw and
 * the target a yd.
 */
package unnamed;

public class EntityArrowExplosive extends nm
{

	public EntityArrowExplosive(xd world, acq shooter, acq target, float speedMultiplier, float beta)
	{
		super(world, shooter, target, speedMultiplier, beta);
	}

	public EntityArrowExplosive(xd world, acq entity, float speedMultiplier)
	{
		super(world, entity, speedMultiplier);
	}

	public EntityArrowExplosive(xd world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public EntityArrowExplosive(xd world)
	{
		super(world);
	}

	@Override
	public aan getItem()
	{
		return new aan(mod_Arrows.exp, 1);
	}
	
    public void hitGround(int x, int y, int z, int side, int block)
    {
        this.k.a(this.c, this.o, this.p, this.q, this.d ? 6.0F : 3.0F);
        this.A();
    }
    
    public boolean hitTarget(nn entity)
    {
        this.k.a(this.c, this.o, this.p, this.q, this.d ? 6.0F : 3.0F);
        // Blowing up a creeper earns the achievement
        if (c instanceof yw && entity instanceof yd)
        {
        	((yw)c).a(mod_Arrows.achieveexp, 1);
        }
        return true;
    }

}
