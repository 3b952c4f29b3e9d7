/*
 * Defines the templar: a good human with 40 in bx, the templar texture, a fixed held item and one
 * of three random drops. Like the samurai, it targets bad humans and mobs from yy's package.
 */
package tornetec.humansplus;

import java.util.EnumSet;

import unnamed.aan;
import unnamed.xd;
import unnamed.yr;

/**
 * Templar of the Militia flag: fights bad humans and monsters.
 */
public class HumanTemplar extends Human
{
    public HumanTemplar(xd world)
    {
        super(world);
        bm = TextureMap.getTexture("templar");
        bx = 40;
        goodMob = true;
        setTargetingSystem(EnumSet.of(TargetTypes.BAD, TargetTypes.NOTCHMOBS));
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

    private static final aan heldItem = new aan(yr.q, 1);

    private static final int dropItems[] =
    {
        yr.U.bQ, yr.o.bQ, yr.q.bQ
    };
}
