package mod.xie.items;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;

import unnamed.aan;
import unnamed.ei;
import unnamed.yr;

/**
 * This class is largely a convenience item. All you need to do is pass in a name,itemID and the texture grid index
 * of where it will be.
 *  1) the itemID is adjusted by Xie.idShift
 *
 *  2) it holds the following arrays when set:
 *      i) icon 		- sub-texture indexes of item potions
 *      ii) names		- sub-names for item potions
 *      iii) drops
 *
 * These are set with:
 *      i) setIcons(int[] icons)
 *      ii) setDrops(Droppables drops)
 *      iii) setNames(String[] names)
 */
public class XieItemPotion extends ei implements XieItemInterface
{

    protected int icon[];
    protected String[] names;
    protected Droppables drops;


    public String texFile;

    public XieItemPotion(String name, int id, int iconID)
    {
        // As the class note says, the id is reduced by Xie.idShift. For example, if idShift were
        // 256, id 4000 would reach the superclass as 3744.
        super(id-Xie.idShift);

        this.e(iconID);
        this.a(name);
    }




    ///////////////////////////////////////////////////////////////////////////
    /////////////////// Droppables!
    //////////////////////////////////////////////////
    @Override
    public void setDrops(Droppables dropz)
    {
        this.drops=dropz;
    }

    @Override
    public void addDrop(Drop drop)
    {
        // The first added drop creates the Droppables, and later ones append to it.
        if(this.drops==null) this.drops=new Droppables(drop);
        else this.drops.add(drop);
    }

    ///////////////////////////////////////////////////////////////////////////
    ////////////////////// names
    ////////////////////////////////////////////////////
    @Override
    public void setNames(String[] subNames)
    {
        this.names=subNames;
    }

    public String getSubName(int damage)
    {
        if(this.names==null)return super.e();
        if(damage >= this.names.length)return super.e();
        else return this.names[damage];
    }

    /**
     * Without names, every metadata shares the base name. With names, the result is "base.sub",
     * and an out-of-range metadata gives "base.base".
     */
    public String a(aan itemstack)
    {
        if(this.names==null) return super.e();
        return super.e()+"."+this.getSubName(itemstack.i());
    }



    ///////////////////////////////////////////////////////////////////////////
    ///////////////////// icons
    ////////////////////////////////////////////
    @Override
    public int b(int meta)
    {
        // No icon array: use bS. A single entry serves every metadata. Longer arrays are indexed
        // by metadata, falling back to entry 0 past the end.
        if(icon==null)return this.bS;
        if(icon.length>1)
        {
            if(meta<icon.length)
                return icon[meta];
            else
                return icon[0];
        }
        else return icon[0];

    }
    @Override
    public void setIcons(int[] icons)
    {
        this.icon=icons;
    }
    @Override
    public yr a(boolean flag)
    {
        // Delegates to the superclass so the method declared in XieItemInterface is satisfied.
        return super.a(flag);
    }

    ///////////////////////////////////////////////////////////////////////////
    //////////////////// other
    //////////////////////////////////////////////////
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
        if(texFile==null)return null;
        return texFile;
    }

    @Override
    public void setTexFile(String s)
    {
        this.texFile=s;
    }

    @Override
    public String getTextureFile()
    {
        return Xie.textureWrapper(this);
    }




}
