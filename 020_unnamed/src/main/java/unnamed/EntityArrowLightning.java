/*
 * Arrow variant that, on hitting a block, builds a new d object in the neighbouring cell on the
 * struck face, passes it to the world's a method, then calls A() on itself. On hitting an entity
 * it builds d at the entity's position and returns true. validTarget turns down living entities
 * where T() or g_() is true.
 */
package unnamed;

public class EntityArrowLightning extends nm
{
	public EntityArrowLightning(xd world, acq shooter, acq target, float speedMultiplier, float beta)
	{
		super(world, shooter, target, speedMultiplier, beta);
	}

	public EntityArrowLightning(xd world, acq entity, float speedMultiplier)
	{
		super(world, entity, speedMultiplier);
	}

	public EntityArrowLightning(xd world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public EntityArrowLightning(xd world)
	{
		super(world);
	}

	@Override
	public aan getItem()
	{
		return new aan(mod_Arrows.lig, 1);
	}

    public void hitGround(int x, int y, int z, int side, int block)
    {
    	// Sides 0 to 5 step the cell one unit along -y, +y, -z, +z, -x, +x. Example: side 4 on (3,
    	// 6, 2) builds d at (2, 6, 2).
    	if (side == 0) --y;
    	if (side == 1) ++y;
    	if (side == 2) --z;
    	if (side == 3) ++z;
    	if (side == 4) --x;
    	if (side == 5) ++x;
    	k.a(
    			new d(k, x, y, z));
        this.A();
    }

    public boolean validTarget(acq living)
    {
    	if (living.T() || living.g_()) return false;
    	return true;
    }

    public boolean hitTarget(nn entity)
    {
    	k.a(
    			new d(k, entity.o, entity.p, entity.q));
        return true;
    }

}
