/*
 * Defines the hunter: a good human with 30 in bx, the hunter texture, a fixed held item and one of
 * three drops picked at random. It targets animals, bad humans and mobs from yy's package. Horses
 * are left alone, because isTarget checks Horse before the animal test.
 */
package tornetec.humansplus;

import java.util.EnumSet;

import unnamed.aan;
import unnamed.xd;
import unnamed.yr;

/**
 * Hunter of the Hunter flag: hunts animals and fights bad humans and monsters.
 */
public class HumanHunter extends Human
{
    public HumanHunter(xd world)
    {
        super(world);
        bm = TextureMap.getTexture("hunter");
        bx = 30;
        goodMob = true;
        setTargetingSystem(EnumSet.of(TargetTypes.ANIMAL, TargetTypes.BAD, TargetTypes.NOTCHMOBS));
    }

    @Override
    public aan ae()
    {
        return heldItem;
    }

    @Override
    public int f()
    {
        // Each of the three drops has the same chance.
        return dropItems[U.nextInt(dropItems.length)];
    }

    private static final aan heldItem = new aan(yr.y, 1);

    private static final int dropItems[] =
    {
        yr.aF.bQ, yr.aq.bQ, yr.L.bQ
    };
}
