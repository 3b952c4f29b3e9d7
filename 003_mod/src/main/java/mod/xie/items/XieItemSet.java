package mod.xie.items;

import java.util.LinkedList;
import java.util.List;

import mod.xie.Drop;
import mod.xie.Droppables;

import unnamed.yr;

/**
 * Use this to provide an easy way of accessing multiple Item maps. Most methods are passthrough
 *  i.e. they run the method provided for all XieItemInterface elements contained in the set
 *
 *  Use this to call:
 *      -	setDrops, addDrop, setTexFile
 *      -   f(int)
 *  setNames and setIcons do nothing for a set.
 */
public class XieItemSet implements XieItemInterface
{
    /**
     * Members are kept in insertion order, and the first one answers every getter.
     */
    protected List items;
    protected String name;
    /**
     *
     * @param setName name returned by e()
     */
    public XieItemSet(String setName)
    {
        this.name=setName;
        this.items=new LinkedList();
    }

    public void add(XieItemInterface item)
    {
        this.items.add(item);
    }

    @Override
    public yr getItem()
    {
        // An empty set returns null from getItem, a(flag) and f(texture).
        if(this.items.isEmpty())return null;
        return ((XieItemInterface)this.items.get(0)).getItem();
    }

    @Override
    public void setDrops(Droppables drops)
    {
        if(this.items.isEmpty())return;
        // Every member receives the same Droppables object, so a later add through any member's
        // addDrop shows in all of them.
        for(XieItemInterface item:(List<XieItemInterface>)this.items)item.setDrops(drops);
    }

    @Override
    public void addDrop(Drop drop)
    {
        if(this.items.isEmpty())return;
        // Each member gets the same Drop. A member with no drops yet creates its own Droppables
        // around it.
        for(XieItemInterface item:(List<XieItemInterface>)this.items)item.addDrop(drop);

    }

    @Override
    public void setNames(String[] names)
    {};

    @Override
    public void setIcons(int[] icons)
    {};

    @Override
    public yr a(boolean flag)
    {
        return this.getItem();
    }

    @Override
    public String e()
    {
        return this.name;
    }

    @Override
    public Droppables getDrops()
    {
        // An empty set returns a new empty Droppables rather than null. The items' own getDrops
        // return null until drops are set.
        if(this.items.isEmpty())return new Droppables();
        return ((XieItemInterface)this.items.get(0)).getDrops();
    }

    @Override
    public String getTexFile()
    {
        // An empty set reports "/gui/items.png".
        if(this.items.isEmpty())return "/gui/items.png";
        return ((XieItemInterface)this.items.get(0)).getTexFile();
    }

    @Override
    public void setTexFile(String texFile)
    {
        if(this.items.isEmpty())return;
        for(XieItemInterface item:(List<XieItemInterface>)this.items)item.setTexFile(texFile);
    }

    @Override
    public String getTextureFile()
    {
        // Returns the first member's stored texFile, not that member's getTextureFile() result.
        return this.getTexFile();
    }

    @Override
    public yr f(int texture)
    {
        if(this.items.isEmpty())return null;
        // f is applied to every member, but only the first member's item is returned.
        for(XieItemInterface item:(List<XieItemInterface>)this.items)item.f(texture);
        return ((XieItemInterface)this.items.get(0)).getItem();
    }
}
