package mod.xie.items;

import java.util.LinkedList;
import java.util.List;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.ItemWrapper;
import mod.xie.Xie;

import unnamed.aan;
import unnamed.ais;
import unnamed.jt;
import unnamed.mm;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

/**
 * Superclass for basic items generated from Jsons.
 */
public class XieItemBow extends mm implements XieItemInterface
{   
    protected List ammunition;
    
    protected int baseFlame;
    protected int basePower;
    protected int basePunch;
    
    protected boolean ammoless;
    protected boolean semiautomatic;
    protected boolean ammoConsumed;
    
    protected int enchantability;
    
    protected int[] icon;
    
    protected String[] names;
    
    protected Droppables drops;

    public String texFile;
    
    public XieItemBow(String name, int id, int tex)
    {
        super(id - Xie.idShift);
        e(tex);
        a(name);
        ammunition = new LinkedList();
        // By default the bow fires yr.l, the same item arrows fall back to.
        ammunition.add(yr.l);
        baseFlame = 0;
        basePower = 0;
        basePunch = 0;
        ammoless = false;
        semiautomatic = false;
        enchantability = 1;
        ammoConsumed = false;
    }

    public void setNumberOfUses(int i)
    {
        g(i);
    }
    
    public void setAmmunition(List list)
    {
        // Replacing the list drops the default ammunition; an empty list leaves the bow with none.
        ammunition = new LinkedList();
        if(list.isEmpty())
        {
            return;
        }
        for(Object itemObject : list)
        {
            ItemWrapper wrapper = (ItemWrapper)itemObject;
            ammunition.add(wrapper.getItem());
        }
    }
    
    public void setAmmoConsumed(boolean consumed)
    {
        this.ammoConsumed = consumed;
    }
    
    /**
     * Sets the level of flame the bow provides when there is no enchantment present.  The higher the
     * number the more flammable the arrow.  Vanilla minecraft uses 0 for no flame, and 100 for flame.
     * @param level the base level of flame this bow will apply to its arrow
     */
    public void setFlame(int level)
    {
        this.baseFlame = level;
    }

    /**
     * Sets the amount of damage this bow will apply to an arrow without an enchantment present.
     * @param level the base amount of damage this bow will inflict
     */
    public void setPower(int level)
    {
        this.basePower = level;
    }
    
    /**
     * Sets the amount of knockback this bow will apply to an arrow without an enchantment present.
     * @param level the base amount of knockback this bow will inflict on its arrow
     */
    public void setPunch(int level)
    {
        this.basePunch = level;
    }
    
    /**
     * Sets whether the bow can be used semiautomaticly.  This means rather than holding down right click
     * to charge, the arrow will fire as soon as the user clicks right click.
     * @see setAmmoless
     * @param auto
     */
    public void setSemiautomatic(boolean auto)
    {
        this.semiautomatic = auto;
    }
    
    /**
     * Sets whether or not this bow will require any amunition upon firing.  If true every shot will
     * be free.
     * @param ammoless whether the bow is ammoless
     */
    public void setAmmoless(boolean ammoless)
    {
        this.ammoless = ammoless;
    }
    
    public void setEnchantability(int points)
    {
        this.enchantability = points;
    }
    
    protected boolean hasAmmo(yw player)
    {
        // An ammoless bow always counts as loaded.
        if(ammoless)
        {
            return true;
        }
        if(ammunition.isEmpty())
        {
            return false;
        }
        for(Object itemObject : ammunition)
        {
            yr item = (yr)itemObject;
            if(player.ap.e(item.bQ))
            {
                return true;
            }
        }
        return false;
    }
    
    protected yr getAmmo(yw player)
    {
        if(ammunition.isEmpty())
        {
            return yr.l;
        }
        // The first listed ammunition the player holds wins, so list order sets priority.
        for(Object itemObject : ammunition)
        {
            yr item = (yr)itemObject;
            if(player.ap.e(item.bQ))
            {
                return item;
            }
        }
        // With none held the first listed type is used, which is how free shots still get an arrow
        // item.
        return (yr)ammunition.get(0);
    }
    
    /**
     * Fires the weapon!
     */
    public void a(aan itemstack, xd world, yw player, int curTick)
    {
        // Semiautomatic bows fire on click, so release does nothing.
        if(semiautomatic)
        {
            return;
        }
        fire(itemstack, world, player, curTick);
    }
    
    protected void fire(aan itemstack, xd world, yw player, int curTick)
    {
        // A shot is free if the bow is ammoless, the player has the aT.d flag, or the enchantment
        // read through jt.v.w is present.
        boolean freeFire = ammoless || player.aT.d || ais.a(jt.v.w, itemstack) > 0;
        if(freeFire || hasAmmo(player))
        {
            yr ammo = getAmmo(player);
            float force;
            if(semiautomatic)
            {
                // Semiautomatic shots get a random force of at least 0.9.
                force = world.r.nextFloat();
                if(force < 0.9F)
                {
                    force = 0.9F;
                }
            }
            else
            {
                // Charge is full duration minus the ticks left, e.g. 20 ticks held gives 1.0
                // before the curve.
                int ticks = b(itemstack) - curTick;   //the amount of ticks charged
                force = ((float)ticks / 20.0F);                   //get force of input charge
                // 20 ticks gives (1 + 2) / 3 = 1.0; 10 ticks gives (0.25 + 1) / 3 ≈ 0.42.
                force = (force * force + force * 2.0F) / 3.0F;
                // Under 0.1, below about 1 tick of charge, the release fires nothing.
                if(force < 0.1)                                   //make too small force not fire
                {
                    return;
                }
                if(force > 1F)
                {
                    force = 1.0F;
                }
            }
            XieEntityArrow entityarrow = new XieEntityArrow(world, player, force * 2.0F, ammo);
            // Only a full-force shot sets the arrow's d flag.
            if(force == 1.0F)
            {
                entityarrow.d = true;
            }
            int power = this.basePower + ais.a(jt.s.w, itemstack);
            if(power > 0)
            {
                // Each power level adds 0.5 to the arrow's damage plus a flat 0.5.
                entityarrow.b(entityarrow.n() + (double)power * 0.5D + 0.5D);
            }
            int punch = basePunch + ais.a(jt.t.w, itemstack);
            if(punch > 0)
            {
                entityarrow.b(punch);
            }
            // The conditional applies to the whole sum, so any positive total flame gives 100 and
            // otherwise 0.
            int flame = baseFlame + ais.a(jt.u.w, itemstack) > 0 ? 100 : 0;
            if(flame > 0)
            {
                entityarrow.e(flame);
            }
            itemstack.a(1, player);
            world.a(player, "random.bow", 1.0F, (1.0F / (d.nextFloat() * 0.4F + 1.2F)) + force * 0.5F);
            // Paid ammunition is removed from the inventory; the arrow stays collectable unless
            // ammoConsumed is set.
            if(!freeFire)
            {
                player.ap.d(ammo.bQ);
                if(ammoConsumed)
                {
                    entityarrow.a = false;
                }
            }
            else
            {
                // Free shots always leave an arrow that cannot be picked up, so no ammunition is
                // created.
                entityarrow.a = false;
            }
            // The arrow entity is only added where world.F is false.
            if(!world.F)
            {
                world.a(entityarrow);
            }
        }   
    }

    /**
     * If semiautomatic, fire right away.  Otherwise start charging.
     * @see nm
     */
    public aan a(aan itemStack, xd world, yw player)
    {
        // Without ammo the use does nothing and the stack is returned as it was.
        if(player.aT.d || hasAmmo(player))
        {
            if(this.semiautomatic)
            {
                // The 1 passed as tick count only matters for charged shots, which this path never
                // takes.
                fire(itemStack, world, player, 1);
            }
            else
            {
                player.c(itemStack, b(itemStack));
            }
        }
        return itemStack;
    }
    
    public int b()
    {
        return this.enchantability;
    }
    
    @Override
    public void setDrops(Droppables droppables)
    {
        this.drops = droppables;
    }
    
    @Override
    public void addDrop(Drop drop)
    {
        if(this.drops == null)
        {
            this.drops = new Droppables(drop);
        }
        else
        {
            this.drops.add(drop);
        }
    }
    
    @Override
    public void setNames(String[] newNames)
    {
        this.names = newNames;
    }
    
    @Override
    public int b(int dam)
    {
        if(icon == null)
        {
            return this.bS;
        }
        else if(this.icon.length > 1 && dam < this.icon.length)
        {
            return this.icon[dam];
        }
        else
        {
            return this.icon[0];
        }
    }
    
    @Override
    public void setIcons(int[] iconIndicies)
    {
        this.icon = iconIndicies;
    }
    
    @Override
    public yr a(boolean value)
    {
        return super.a(value);
    }
    
    public String getSubName(int damage)
    {
        if(names == null)
        {
            return super.e();
        }
        if(damage >= names.length)
        {
            return super.e();
        }
        return names[damage];
    }

    public String a(aan itemstack)
    {
        if(names == null)
        {
            return super.e();
        }
        return super.e() + "." + this.getSubName(itemstack.i());
    }

    @Override
    public yr getItem()
    {
        return this;
    }

    @Override
    public Droppables getDrops()
    {
        return this.drops;
    }

    @Override
    public String getTexFile()
    {
        if(this.texFile == null)
        {
            return null;
        }
        return this.texFile;
    }

    @Override
    public void setTexFile(String file)
    {
        this.texFile = file;
    }
    
    @Override
    public String getTextureFile()
    {
        return Xie.textureWrapper(this);
    }
}
