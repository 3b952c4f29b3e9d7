/*
 * Supplies its own item through getItem and reacts to impacts by building a new rd object, named
 * chicken, and passing it to the world's a method. The result of that call decides what happens
 * next. hitGround places the chicken at the arrow's own coordinates and angles, while hitTarget
 * places it at the struck entity's.
 */
package unnamed;

public class EntityArrowEgg extends nm
{

	public EntityArrowEgg(xd world, acq shooter, acq target, float speedMultiplier, float beta)
	{
		super(world, shooter, target, speedMultiplier, beta);
	}

	public EntityArrowEgg(xd world, acq entity, float speedMultiplier)
	{
		super(world, entity, speedMultiplier);
	}

	public EntityArrowEgg(xd world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public EntityArrowEgg(xd world)
	{
		super(world);
	}

	@Override
	public aan getItem()
	{
		return new aan(mod_Arrows.egg, 1);
	}
	
    public void hitGround(int x, int y, int z, int side, int block)
    {
        rd chicken = new rd(this.k);
        // Uses the arrow's fields o, p, q, u and v for position and angles, not the block
        // coordinates passed in, so the chicken appears where the arrow is.
        chicken.c(o, p, q, u, v);
        if (this.k.a(chicken))
        {
            chicken.ba();
            this.A();
        }
        else
        {
        	chicken.A();
        }
    }
    
    public boolean validTarget(acq living)
    {
    	return (!(living instanceof rd)) && (!(living instanceof yw));
    }
    
    public boolean hitTarget(nn entity)
    {
    	// A yw target is refused with false before anything is changed, so the entity is left
    	// untouched.
    	if (entity instanceof yw) return false;
    	
    	// The target's coordinates and angles are copied before A() is called on it, so the
    	// chicken is set to the spot the entity held.
    	double xpos = entity.o;
    	double ypos = entity.p;
    	double zpos = entity.q;
    	float yaw = entity.u;
    	float pitch = entity.v;
    	
        entity.A();
        rd chicken = new rd(this.k);
        chicken.c(xpos, ypos, zpos, yaw, pitch);
        if (this.k.a(chicken))
        {
            chicken.ba();
            return true;
        }
        else
        {
            chicken.A();
            return false;
        }
    }

}
