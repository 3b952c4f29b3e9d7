/*
 * Makes an item that breaks configured blocks into drops. blocksAffected and drops are parallel
 * lists that addDrops fills in step, so the Droppables at index i belongs to the BlockID at index
 * i. a(...) walks them in order and acts only on the first BlockID that matches the clicked
 * position.
 */
package mod.xie.items;

import java.util.LinkedList;
import java.util.List;

import mod.xie.BlockID;
import mod.xie.Droppables;
import mod.xie.Xie;

import unnamed.aan;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class XieItemStick extends XieItem implements XieItemInterface
{
    protected List blocksAffected;
    protected List drops;
    /**
     * Percent chance that world.g(x, y, z, 0) runs after a match. The drops spawn whether or not
     * it runs.
     */
    protected int destroyChance=66;

    public XieItemStick(String name,int id,int icon)
    {
        super(name,id,icon);
        this.f(1);
        this.g(16);

        this.blocksAffected=new LinkedList();
        this.drops=new LinkedList();

    }

    public boolean a(aan itemstack, yw player, xd world, int x, int y, int z, int side)
    {
        if(blocksAffected==null || drops==null) return false;
        for(int index=0; index<blocksAffected.size(); index++)
        {
            BlockID affected= (BlockID) blocksAffected.get(index);
            if(affected.matches(world,x,y,z))
            {
                int bid=affected.blockID;

                Xie.playBlockCrunch(world, x, y, z, bid);
                // For ids below 256, bid >> 8 is 0.
                Xie.addBlockDestroyEffects(x,y,z,bid, (bid >> 8));
                if(!world.F)
                {
                    Xie.spawnItems(((Droppables)drops.get(index)).getDrops(), world, x, y, z);
                    // nextInt(100) gives 0 to 99. With the default of 66 the call runs on 66 draws
                    // in 100, at 0 it never runs, and at 100 it always runs.
                    if(world.r.nextInt(100)<this.destroyChance)
                        world.g(x,y,z,0);

                    itemstack.a(1,player);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Both overloads append to the two lists together, keeping their indices aligned for
     * drops.get(index) in a(...).
     */
    public void addDrops(int blockID,Droppables drop)
    {
        this.blocksAffected.add(new BlockID(blockID));
        this.drops.add(drop);
    }
    public void addDrops(BlockID blockID,Droppables drop)
    {
        this.blocksAffected.add(blockID);
        this.drops.add(drop);
    }
    /**
     * Chance is out of 100, clamped to 0..100, that the affected block is removed.
     * @param chance
     */
    public void setDestroyChance(int chance)
    {
        if(chance<0) chance=0; else if(chance>100) chance=100;
        this.destroyChance=chance;
    }
    @Override
    public yr g(int damage)
    {
        return super.g(damage);
    }

    /** Sets how many uses the stick has, as its most damage. */
    public void setUses(int uses)
    {
        g(uses);
    }
}
