/*
 * Defines the samurai: a good human with 40 in bx, the samurai texture, the bastard sword as its
 * held item and one of three random drops. It targets bad humans and mobs from yy's package. Good
 * humans and players are never its targets.
 */
package tornetec.humansplus;

import java.util.EnumSet;

import unnamed.aan;
import unnamed.mod_HumansPlus;
import unnamed.xd;
import unnamed.yr;

/**
 * Samurai of the Militia flag: fights bad humans and monsters.
 */
public class HumanSamurai extends Human
{
    public HumanSamurai(xd world)
    {
        super(world);
        bm = TextureMap.getTexture("samurai");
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

    /**
     * swordBastard is swords[1], the type 2 sword.
     */
    private static final aan heldItem = new aan(mod_HumansPlus.swordBastard, 1);

    private static final int dropItems[] =
    {
        yr.U.bQ, yr.o.bQ, yr.aK.bQ
    };
}
