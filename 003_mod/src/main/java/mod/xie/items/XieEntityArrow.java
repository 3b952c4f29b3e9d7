/*
 * Arrow entity that remembers the item it was fired as. It saves that item's id under "itemId" and
 * restores it on load, falling back to yr.l. When picked up from the ground it offers one of that
 * item to the player.
 */
package mod.xie.items;

import unnamed.aan;
import unnamed.ady;
import unnamed.nm;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

/**
 * Extension of EntityArrow that can be constructed with any ItemArrow.  This will be used
 * when XieItemBow fires a shot.
 */
public class XieEntityArrow extends nm
{
    protected yr item;

    public XieEntityArrow(xd world, yw player, float power, yr item)
    {
        super(world, player, power);
        this.item = item;
    }

    /**
     * The superclass keeps this state to itself, so it is read by letting super.b write into a
     * fresh compound and checking its "inGround" entry. A missing key counts as not in the ground.
     */
    protected boolean getIsInGround()
    {
        ady compound = new ady();
        super.b(compound);
        if(compound.c("inGround"))
        {
            return compound.d("inGround") == 1;
        }
        return false;
    }
    
    @Override
    public void b(ady compound)
    {
        super.b(compound);
        compound.a("itemId", this.item.bQ);
    }
    
    @Override
    public void a(ady compound)
    {
        super.a(compound);
        int itemId = compound.f("itemId");
        // An id is accepted only if it is above 0, inside the yr.e table and maps to a non-null
        // entry. Otherwise item keeps its current value, for example when the id is 0 or past the
        // table's length.
        if(itemId > 0 && itemId < yr.e.length && yr.e[itemId] != null)
        {
            item = yr.e[itemId];
        }
        if(item == null)
        {
            item = yr.l;
        }
    }
    
    public void a(yw player)
    {
        // Nothing happens while k.F is true. Otherwise the arrow must be in the ground, a must be
        // set, b must be 0 or less, and the inventory must accept one of the stored item.
        if(k.F)
        {
            return;
        }
        boolean inGround = getIsInGround();
        if(inGround && a && b <= 0 && player.ap.a(new aan(item, 1)))
        {
            k.a(this, "random.pop", 0.2F, ((U.nextFloat() - U.nextFloat()) * 0.7F + 1.0F) * 2.0F);
            player.b(this, 1);
            A();
        }
    }
}
