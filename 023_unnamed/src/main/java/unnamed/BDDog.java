/*
 * Runs a dog mob with random body proportions, breeding, owner-aware attacks and levels earned
 * from hits. Feeding the yr.T item via c(yw) sets inLove to 1000. h() then targets another dog in
 * love, and a(nn, f) raises the partner's breeding counter at close range until spawnBaby fires.
 * e() counts ticks in time: inLove drops every 10 ticks, and age and breedCD drop every 100. Each
 * counted hit raises exp; crossing lvl*10 calls lvlUp. Saving stores type, exp, lvl, texture and
 * sizes, and loading replays every level bonus through setlvlstats.
 */
package unnamed;

import java.util.List;

public class BDDog extends yo
{
    acq owner;
    int inLove;
    int breeding;
    short sizeX = 0;
    short sizeY = 0;
    short sizeZ = 0;
    int lvl = 0;
    int exp = 0;
    int type = 0;
    public int age = 0;
    public int breedCD;
    int time = 0;
    public int maxHealth = 20;
    byte damage = 2;

    public BDDog(xd world)
    {
        super(world);
        // The offsets span -40..49, -40..89 and -50..69. For example sizeX 20, sizeZ -10 and sizeY
        // 50 give x 1.2, z 0.9, y 1.5, so a() gets 0.84 and 1.2.
        sizeX = (short)(this.U.nextInt(90) - 40);
        sizeY = (short)(this.U.nextInt(130) - 40);
        sizeZ = (short)(this.U.nextInt(120) - 50);
        float x = 1.0F + (float)this.sizeX / 100.0F;
        float y = 1.0F + (float)this.sizeY / 100.0F;
        float z = 1.0F + (float)this.sizeZ / 100.0F;
        this.a((x + z) / 2.0F * 0.8F, y * 0.8F);
        this.bx = this.d();
    }

    public BDDog(xd world, int i)
    {
        super(world);
        this.type = i;
        // Narrower offsets of -20..19 on each axis. age is still 0 here, so the age term adds
        // nothing.
        this.sizeX = (short)(this.U.nextInt(40) - 20);
        this.sizeY = (short)(this.U.nextInt(40) - 20);
        this.sizeZ = (short)(this.U.nextInt(40) - 20);
        float x = 1.0F - (float)this.age / 1000.0F + (float)this.sizeX / 100.0F;
        float y = 1.0F - (float)this.age / 1000.0F + (float)this.sizeY / 100.0F;
        float z = 1.0F - (float)this.age / 1000.0F + (float)this.sizeZ / 100.0F;
        this.a((x + z) / 2.0F * 0.8F, y * 0.8F);

        if(i == 9)
        {
            this.maxHealth = 30;
            this.damage = 5;
            this.cj = 1.3F;
        }
        this.bx = this.d();
    }

    public BDDog(xd world, boolean isAngry)
    {
        super(world);
        this.g(isAngry);
    }

    public int d()
    {
        // Returns 8 whenever G_() is true, whatever maxHealth is.
        return this.G_() ? 8 : this.maxHealth;
    }

    public boolean a(md damagesource, int i)
    {
        // The exact class is compared, so a subclass of BDDog never gets this immunity.
        if(damagesource.a() != null && damagesource.a().getClass() == BDDog.class)
        {
            BDDog dog = (BDDog)damagesource.a();

            if(dog.inLove > 0)
            {
                return false;
            }
        }

        // Hits from the owner are ignored as well.
        return this.owner != null && damagesource.a() == this.owner ? false : super.a(damagesource, i);
    }

    protected nn h()
    {
        float range = 8.0F;

        if(this.inLove > 0)
        {
            // Takes the first other dog in the list that is in love, or falls back to super.h() if
            // none is found.
            List list = this.k.a(this.getClass(), this.y.b((double)range, (double)range, (double)range));

            for(int i = 0; i < list.size(); ++i)
            {
                BDDog dog1 = (BDDog)list.get(i);

                if(dog1 != this && dog1.inLove > 0)
                {
                    return dog1;
                }
            }
        }

        return super.h();
    }

    protected void a(nn entity, float f)
    {

        if(this.inLove > 0 && entity instanceof BDDog && f < 3.0F)
        {
            BDDog dog1 = (BDDog)entity;

            if(dog1.inLove > 0 && dog1.ao == this)
            {
                // Each dog raises its partner's counter, not its own. So this dog breeds only
                // after the partner has run this branch more than 60 times with this dog as its
                // ao.
                ++dog1.breeding;

                if(this.breeding > 60)
                {
                    this.spawnBaby(dog1);
                }

                return;
            }

            // The entity is not a willing partner, so the target is dropped.
            this.ao = null;
        }

        if(f > 2.0F && f < 6.0F && this.U.nextInt(10) == 0)
        {
            if(this.z)
            {
                double d = entity.o - this.o;
                double d1 = entity.q - this.q;
                float f1 = gk.a(d * d + d1 * d1);
                // The result keeps 20% of the old r and t and adds 0.4 times the horizontal offset
                // divided by f1, then sets s to 0.4.
                this.r = d / (double)f1 * 0.5D * 0.800000011920929D + this.r * 0.20000000298023224D;
                this.t = d1 / (double)f1 * 0.5D * 0.800000011920929D + this.t * 0.20000000298023224D;
                this.s = 0.4000000059604645D;
            }
        }
        else if((double)f < 1.5D && entity.y.e > this.y.b && entity.y.b < this.y.e)
        {
            this.bE = 20;
            byte byte0 = 2;

            // The base damage of 2 is replaced by this.damage only while G_() is true.
            if(this.G_())
            {
                byte0 = this.damage;
            }

            if(this.owner instanceof BDHumanBase)
            {
                // A human owner gets credit for the hit, and no exp is gained.
                entity.a(md.a(this.owner), byte0);
                return;
            }

            if(this.owner instanceof yw)
            {
                if(entity instanceof yy)
                {
                    // When the owner is a yw and the target is a yy, there is one chance in four
                    // to hit it directly. Otherwise it is hit in the owner's name only if the yy
                    // targets a yw. Neither path earns exp.
                    if(this.U.nextInt(4) == 0)
                    {
                        entity.a(md.a(this), byte0);
                    }
                    else if(((yy)entity).ao instanceof yw)
                    {
                        entity.a(md.a(this.owner), byte0);
                    }

                    return;
                }

                ++this.exp;

                // At lvl 0 the first hit levels up, since 1 > 0. At lvl 1 the dog needs exp 11.
                if(this.exp > this.lvl * 10)
                {
                    ++this.lvl;
                    this.exp = 0;
                    this.lvlUp();
                }
            }

            entity.a(md.a(this), byte0);
        }
    }

    public void e()
    {
        // The checks compare references with !=, not equals, so only these exact string objects
        // are skipped.
        if(this.ag() != "" && this.ag() != "BDMob")
        {
            this.owner = this.k.a(this.ag());
        }

        if(this.inLove > 0 && this.time % 10 == 0)
        {
            this.k.a("heart", this.o + (double)this.U.nextFloat() - 0.5D, this.p + (double)this.U.nextFloat(), this.q + (double)this.U.nextFloat() - 0.5D, this.U.nextDouble(), this.U.nextDouble(), this.U.nextDouble());
            // Because this runs only when time % 10 == 0, an inLove of 1000 lasts about 10000
            // ticks.
            --this.inLove;
        }

        if(this.time % 100 == 0)
        {
            if(this.age > 0)
            {
                --this.age;
                float x = 1.0F - (float)this.age / 1000.0F + (float)this.sizeX / 100.0F;
                float y = 1.0F - (float)this.age / 1000.0F + (float)this.sizeY / 100.0F;
                float z = 1.0F - (float)this.age / 1000.0F + (float)this.sizeZ / 100.0F;
                this.a((x + z) / 2.0F * 0.8F, y * 0.8F);
            }

            if(this.breedCD > 0)
            {
                // A breedCD of 200 from spawnBaby therefore lasts about 20000 ticks.
                --this.breedCD;
            }
        }

        if(this.type == 9)
        {
            this.k.a("crit", this.o + (double)this.U.nextFloat() - 0.5D, this.p + (double)this.U.nextFloat(), this.q + (double)this.U.nextFloat() - 0.5D, this.U.nextDouble(), this.U.nextDouble(), this.U.nextDouble());
        }

        ++this.time;
        super.e();
    }

    public boolean c(yw entityplayer)
    {
        if(this.ag() == "BDmob")
        {
            return false;
        }
        else
        {
            if(entityplayer.ap.b() != null && entityplayer.ap.b().a() == yr.T)
            {
                // At full bx with no cooldown, the item starts love. Below full, it is consumed
                // and k(5) is called instead.
                if(this.bx >= this.d() && this.breedCD <= 0)
                {
                    entityplayer.ap.d(yr.T.bQ);
                    this.inLove = 1000;
                    return true;
                }

                if(this.bx < this.d())
                {
                    entityplayer.ap.d(yr.T.bQ);

                    for(int i = 0; i < 4; ++i)
                    {
                        this.k.a("heart", this.o + (double)this.U.nextFloat() - 0.5D, this.p + (double)this.U.nextFloat(), this.q + (double)this.U.nextFloat() - 0.5D, this.U.nextDouble(), this.U.nextDouble(), this.U.nextDouble());
                    }

                    this.k(5);
                    return true;
                }
            }

            return super.c(entityplayer);
        }
    }

    public void b(ady nbttagcompound)
    {
        super.b(nbttagcompound);
        // age, inLove and breedCD are not written, and a(ady) does not restore them.
        nbttagcompound.a("type", this.type);
        nbttagcompound.a("exp", this.exp);
        nbttagcompound.a("lvl", this.lvl);
        nbttagcompound.a("texture", this.bm);
        nbttagcompound.a("sx", this.sizeX);
        nbttagcompound.a("sy", this.sizeY);
        nbttagcompound.a("sz", this.sizeZ);
    }

    public void a(ady nbttagcompound)
    {
        super.a(nbttagcompound);
        this.type = nbttagcompound.f("type");
        this.exp = nbttagcompound.f("exp");
        this.lvl = nbttagcompound.f("lvl");
        this.bm = nbttagcompound.j("texture");
        this.sizeX = nbttagcompound.e("sx");
        this.sizeY = nbttagcompound.e("sy");
        this.sizeZ = nbttagcompound.e("sz");

        // The type 9 base stats are restored before the level replay, so the bonuses stack on 30
        // and 5.
        if(this.type == 9)
        {
            this.maxHealth = 30;
            this.damage = 5;
            this.cj = 1.3F;
        }

        // The level bonuses are not saved: replayed here, keeping the health as loaded.
        int health = this.bx;
        this.setlvlstats();
        this.bx = health;

        // The size is recomputed from the loaded offsets, with the same formula as the second
        // constructor.
        float x = 1.0F - (float)this.age / 1000.0F + (float)this.sizeX / 100.0F;
        float y = 1.0F - (float)this.age / 1000.0F + (float)this.sizeY / 100.0F;
        float z = 1.0F - (float)this.age / 1000.0F + (float)this.sizeZ / 100.0F;
        this.a((x + z) / 2.0F * 0.8F, y * 0.8F);
    }

    private void setlvlstats()
    {
        // Calls lvlUp for each level 0..lvl in turn and leaves this.lvl at its saved value. For
        // lvl 3 that adds 10 to maxHealth and 1 to damage.
        int lvl = this.lvl;

        for(int i = 0; i <= lvl; ++i)
        {
            this.lvl = i;
            this.lvlUp();
        }
    }

    private void lvlUp()
    {
        // Levels 0 and above 8 add nothing.
        switch(this.lvl)
        {
        case 1:
            this.maxHealth += 5;
            this.bx += 5;
            break;

        case 2:
            ++this.damage;
            break;

        case 3:
            this.maxHealth += 5;
            this.bx += 5;
            break;

        case 4:
            this.cj += 0.1F;
            break;

        case 5:
            this.cj += 0.1F;
            break;

        case 6:
            this.maxHealth += 5;
            this.bx += 5;
            break;

        case 7:
            ++this.damage;
            break;

        case 8:
            ++this.damage;
        }
    }

    private void spawnBaby(BDDog father)
    {
        BDDog doggy;

        // One pup in 50 is type 9 with the stronger stats. The rest get types 0..8.
        if(this.U.nextInt(50) == 0)
        {
            doggy = new BDDog(this.k, 9);
        }
        else
        {
            doggy = new BDDog(this.k, this.U.nextInt(9));
        }

        doggy.d(this.o, this.p, this.q);
        this.k.a(doggy);
        father.breeding = 0;
        father.inLove = 0;
        father.ao = null;
        this.breeding = 0;
        this.inLove = 0;
        this.ao = null;
        // Both parents have their love, breeding and ao cleared here, so neither can breed again
        // until breedCD runs out.
        this.breedCD = 200;
        father.breedCD = 200;
    }
}
