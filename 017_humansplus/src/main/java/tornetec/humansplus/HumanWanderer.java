/*
 * Defines the wanderer: a good human with 20 in bx, the wanderer texture, no held item and one of
 * three random drops. Its targeting set is empty, so isTarget returns false for every entity.
 */
package tornetec.humansplus;

import java.util.EnumSet;

import unnamed.aan;
import unnamed.xd;
import unnamed.yr;

/**
 * Wanderer of the Peaceful flag: attacks nothing.
 */
public class HumanWanderer extends Human
{
    public HumanWanderer(xd world)
    {
        super(world);
        bm = TextureMap.getTexture("wanderer");
        bx = 20;
        goodMob = true;
        setTargetingSystem(EnumSet.noneOf(TargetTypes.class));
    }

    @Override
    public aan ae()
    {
        return heldItem;
    }

    @Override
    public int f()
    {
        return dropItems[U.nextInt(dropItems.length)];
    }

    /**
     * A null held item means ae reports that the wanderer holds nothing.
     */
    private static final aan heldItem = null;

    private static final int dropItems[] =
    {
        yr.U.bQ, yr.D.bQ, yr.aL.bQ
    };
}
