/*
 * Builds an edible item whose use action, thirst, potion effects, drops, sub-names, icons and
 * texture file are set after construction. b(itemstack, world, player) is the eating path. It
 * decrements itemstack.a, plays a sound and restores food through entityplayer.aF(), also through
 * Thirsty when thirst applies. Then, only when world.F is false, it rolls the stored
 * PotionEffectWrapper entries and hands out drops. Effects are keyed by metadata, with -1 meaning
 * every metadata value.
 */
package mod.xie.items;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.PotionEffectWrapper;
import mod.xie.Thirsty;
import mod.xie.Xie;

import unnamed.aan;
import unnamed.aaq;
import unnamed.alg;
import unnamed.amm;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class XieItemFood extends amm implements XieItemInterface
{
    protected int icon[];

    protected Droppables drops;
    protected String[] names;
    protected aaq useAction;
    protected Map effects;
    /**
     * hunger keeps the constructor's healing value because the thirst branch of b passes it
     * directly, while the other branch uses this.q(). thirst starts at 0 and only setThirstAmount
     * changes it.
     */
    protected int thirst, hunger;

    public String texFile;

    /**
     *
     * @param name
     * @param id
     * @param iconID
     * @param healing 	   hunger restored
     * @param nourishment  saturation, defaults to 0.6F in the shorter constructor
     * @param isDogFood
     */
    public XieItemFood(String name,int id,int iconID,int healing,float nourishment,boolean isDogFood)
    {
        super(id-Xie.idShift,healing,nourishment,isDogFood);
        this.hunger=healing;
        this.thirst=0;

        this.a(name);
        this.e(iconID);
        this.useAction=aaq.b;
    }
    public XieItemFood(String name,int id,int iconID,int healing,float nourishment)
    {
        this(name,id,iconID,healing,nourishment,false);
    }
    public XieItemFood(String name,int id,int iconID,int healing,boolean isDogFood)
    {
        this(name,id,iconID,healing,0.6F,isDogFood);
    }


    public aaq c(aan itemstack)
    {
        return this.useAction;
    }
    public void setAction(String s)
    {
        // Input is trimmed and lower-cased, so " Drink " selects aaq.c. Any string other than eat,
        // food or drink leaves useAction unchanged.
        s=s.trim().toLowerCase();
        if(s.equals("eat") || s.equals("food"))
        {
            this.useAction=aaq.b;
        }
        else if(s.equals("drink"))
        {
            this.useAction=aaq.c;
        }
    }

    public void setThirstAmount(int amount)
    {
        this.thirst=amount;
    }

    public void setEffects(List effectList)
    {
        // -1 is the key for effects that apply to every metadata value. b merges that list with
        // the one stored under the stack's own metadata.
        this.setEffects(-1, effectList);

    }
    public void setEffects(int meta,List effectList)
    {
        if(effects==null) effects=new HashMap();
        // A second call with the same meta replaces the earlier list instead of appending to it.
        this.effects.put(meta, effectList);
    }

    ///////////////////////////////////////////////////////////////////////////
    ///////////////////// icons
    ////////////////////////////////////////////
    @Override
    public int b(int meta)
    {
        // Returns bS until setIcons is called. A meta at or past the array end falls back to
        // icon[0], so meta 5 with three icons gives icon[0].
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


    ///////////////////////////////////////////////////////////////////////////
    //////////////// eat!
    //////////////////////////////////////////////////
    public aan b(aan itemstack, xd world, yw entityplayer)
    {
        itemstack.a--;
        world.a(entityplayer, "random.burp", 0.5F, world.r.nextFloat() * 0.1F + 0.9F);

        //Xie Mod - thirsty
        if(Thirsty.canHandleThirst && this.thirst>0)
        {
            // Hunger and thirst are restored separately only when Thirsty can handle thirst and
            // thirst is positive. Otherwise the else branch uses this.q() as the food amount.
            entityplayer.aF().a(hunger, this.r());
            Thirsty.quenchThirst(entityplayer, thirst, this.r());
        }
        else entityplayer.aF().a( this.q(), this.r());


        if (!world.F)
        {
            //add potion effects
            if(this.effects==null || this.effects.isEmpty()){}
            else
            {
                List list = new LinkedList();
                // Both lists are added when present, so a stack with metadata 2 gets the -1 list
                // followed by the list under 2. containsKey autoboxes the int, so it matches the
                // Integer keys that setEffects stored.
                if (effects.containsKey(-1)) list.addAll((Collection)effects.get(Integer.valueOf(-1)));
                if (effects.containsKey(itemstack.i())) list.addAll((Collection)effects.get(Integer.valueOf(itemstack.i())));
                for (PotionEffectWrapper e:(List<PotionEffectWrapper>)list)
                {
                    // Each wrapper rolls independently with the world's random, so one bite can
                    // apply several effects or none.
                    if (e.testChance(world.r)) entityplayer.b(new alg(e));
                }
            }
            //////////////////////////////////////////////////////////////////////////////////////////////
            //// item drops!
            ///////////////////////////////////////////////////////
            if(this.drops ==null || this.drops.isEmpty())
                return itemstack;
            int x= (int) entityplayer.o;
            int y= (int) entityplayer.p;
            int z= (int) entityplayer.q;

            // pop below works on this copy, not on the list that getDrops returned.
            LinkedList drop = new LinkedList(this.drops.getDrops());
            if(drop==null || drop.isEmpty())
                return itemstack;

            // If itemstack.a was 1 before the decrement, it is now 0. The first drop then becomes
            // the returned stack and only the rest go to Xie.giveItemsToPlayer; otherwise every
            // drop is given and the original stack is returned.
            if(itemstack==null || itemstack.a==0) itemstack= (aan) drop.pop();
            Xie.giveItemsToPlayer(world, entityplayer, drop);

            return itemstack;
        }
        return itemstack;
    }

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
    @Override
    public Droppables getDrops() {
        return this.drops;
    }
    @Override
    public yr a(boolean flag)
    {
        return super.a(flag);
    }

    @Override
    public void setNames(String[] subNames)
    {
        this.names=subNames;
    }

    public String getSubName(int damage)
    {
        // Metadata past the end of names falls back to the base name from super.e(), so unnamed
        // metadata values share one name.
        if(this.names==null)return super.e();
        if(damage >= this.names.length)return super.e();
        else return this.names[damage];
    }

    public String a(aan itemstack)
    {
        // With names {a, b} and base name x, metadata 1 gives x.b. Metadata 5 gives x.x because
        // getSubName falls back to the base name.
        if(this.names==null) return super.e();
        else return super.e()+"."+this.getSubName(itemstack.i());
    }

    @Override
    public yr getItem() {
        return this;
    }

    @Override
    public String getTexFile() {
        if(texFile==null)return null;
        return texFile;
    }
    @Override
    public void setTexFile(String texFile) {
        this.texFile=texFile;
    }
    @Override
    public String getTextureFile() {
        return Xie.textureWrapper(this);
    }


}
