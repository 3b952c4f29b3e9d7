package dorvivo.common;

import unnamed.ModLoader;
import unnamed.ady;
import unnamed.mod_MineAndBlade;
import unnamed.nn;
import unnamed.xd;
import unnamed.yw;

/**
 * Class to store small amounts of money in persistent world storage
 */
public class MaBStore extends nn
{
    public int coins;
    
    /**
     * Copies only the coin count from defaults, which must not be null.
     */
    public MaBStore(xd world, MaBStore defaults)
    {
        super(world);
        this.coins = defaults.coins;
    }
    
    public MaBStore(xd world)
    {
        super(world);
        this.coins = 0;
    }

    @Override
    protected void b()
    {
    }
    
    @Override
    protected void a(ady data)
    {
        coins = data.f("coins");
        // A negative stored count is read as zero.
        if(coins<0)
        {
            coins = 0;
        }
        if(mod_MineAndBlade.DEBUG)System.out.println("Coins Loaded: " + coins);
    }

    @Override
    protected void b(ady data)
    {
        // This key must match the one read in a(ady).
        data.a("coins", coins);
        if(mod_MineAndBlade.DEBUG)System.out.println("Coins Saved: " + coins);
    }
    
    /**
     * Called to update the entity's position/logic ticks; keeps the store at the player's position.
     */
    @Override
    public void B()
    {
        // The inherited update runs first, and then the current player's values are applied on
        // every call. Throws NullPointerException if h is null.
        super.B();
        yw ply = ModLoader.getMinecraftInstance().h;
        d(ply.o, ply.p, ply.q);
    }

}
