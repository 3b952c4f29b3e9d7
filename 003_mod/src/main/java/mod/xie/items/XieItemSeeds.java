package mod.xie.items;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;

import unnamed.aan;
import unnamed.mt;
import unnamed.pb;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

/**
 * Seed item that places growsInto on the block above the clicked one and may hand drops to the
 * player.
 */
public class XieItemSeeds extends mt implements XieItemInterface
{
    protected pb growsInto;
    protected int growsIntoMeta;
    protected Droppables drops;
    protected String[] names;
    protected int[] icon;

    public String texFile;

    public XieItemSeeds(int id,int iconIndex,pb plant,String name)
    {
        // The superclass receives plant.bO only here. setGrowsInto later changes growsInto but not
        // what was passed to super.
        super(id-Xie.idShift,plant.bO,0);
        this.growsInto=plant;
        this.growsIntoMeta=0;
        this.e(iconIndex);
        this.a(name);

        // Starts with a single icon, so b(meta) returns iconIndex for every metadata until
        // setIcons replaces the array.
        this.icon=new int[1];
        this.icon[0]=iconIndex;
        this.drops=null;
    }

    ////////////////////////////////////////////////////////////////////////////
    //// how it grows!
    /////////////////////////////////////////////////////////
    /**
     * You need to set both of these before hand to ensure it actually grows a thing!
     * @param plant
     */
    public void setGrowsInto(pb plant)
    {
        this.growsInto=plant;
    }
    /**
     * You need to set both of these before hand to ensure it actually grows a thing! -1 to use metadata of seed.
     * @param plant
     * @param meta
     */
    public void setGrowsInto(pb plant,int meta)
    {
        this.growsInto=plant;
        this.growsIntoMeta=meta;
    }
    /**
     * You need to set both of these before hand to ensure it actually grows a thing! -1 to use metadata of seed.
     * @param meta
     */
    public void setGrowsIntoMeta(int meta)
    {
        this.growsIntoMeta=meta;
    }


    ////////////////////////////////////////////////////////////////////////////
    //// impl
    ///////////////////////////////////////////////////
    public boolean a(aan itemstack, yw entityplayer, xd world, int x, int y, int z, int side)
    {
        // Only side 1 places anything. Any other side returns false without using an item.
        if(side!=1) return false;


        //if the plant can be placed on the block above
        if(this.growsInto.e(world,x,y+1,z))
        {
            // Any negative growsIntoMeta copies the stack's metadata. For example, -1 with a stack
            // of metadata 3 places meta 3; otherwise the fixed meta is used.
            world.d(x,y+1,z,growsInto.bO,(this.growsIntoMeta<0 ? itemstack.i() : growsIntoMeta));
            this.growsInto.a(world, x, y, z);
            // There is no world.F check here, so placing and using one item run on both sides.
            itemstack.a--;

            ////////////////////////////////////////////////////////////////////////////
            //// item drops!
            ///////////////////////////////////////////////////////
            if(drops!=null)
                Xie.giveItemsToPlayer(world, entityplayer, this.drops.getDrops());


            return true;
        }
        else return false;




    }

    ////////////////////////////////////////////////////////////////////////////
    //// Setting the Item
    ///////////////////////////////////////////////////////
    @Override
    public yr getItem()
    {
        return this;
    }

    @Override
    public void setDrops(Droppables drops)
    {
        this.drops=drops;
    }

    @Override
    public void addDrop(Drop drop)
    {
        if(this.drops==null) this.drops=new Droppables(drop);
        else this.drops.add(drop);
    }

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
        if(this.names==null) return super.e();
        return super.e()+"."+this.getSubName(itemstack.i());
    }

    @Override
    public yr a(boolean flag)
    {
        return super.a(flag);
    }


    ///////////////////////////////////////////////////////////////////////////
    ///////////////////// icons
    ////////////////////////////////////////////
    @Override
    public int b(int meta)
    {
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
    public Droppables getDrops()
    {
        return this.drops;
    }

    @Override
    public void setIcons(int[] icons)
    {
        this.icon=icons;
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
