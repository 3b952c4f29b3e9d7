/*
 * Builds a configurable sword on lx. The constructor sets defaults (pb.W in canCut, blocking on,
 * damage 6, enchantability 14, flame 0, and 250 passed to g), and the setters change them
 * afterwards. canCut drives both the speed value from a(aan, pb) and the result of a(pb). The hit
 * handler applies flame when it is positive and calls itemStack.a(1, source) on every hit. The
 * rest stores drops, sub-names, icons and a texture file for XieItemInterface.
 */
package mod.xie.items;

import java.util.LinkedList;
import java.util.List;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;

import unnamed.aan;
import unnamed.acq;
import unnamed.lx;
import unnamed.nn;
import unnamed.pb;
import unnamed.uk;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class XieItemSword extends lx implements XieItemInterface
{

    protected int icon[];
    protected String[] names;
    protected Droppables drops;
    protected int damage,flame,enchantability;
    protected List canCut;
    protected boolean canBlock;

    public String texFile;

    public XieItemSword(String name, int id, int index)
    {
        super(id-Xie.idShift, uk.c);
        this.e(index);
        this.a(name);

        this.canCut= new LinkedList();
        this.canCut.add(pb.W);
        this.canBlock=true;

        this.bR = 1;
        this.g(250); // uses

        this.damage=6;
        this.enchantability=14;
        this.flame=0;

    }



    ////////////////////////////////////////////////////////////////////////////
    //// Impl
    //////////////////////////////////////////////////
    public void setWeaponDamage(int weaponDamage){this.damage=weaponDamage;}
    public void setCanBlock(boolean canBlock){this.canBlock=canBlock;}
    public void setFlame(int ticks) {this.flame=ticks;}
    public void setNumberOfUses(int uses) {this.g(uses);}
    public void setEnchantability(int value){this.enchantability=value;}
    public void setCanCut(pb[] blocks)
    {
        // Replaces the list rather than adding to it, so the default pb.W entry is lost unless
        // blocks includes it.
        this.canCut= new LinkedList();
        for(pb block:blocks) this.canCut.add(block);
    }


    public float a(aan itemStack, pb block)
    {
        // Blocks in canCut get 15.0F and every other block gets 1.5F, a tenfold difference.
        if ( this.canCut.contains(block) ) return 15.0F;
        else return 1.5F;
    }
    public boolean a(aan itemStack, acq target, acq source)
    {
        // A flame of 0 or less skips target.e, so setFlame(0) turns the effect off. itemStack.a(1,
        // source) still runs on every hit.
        if(flame>0)target.e(flame);
        itemStack.a(1, source);
        return true;



    }

    /**
     * Returns the stored damage, 6 unless setWeaponDamage changed it, and does not look at the
     * entity passed in.
     */
    public int a(nn entity)
    {
        return damage;
    }

    public aan a(aan itemstack, xd world, yw player)
    {
        // With canBlock false, player.c is not called and the stack comes back unchanged.
        if(canBlock)
        {
            player.c(itemstack,this.b(itemstack));
        }
        return itemstack;
    }
    /**
     * Reads the same canCut list as the speed method above, so a block returns true here exactly
     * when it gets 15.0F there.
     */
    public boolean a(pb block)
    {
        if(canCut.contains(block))
            return true;
        else
            return false;
    }
    /**
     * Returns enchantability, which is 14 unless setEnchantability changed it.
     */
    public int b(){return this.enchantability;}


    ////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// Loads of standard yr superclass stuff
    /////////////////////////////////////////////////////////////////////////////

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
    public String a(aan itemstack)
    {
        // With names {a, b} and base name x, metadata 1 gives x.b. Metadata past the end gives x.x
        // through the fallback in getSubName.
        if(this.names==null) return super.e();
        return super.e()+"."+this.getSubName(itemstack.i());
    }


    ///////////////////////////////////////////////////////////////////////////
    ///////////////////// icons
    ////////////////////////////////////////////
    @Override
    public int b(int meta)
    {
        // Without setIcons the value is bS. A meta at or past the end of a multi-icon array falls
        // back to icon[0].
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
    public String getTextureFile() {
        return Xie.textureWrapper(this);
    }




}
