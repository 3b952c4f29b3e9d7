/*
 * Sets up a short melee dwarf on top of BDHumanBase. Each constructor sets c and runs init before
 * rolling for a shield. init may set a mount, sizes the body from a random height and then defers
 * to super.init. Level 5 dwarves drop extra loot, carry no ae() item and trigger an achievement, a
 * sound and an added bz on death. Spawning is allowed only below height 60 on two block types.
 */
package unnamed;

public class BDDwarf extends BDHumanBase
{
    public BDDwarf(xd world)
    {
        super(world);
        this.c = 3;
        this.init();

        // The shield chance grows with level. lvl 5 gives one in 40.
        if(this.U.nextInt(50 - this.lvl * 2) == 0)
        {
            this.shied = true;
        }
    }

    public BDDwarf(xd world, int i)
    {
        super(world, i);
        this.c = 3;
        this.init();

        // i must stay below 25, or nextInt gets a bound of zero or less and throws.
        if(this.U.nextInt(50 - i * 2) == 0)
        {
            this.shied = true;
        }
    }

    protected void init()
    {
        //Mount
        if(this.U.nextInt(10) == 0 && this.lvl != 5)
        {
            this.mount = true;
        }

        //Armor
        this.armorIndex = 3;
        //Size Stuff
        this.sizeX = 0.7F;
        this.sizeY = 0.4F + this.U.nextFloat() / 3.0F;
        this.sizeZ = 0.7F;
        // The height is 0.8 to about 1.13. Width stays 0.7.
        this.a(0.7F, this.sizeY * 2.0F);
        //Extra Stuff
        this.ab = true;
        this.bm = "/mob/char.png";
        this.canMount = true;
        this.cj = 0.4F;
        super.init();
    }

    public int d()
    {
        // Gives 17 while armorIndex is 3.
        return 5 + this.armorIndex * 4;
    }

    protected void a(boolean flag, int i)
    {
        int j;
        int k;

        if(this.U.nextInt(10) == 0)
        {
            // Counts grow with i. The base drop pass in super.a runs only one time in five.
            j = this.U.nextInt(2 + i);

            for(k = 0; k < j; ++k)
            {
                this.b(yr.M.bQ, 1);
            }
        }

        if(this.U.nextInt(20) == 0)
        {
            j = this.U.nextInt(3 + i);

            for(k = 0; k < j; ++k)
            {
                this.b(yr.bc.bQ, 2);
            }
        }

        if(this.lvl == 5)
        {
            j = this.U.nextInt(2 + i * 3);

            for(k = 0; k < j; ++k)
            {
                this.b(yr.M.bQ, 1);
            }
        }

        if(this.U.nextInt(5) == 1)
        {
            super.a(flag, i);
        }
    }

    protected Entity getMount()
    {
        return new BDWormVolcan(this.k);
    }

    public aan ae()
    {
        switch(this.lvl)
        {
        case 0:
            return new aan(yr.h, 1);

        case 1:
            return new aan(yr.g, 1);

        case 2:
            return new aan(yr.q, 1);

        case 3:
            return new aan(yr.G, 1);

        case 4:
            return new aan(yr.C, 1);

        case 5:
            // Level 5 has no ae() item. Levels above 5 fall back to the level 3 item.
            return null;

        default:
            return new aan(yr.G, 1);
        }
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

    public boolean i()
    {
        int i = gk.c(this.o);
        int j = gk.c(this.y.b);
        int k = gk.c(this.q);
        // Refuses any spawn at p 60 or above, or not on one of the two block ids.
        return this.p < 60.0D && (this.k.a(i, j - 1, k) == pb.bb.bO || this.k.a(i, j - 1, k) == pb.al.bO) ? super.i() : false;
    }

    public void a(md damagesource)
    {
        // The achievement and the bz spawn happen only for level 5.
        if(this.lvl == 5)
        {
            ModLoader.getMinecraftInstance().h.a(mod_betterDungeons.GolemAchievement, 1);
            this.k.a(this.o, this.p + 1.0D, this.q, "random.explode", 4.0F, (1.0F + (this.k.r.nextFloat() - this.k.r.nextFloat()) * 0.2F) * 0.7F);
            this.k.a(new bz(this.k, this.o, this.p, this.q, 40));
        }

        super.a(damagesource);
    }
}
