/*
 * Arrow variant that, while aq is false, spawns ten mc objects per update at its position. When
 * its own cell has material acn.g or acn.h, it calls hitGround itself. hitGround scans the 3x3x3
 * cube around the chosen cell. A cell of acn.g with k.e value 0 becomes pb.aT, acn.h with k.e
 * value 0 becomes pb.ap, a pb.ar cell goes to d with id 0, and pb.aq runs its own a, b and c
 * calls. Each changed cell gets a j() call, fifty particles and an A() call on the arrow.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class EntityArrowIce extends nm
{

	public EntityArrowIce(xd world, acq shooter, acq target, float speedMultiplier, float beta)
	{
		super(world, shooter, target, speedMultiplier, beta);
	}

	public EntityArrowIce(xd world, acq entity, float speedMultiplier)
	{
		super(world, entity, speedMultiplier);
	}

	public EntityArrowIce(xd world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public EntityArrowIce(xd world)
	{
		super(world);
	}
	
	@Override
	public aan getItem()
	{
		return new aan(mod_Arrows.ice, 1);
	}

    public void J_()
    {
        super.J_();
        if (!this.aq)
        {
        	Minecraft game = ModLoader.getMinecraftInstance();
            for (int j = 0; j < 5; ++j)
            {
                game.j.a(new mc(
                		this.k, this.o, this.p, this.q,
                		0.0D, 0.0D, 0.0D,
                		pb.aT, 0, 0));
                game.j.a(new mc(
                		this.k, this.o, this.p, this.q,
                		0.0D, 0.0D, 0.0D,
                		pb.aU, 0, 0));
            }
            // Math.floor before the int cast keeps negative positions in the right cell: -0.5
            // floors to -1, whereas a plain cast would give 0.
            int x = (int)Math.floor(o);
            int y = (int)Math.floor(p);
            int z = (int)Math.floor(q);
            // Freeze water or lava the arrow flies through
            if (k.f(x, y, z) == acn.g ||
                k.f(x, y, z) == acn.h)
            {
                // Side -1 matches none of hitGround's face cases, so the cube is centred on the
                // arrow's own cell instead of a neighbour.
                hitGround(x, y, z, -1, k.a(x, y, z));
            }
            return;
        }
    }

    public void hitGround(int x, int y, int z, int side, int block)
    {
    	if (side == 0) --y;
    	if (side == 1) ++y;
    	if (side == 2) --z;
    	if (side == 3) ++z;
    	if (side == 4) --x;
    	if (side == 5) ++x;
    	// Visits 27 cells from (x-1, y-1, z-1) to (x+1, y+1, z+1). Example: side 1 on block (0, 5,
    	// 0) gives y from 5 to 7.
    	for (int bx = x - 1; bx <= x + 1; ++bx)
    	for (int by = y - 1; by <= y + 1; ++by)
    	for (int bz = z - 1; bz <= z + 1; ++bz)
    	{
    		// Reset for each cell, so only cells changed by one of the branches below get the
    		// particle burst and the A() call.
    		boolean destroy = false;
	        if (this.k.f(bx, by, bz) == acn.g &&
	                this.k.e(bx, by, bz) == 0)
	        {
	            this.k.d(bx, by, bz, pb.aT.bO, 0);
	            destroy = true;
	        }
	        else if (this.k.f(bx, by, bz) == acn.h &&
	                this.k.e(bx, by, bz) == 0)
	        {
	            this.k.d(bx, by, bz, pb.ap.bO, 0);
	            destroy = true;
	        }
	        else if (this.k.a(bx, by, bz) == pb.ar.bO)
	        {
	            this.k.d(bx, by, bz, 0, 0);
	            destroy = true;
	        }
	        else if (this.k.a(bx, by, bz) == pb.aq.bO)
	        {
	            pb.aq.a(this.k, bx, by, bz,
	            		this.k.e(bx, by, bz), 1);
	            this.k.b(bx, by, bz, 0, 0);
	            pb.aq.c(this.k, bx, by, bz);
	            destroy = true;
	        }
	        if (destroy)
	        {
	            this.k.j(bx, by, bz);
	        	Minecraft game = ModLoader.getMinecraftInstance();
	            for (int j = 0; j < 50; ++j)
	            {
			        ld particle = new ld(
	                		this.k, bx + 0.5d, by + 0.5d, bz + 0.5d,
	                		yr.aD);
	                // Fields r, s and t each get a Gaussian sample scaled by 0.25. s also gets
	                // +0.2, so its samples centre on 0.2 rather than 0.
	                float f4 = 0.25F;
	                particle.r = (float)this.k.r.nextGaussian() * f4;
	                particle.s = (float)this.k.r.nextGaussian() * f4 + 0.2F;
	                particle.t = (float)this.k.r.nextGaussian() * f4;
	                game.j.a(particle);
	            }
	            this.A();
	        }
    	}
    }
    
    public boolean validTarget(acq living)
    {
    	return true;
    }

    /**
     * Entity hits add no effect of their own beyond reporting true.
     */
    public boolean hitTarget(nn entity)
    {
        return true;
    }

}
