/*
 * Arrow variant that emits five alh objects at its position on each update while aq is false. It
 * places a pb.ar block in the cell beside the face it lands on, and calls e(15) on any entity it
 * hits. validTarget rejects living entities for which T() or g_() returns true.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class EntityArrowFire extends nm
{
	public EntityArrowFire(xd world, acq shooter, acq target, float speedMultiplier, float beta)
	{
		super(world, shooter, target, speedMultiplier, beta);
	}

	public EntityArrowFire(xd world, acq entity, float speedMultiplier)
	{
		super(world, entity, speedMultiplier);
	}

	public EntityArrowFire(xd world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public EntityArrowFire(xd world)
	{
		super(world);
	}

	@Override
	public aan getItem()
	{
		return new aan(mod_Arrows.fir, 1);
	}

    public void J_()
    {
        super.J_();
        if (!this.aq)
        {
        	Minecraft game = ModLoader.getMinecraftInstance();
            for (int j = 0; j < 5; ++j)
            {
                game.j.a(new alh(
                		this.k, this.o, this.p, this.q,
                		0.0D, 0.0D, 0.0D));
            }
            return;
        }
    }

    public void hitGround(int x, int y, int z, int side, int block)
    {
    	// Steps one cell toward the struck face: sides 0 and 1 move y, 2 and 3 move z, 4 and 5
    	// move x. Any other value leaves the coordinates as passed. Example: side 1 on block (4,
    	// 10, 7) targets (4, 11, 7).
    	if (side == 0) --y;
    	if (side == 1) ++y;
    	if (side == 2) --z;
    	if (side == 3) ++z;
    	if (side == 4) --x;
    	if (side == 5) ++x;
        // The block is placed and A() called on the arrow only when the world's a check for pb.ar
        // at that cell returns true; otherwise the arrow is left as it was.
        if (this.k.a(pb.ar.bO, x, y, z, true, 0))
        {
            this.k.b(x, y, z, pb.ar.bO, 0);
            this.A();
        } 
    }
    
    public boolean validTarget(acq living)
    {
    	if (living.T() || living.g_()) return false;
    	return true;
    }

    public boolean hitTarget(nn entity)
    {
    	entity.e(15);
        return true;
    }

}
