/*
 * Data-driven item with settable drops, names, icons and texture file. Using it hands out the
 * drops. Its damage value selects an icon from the icon array and a sub-name from the names array.
 * Texture lookup goes through Xie.textureWrapper. Until the setters run, the superclass icon and
 * name are used.
 */
package mod.xie.items;

import java.util.LinkedList;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;

import unnamed.aan;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

/**
 * Superclass for basic items generated from Jsons.
 */
public class XieItem extends yr implements XieItemInterface
{    
    protected int[] icon;
    
    protected String[] names;
    
    protected Droppables drops;

    public String texFile;
    
    public XieItem(String name, int id, int tex)
    {
        // The id is lowered by Xie.idShift before it reaches the superclass, and XieItemBlock adds
        // the same shift back to find its block.
        super(id - Xie.idShift);
        e(tex);
        a(name);
    }
    
    @Override
    public aan a(aan itemstack, xd world, yw entityplayer)
    {      
        if(drops == null || drops.isEmpty())
        {
            return itemstack;
        }
        // The drops are copied into a new LinkedList, so the pop below only shortens this local
        // list.
        LinkedList drop = new LinkedList(drops.getDrops());
        if(drop == null || drop.isEmpty())
        {
            return itemstack;
        }
        // With a stack of exactly one, the stack becomes a fresh copy of the first drop (its c, a
        // and damage), and the remaining drops go to the player. Otherwise a is lowered by one and
        // every drop is given. For example, a stack of 3 with two drops becomes 2, and the player
        // gets both drops.
        if(itemstack.a == 1)
        {
            itemstack = (aan)drop.pop();
            itemstack = new aan(itemstack.c, itemstack.a, itemstack.i());
        }
        else
        {
            itemstack.a--;
        }
        Xie.giveItemsToPlayer(world, entityplayer, drop);
        return itemstack;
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
        // With no icon array, the superclass index bS is used. An array of two or more entries is
        // indexed by damage when damage is in range. Otherwise the first entry is used. For
        // example, icons {4,7} give 7 for damage 1 and 4 for damage 5.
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
        // A damage value past the end of names falls back to the base name from e().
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
        // The result is the base name, a ".", then the sub-name. A damage value past names
        // therefore gives the base name twice, as "base.base".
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
