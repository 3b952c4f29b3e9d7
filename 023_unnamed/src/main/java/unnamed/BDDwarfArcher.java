/*
 * Sets up a dwarf archer on BDHumanArcher that fires slow arrows and rides volcanic worms. The
 * mount flag, set in the first constructor or by i() over block id 9, makes e() spawn and ride a
 * BDWormVolcan once. While not riding, e() polls about every 31 ticks for a free BDWorm to target.
 * a(nn, f) mounts it when closer than 3. Spawning favours heights above 60 on listed blocks.
 */
package unnamed;

import java.util.List;

public class BDDwarfArcher extends BDHumanArcher
{
    int nextMountSearchTick;

    public BDDwarfArcher(xd world)
    {
        super((World) world);
        // This constructor sets c to 6 and rolls a one in 100 mount. The other sets c to 5 with no
        // roll.
        this.c = 6;
        this.init();

        if(this.U.nextInt(100) == 0)
        {
            this.mount = true;
        }
    }

    public BDDwarfArcher(xd world, int i)
    {
        super((World) world, i);
        this.c = 5;
        this.init();
    }

    protected void init()
    {
        //Armor
        this.armorIndex = 2;
        //Size Stuff
        this.sizeX = 0.7F;
        this.sizeY = 0.4F + this.U.nextFloat() / 3.0F;
        this.sizeZ = 0.7F;
        this.a(0.7F, this.sizeY * 2.0F);
        //Extra Stuff
        this.ab = true;
        this.bm = "/mob/char.png";
        super.init();
    }

    protected void a(nn entity, float f)
    {
        if(entity instanceof BDWorm && f < 3.0F)
        {
            // A worm target within 3 is ridden before the normal attack logic runs.
            this.h(entity);
        }

        super.a(entity, f);
    }

    protected BDEntityArrow shootArrow()
    {
        // c is passed to the arrow, so it differs between the two constructors.
        return new BDArrowSlow((World) this.k, this, 1.0F, this.c);
    }

    protected void a(boolean flag, int i)
    {
        int j = this.U.nextInt(3 + i);

        for(int k = 0; k < j; ++k)
        {
            this.b(yr.l.bQ, 1);
        }

        if(this.U.nextInt(9) == 0)
        {
            j = this.U.nextInt(3 + i);

            for(int k = 0; k < j; ++k)
            {
                this.b(yr.bc.bQ, 2);
            }
        }

        // The base drops always run, after these extra drops.
        super.a(flag, i);
    }

    public boolean i()
    {
        int i = gk.c(this.o);
        int j = gk.c(this.y.b);
        int k = gk.c(this.q);
        // Above 60 on a listed block, spawning is allowed. Above 60 on id 9, the assignment sets
        // mount and yields true. Anywhere else, one chance in four to defer to super.i().
        return this.p > 60.0D && (this.k.a(i, j - 1, k) == pb.x.bO || this.k.a(i, j - 1, k) == pb.t.bO || this.k.a(i, j - 1, k) == pb.J.bO || this.k.a(i, j - 1, k) == pb.bm.bO || this.k.a(i, j - 1, k) == pb.v.bO || this.k.a(i, j - 1, k) == pb.u.bO) ? true : (this.p > 60.0D && this.k.a(i, j - 1, k) == 9 ? (this.mount = true) : (this.U.nextInt(4) == 1 ? super.i() : false));
    }

    public void e()
    {
        if(this.mount)
        {
            BDWormVolcan worm = new BDWormVolcan(this.k);
            worm.d(this.o, this.p, this.q);
            this.k.a(worm);
            this.h(worm);
            // Clearing the flag keeps this to one worm per flag set.
            this.mount = false;
        }

        if(this.U.nextInt(1000) == 1)
        {
            for(int i = 0; i < 10; ++i)
            {
                this.k.a("smoke", this.o + (double)this.U.nextFloat() - 0.5D, this.p + 1.0D + (double)this.U.nextFloat(), this.q + (double)this.U.nextFloat() - 0.5D, 0.0D, 0.0D, 0.0D);
            }
        }

        if(this.j == null)
        {
            // The counter grows only while j is null, so a search runs on about every 31st tick
            // spent unmounted. It targets the first free BDWorm only when ao is null or a yw.
            if((this.ao == null || this.ao instanceof yw) && this.nextMountSearchTick > 30)
            {
                this.nextMountSearchTick = 0;
                List list = this.k.b(this, this.y.a(this.r, this.s, this.t).b(4.0D, 4.0D, 4.0D));
                double d0 = 0.0D;

                for(int i = 0; i < list.size(); ++i)
                {
                    nn entity1 = (nn)list.get(i);

                    if(entity1 instanceof BDWorm && entity1.i == null)
                    {
                        this.ao = entity1;
                        break;
                    }
                }
            }

            ++this.nextMountSearchTick;
        }

        super.e();
    }

    protected String m()
    {
        return "mob.villager.default";
    }

    protected String n()
    {
        return "mob.villager.defaulthurt";
    }

    protected String o()
    {
        return "mob.villager.defaultdeath";
    }

    protected void lookForMount()
    {
        // Runs on every 200th cd value. Takes the first BDWormVolcan found: a free one is
        // targeted, and one ridden by a yw makes that rider the target.
        if(this.j == null && this.cd % 200 == 0)
        {
            List list = this.k.b(this, this.y.a(this.r, this.s, this.t).b(5.0D, 3.0D, 5.0D));
            double d0 = 0.0D;

            for(int i = 0; i < list.size(); ++i)
            {
                nn entity1 = (nn)list.get(i);

                if(entity1 instanceof BDWormVolcan)
                {
                    if(entity1.i == null)
                    {
                        this.ao = entity1;
                        break;
                    }

                    if(entity1.i instanceof yw)
                    {
                        this.ao = entity1.i;
                        break;
                    }
                }
            }
        }
    }

    protected boolean tryMount(nn entity, float f)
    {
        // Mounts a volcan worm directly, or the j of a yw, and only when this archer has no j
        // itself.
        if(f < 3.0F)
        {
            if(entity instanceof BDWormVolcan)
            {
                this.h(entity);
                return true;
            }

            if(entity instanceof yw && ((yw)entity).j != null && this.j == null)
            {
                this.h(((yw)entity).j);
                return true;
            }
        }

        return false;
    }
}
