package tornetec.humansplus;

import unnamed.bc;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

/**
 * The horse that RenderHorse draws: an animal that humans and players ride.
 */
public class Horse extends bc
{
    public Horse(xd world)
    {
        super(world);
        bm = "/humansplus/mobs/peaceful/mHorseA.png";
        bx = 20;
        a(1.2F, 1.6F);
    }

    /** The player gets on, or off when already riding. */
    public boolean c(yw entityplayer)
    {
        entityplayer.h(this);
        // Reports the interaction as handled, whether the player got on or off.
        return true;
    }

    /**
     * Both of these sounds reuse the cow's hurt sound.
     */
    public String n()
    {
        return "mob.cowhurt";
    }

    public String o()
    {
        return "mob.cowhurt";
    }

    public int f()
    {
        // A single fixed drop, the same item a hunter may drop.
        return yr.aF.bQ;
    }
}
