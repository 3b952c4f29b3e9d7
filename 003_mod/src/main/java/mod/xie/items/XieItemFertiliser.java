/*
 * Applies this item to a clicked block. a(...) looks up the block at the position and checks it
 * against worksOn unless worksOnEverything is set. It then either calls plant.f on a fertilisable
 * XieBlockPlant or passes the block id to vanillaFertilisation, which compares it with a fixed set
 * of pb constants. Each handled case returns true, but the world change and the decrement of
 * itemstack.a happen only when world.F is false.
 */
package mod.xie.items;

import java.util.LinkedList;
import java.util.List;

import mod.xie.Droppables;
import mod.xie.blocks.XieBlockPlant;

import unnamed.aan;
import unnamed.aei;
import unnamed.ahx;
import unnamed.jx;
import unnamed.pb;
import unnamed.xd;
import unnamed.yw;
import unnamed.zc;

public class XieItemFertiliser extends XieItem implements XieItemInterface
{
    protected Droppables drops;
    boolean worksOnEverything=true;
    /**
     * Holds pb instances, not ids, because a(...) calls contains with the block object. It stays
     * null until setWorksOn or addWorksOn runs, and a(...) reads it only once worksOnEverything is
     * false.
     */
    List worksOn;

    public XieItemFertiliser(String name,int id,int icon)
    {
        super(name,id,icon);
    }

    public XieItemFertiliser(String name,int id,int icon,List worksOn)
    {
        this(name,id,icon);
        this.setWorksOn(worksOn);
    }

    ////////////////////////////////////////////////////////////////////////////
    ///////////////// Fertilise!
    //////////////////////////////////////////////////////
    public boolean a(aan itemstack, yw entityplayer, xd world, int x, int y, int z, int side)
    {
        int bid = world.a(x,y,z);
        pb block = pb.m[bid];
        if(worksOnEverything || (worksOn.contains(block)))
        {
            if(block instanceof XieBlockPlant)
            {
                XieBlockPlant plant = (XieBlockPlant)block;
                // A XieBlockPlant whose fertilisable flag is false returns false here, so
                // vanillaFertilisation is never tried for any XieBlockPlant.
                if(plant.fertilisable)
                {
                    if(!world.F)
                    {
                        plant.f(world,x,y,z);
                        itemstack.a--;
                    }
                    return true;
                }
                return false;
            }
            else return vanillaFertilisation(bid,itemstack,world,x,y,z,side);

        }
        return false;
    }
    public void setWorksOn(List blocks)
    {
        // Clearing the flag is what makes the list count. The list passed in replaces any blocks
        // that addWorksOn added earlier.
        this.worksOnEverything=false;
        this.worksOn=blocks;
    }
    public void addWorksOn(pb block)
    {
        // Creates the list lazily, but it does not clear worksOnEverything. While that flag stays
        // true, blocks added here are not consulted.
        if(worksOn==null)worksOn=new LinkedList();
        worksOn.add(block);
    }
    protected boolean vanillaFertilisation(int bid, aan itemstack, xd world, int x, int y, int z, int side)
    {
        //saplings
        if(bid==pb.y.bO)
        {
            if(!world.F)
            {
                ((zc)(Object)pb.y).c(world,x,y,z, world.r);
                itemstack.a--;
            }
            return true;
        }

        // mushrooms
        else if(bid==pb.af.bO || bid==pb.ag.bO)
        {
            if(!world.F)
            {
                // Unlike the other branches, itemstack.a is decremented here only when the ahx
                // call returns true.
                if(((ahx)(Object)pb.m[bid]).c(world, x, y, z, world.r))
                    itemstack.a--;
            }
            return true;
        }

        // stems
        else if(bid==pb.bs.bO || bid==pb.bt.bO)
        {
            if(!world.F)
            {
                ((aei)pb.m[bid]).i(world, x, y, z);
                itemstack.a--;
            }
            return true;
        }

        // crops
        else if(bid==pb.az.bO)
        {
            if(!world.F)
            {
                ((jx)pb.az).f(world, x, y, z);
                itemstack.a--;
            }
            return true;
        }

        //grass - scatters tall grass and flowers around
        else if(bid==pb.u.bO)
        {
            if(!world.F)
            {
                // One use is taken before any of the 128 attempts, so the cost does not depend on
                // how many spots get filled.
                itemstack.a--;
                spreading:
                for (int attempt = 0; attempt < 128; ++attempt)
                {
                    // Each attempt starts one block above the clicked block and takes attempt / 16
                    // random steps. Attempts 0 to 15 test that spot directly, while attempt 127
                    // takes 7 steps.
                    int tx = x;
                    int ty = y + 1;
                    int tz = z;
                    // random walk that must stay on top of grass
                    for (int step = 0; step < attempt / 16; ++step)
                    {
                        tx += d.nextInt(3) - 1;
                        // Vertical moves are rarer. (nextInt(3) - 1) * nextInt(3) / 2 is ±1 only
                        // when the second draw is 2, since (±1) * 1 / 2 truncates to 0.
                        ty += (d.nextInt(3) - 1) * d.nextInt(3) / 2;
                        tz += d.nextInt(3) - 1;
                        if (world.a(tx, ty - 1, tz) != pb.u.bO || world.h(tx, ty, tz))
                        {
                            continue spreading;
                        }
                    }
                    // Only positions where world.a returns 0 are filled. pb.X with value 1 is
                    // chosen nine times in ten; otherwise pb.ad or pb.ae is chosen, two to one.
                    if (world.a(tx, ty, tz) == 0)
                    {
                        if (d.nextInt(10) != 0)
                        {
                            world.d(tx, ty, tz, pb.X.bO, 1);
                        }
                        else if (d.nextInt(3) != 0)
                        {
                            world.g(tx, ty, tz, pb.ad.bO);
                        }
                        else
                        {
                            world.g(tx, ty, tz, pb.ae.bO);
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

}
