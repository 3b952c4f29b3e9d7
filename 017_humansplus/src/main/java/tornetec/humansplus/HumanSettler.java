/*
 * Defines the settler: a good human with 20 in bx, the settler texture, a fixed held item and one
 * of three random drops. Its targeting set is empty, so isTarget returns false for every entity,
 * players included.
 */
package tornetec.humansplus;

import java.util.EnumSet;

import unnamed.aan;
import unnamed.xd;
import unnamed.yr;

/**
 * Settler of the Peaceful flag: attacks nothing.
 */
public class HumanSettler extends Human
{
    public HumanSettler(xd world)
    {
        super(world);
        bm = TextureMap.getTexture("settler");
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

    private static final aan heldItem = new aan(yr.P, 1);

    private static final int dropItems[] =
    {
        yr.U.bQ, yr.S.bQ, yr.j.bQ
    };
}
