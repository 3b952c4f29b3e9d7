/*
 * Bucket item whose damage value stores its contents as a Contents ordinal (0 empty, 1 water, 2
 * lava, 3 milk). Using it ray-traces from the player's eye point. An empty bucket becomes milk
 * when an un entity is within one unit of the eye point. Otherwise an empty bucket takes in a hit
 * block of material acn.g or acn.h whose e() value is 0. A full water or lava bucket places its
 * block beside the clicked face. canHold can forbid any kind of filling. Names are kept per
 * contents and can be set from strings parsed by parseContents.
 */
package mod.xie.items;

import java.util.List;

import mod.xie.Work;

import unnamed.aan;
import unnamed.aat;
import unnamed.acn;
import unnamed.pb;
import unnamed.pl;
import unnamed.un;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

public class XieItemBucket extends XieItem
{
    /**
     * Each ordinal is the stored damage value and the index into names and canHold. Reordering or
     * inserting constants changes what existing stacks hold.
     */
    public enum Contents {empty, water, lava, milk};

    public boolean[] canHold;

    public XieItemBucket(String name, int id, int tex)
    {
        super(name, id, tex);
        // names is indexed by the same ordinals, so these four entries must stay in enum order.
        this.names = new String[]{"Bucket","Bucket of Water","Bucket of Lava","Bucket of Milk"};
        this.canHold = new boolean[Contents.values().length];
        for(int i = 0; i < this.canHold.length; i++)
        {
            // Every kind of contents is allowed until setCanHold turns one off.
            this.canHold[i] = true;
        }
        a(true);
    }

    /**
     * Sets the name of the bucket holding the given contents.  Unknown contents
     * names the empty bucket.
     */
    public void setName(String empty, String filled)
    {
        // parseContents logs and returns empty for an unknown string, so a misspelled contents
        // name overwrites the empty bucket's name.
        setName(parseContents(empty), filled);
    }

    public void setName(Contents contents, String filled)
    {
        this.names[contents.ordinal()] = filled;
    }

    @Override
    public aan a(aan itemstack, xd world, yw entityplayer)
    {
        int dmg = itemstack.i();
        // A damage value beyond the enum is treated as empty; for example, damage 7 reads as
        // empty.
        if(dmg >= Contents.values().length)
        {
            dmg = 0;
        }
        Contents contents = Contents.values()[dmg];
        // Only an empty bucket can fill. The flag is also passed to the ray trace a(world,
        // entityplayer, isFillable).
        boolean isFillable = dmg == 0;
        float partialTick = 1.0F;
        //Player eye position
        double x = entityplayer.l + (entityplayer.o - entityplayer.l) * partialTick;
        // With partialTick at 1.0 the interpolation reduces to o, p and q. y then adds 1.62 and
        // subtracts H.
        double y = (entityplayer.m + (entityplayer.p - entityplayer.m) * partialTick) + 1.62D - (double)entityplayer.H;
        double z = entityplayer.n + (entityplayer.q - entityplayer.n) * partialTick;
        pl movingobjectposition = a(world, entityplayer, isFillable);

        if(movingobjectposition == null)
        {
            return itemstack;
        }
        // This check runs before the hit type is examined. An empty bucket near an un entity
        // becomes milk whatever was hit, and does nothing if milk is not allowed.
        if(isFillable && cowProximityTest(world, x, y, z))
        {
            if(this.canHold[Contents.milk.ordinal()])
            {
                return getItemStack(Contents.milk);
            }
            return itemstack;
        }
        // Only a hit whose a equals aat.a reaches doTileHit; any other hit leaves the bucket
        // unchanged.
        if (movingobjectposition.a == aat.a)
        {
            return doTileHit(world, itemstack, entityplayer, movingobjectposition, isFillable, x, y, z);
        }
        return itemstack;
    }

    protected boolean cowProximityTest(xd world, double x, double y, double z)
    {
        // The box reaches 1 unit each way from the eye point, so its sides are 2 units long.
        wu proximity = wu.a(x - 1.0D, y - 1.0D, z - 1.0D, x + 1.0D, y + 1.0D, z + 1.0D);
        List cowz = world.a(un.class, proximity);
        return (!cowz.isEmpty());
    }

    protected aan doTileHit(
        xd world,
        aan itemstack,
        yw entityplayer,
        pl mop,
        boolean isFillable,
        double x,
        double y,
        double z)
    {
        int i = mop.b;
        int j = mop.c;
        int k = mop.d;
        // If world.a(entityplayer, i, j, k) or entityplayer.e(i, j, k) is false, the click is
        // abandoned and the bucket is unchanged.
        if(!world.a(entityplayer, i, j, k))
        {
            return itemstack;
        }
        if(isFillable)
        {
            if(!entityplayer.e(i, j, k))
            {
                return itemstack;
            }
            if(world.f(i, j, k) == acn.g && world.e(i, j, k) == 0)
            {
                if(!this.canHold[Contents.water.ordinal()])
                {
                    return itemstack;
                }
                // The block is cleared before the aT.d check. So when aT.d is set, the block still
                // disappears but the bucket stays as it was.
                world.g(i, j, k, 0);
                if(entityplayer.aT.d)
                {
                    return itemstack;
                }
                return getItemStack(Contents.water);
            }
            if(world.f(i, j, k) == acn.h && world.e(i, j, k) == 0)
            {
                if(!this.canHold[Contents.lava.ordinal()])
                {
                    return itemstack;
                }
                world.g(i, j, k, 0);
                if(entityplayer.aT.d)
                {
                    return itemstack;
                }
                return getItemStack(Contents.lava);
            }
        }
        else
        {
            // Empty and milk have no contents block (see getContentsBlock), so they can never be
            // poured.
            if(!isEmptyable(itemstack))
            {
                return itemstack;
            }
            if(!entityplayer.e(i, j, k))
            {
                return itemstack;
            }
            //Step to the neighbouring block on the clicked side.
            if(mop.e == 0)
            {
                j--;
            }
            if(mop.e == 1)
            {
                j++;
            }
            if(mop.e == 2)
            {
                k--;
            }
            if(mop.e == 3)
            {
                k++;
            }
            if(mop.e == 4)
            {
                i--;
            }
            if(mop.e == 5)
            {
                i++;
            }
            // After the face offset (for example, e = 1 raises j by one, placing above the clicked
            // block), placing happens only if world.i is true there or the block's f(...).a() is
            // false. Otherwise the bucket is unchanged.
            if(world.i(i, j, k) || !world.f(i, j, k).a())
            {
                //Water fizzles away in this dimension instead of being placed.
                if(world.t.d && isWater(itemstack))
                {
                    // The bucket still empties. doFizzle plays a sound near the eye point and
                    // spawns 8 smoke particles at random spots inside the target block.
                    doFizzle(world, x, y, z, i, j, k);
                }
                else
                {
                    // The contents block's bO is written at the target with a value of 0 via
                    // world.d.
                    world.d(i, j, k, getContentsBlock(itemstack).bO, 0);
                }
                if(entityplayer.aT.d)
                {
                    return itemstack;
                }
                return getItemStack(Contents.empty);
            }
        }
        return itemstack;
    }

    public aan getItemStack(Contents contents)
    {
        // A new stack of one whose damage is the ordinal, which is how a() and getContentsBlock
        // read the contents back.
        return new aan(this, 1, contents.ordinal());
    }

    public boolean isEmptyable(aan itemstack)
    {
        return getContentsBlock(itemstack) != null;
    }

    //returns null if it cannot be emptied.
    //DO NOT use this as the new bucket!
    protected pb getContentsBlock(aan itemstack)
    {
        // Same clamp as in a(): out-of-range damage reads as empty, which has no block.
        int dmg = itemstack.i();
        if(dmg >= Contents.values().length)
        {
            dmg = 0;
        }
        Contents contents = Contents.values()[dmg];
        switch(contents)
        {
            case water:
                return pb.A;
            case lava:
                return pb.C;
            case milk:
                return null;
            default:
                return null;
        }
    }

    protected boolean isWater(aan itemstack)
    {
        return itemstack.i() == Contents.water.ordinal();
    }

    protected void doFizzle(xd world, double x, double y, double z, int i, int j, int k)
    {
        world.a(x + 0.5D, y + 0.5D, z + 0.5D, "random.fizz", 0.5F, 2.6F + (world.r.nextFloat() - world.r.nextFloat()) * 0.8F);
        for (int l = 0; l < 8; l++)
        {
            world.a("largesmoke", (double)i + Math.random(), (double)j + Math.random(), (double)k + Math.random(), 0.0D, 0.0D, 0.0D);
        }
    }
    
    public void setCanHold(Contents contents, Boolean bool)
    {
        this.canHold[contents.ordinal()] = bool;
    }
    
    public static boolean isValidContents(String contents)
    {
        // Matching ignores case and surrounding whitespace; for example, " Lava " matches lava.
        contents = contents.toLowerCase().trim();
        for(Contents c : Contents.values())
        {
            if(c.name().equals(contents))
            {
                return true;
            }
        }
        return false;        
    }

    public static Contents parseContents(String contents)
    {
        contents = contents.toLowerCase().trim();
        for(Contents c : Contents.values())
        {
            if(c.name().equals(contents))
            {
                return c;
            }
        }
        // The message lists every enum name separated by commas and turns the trailing comma into
        // a period. It is logged through Work.logIncomplete, and empty is returned as the
        // fallback.
        String errorString = "Could not identify bucket contents " + contents + ". Try one of these: ";
        for(Contents content : Contents.values())
        {
            errorString = errorString + content.name() + ",";
        }
        errorString = errorString.substring(0, errorString.length() - 1) + ".";
        Work.logIncomplete(errorString);
        return Contents.empty;
    }
}
