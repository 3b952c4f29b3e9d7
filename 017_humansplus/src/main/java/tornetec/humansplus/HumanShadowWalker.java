package tornetec.humansplus;

import java.util.EnumSet;

import unnamed.aan;
import unnamed.mod_HumansPlus;
import unnamed.pb;
import unnamed.xd;
import unnamed.yr;

/**
 * Shadow walker of the Shadow flag: a bad human that hunts good humans; some swords strike it as they strike the undead.
 */
public class HumanShadowWalker extends Human
{
    public HumanShadowWalker(xd world)
    {
        super(world);
        bm = TextureMap.getTexture("shadow");
        bx = 30;
        goodMob = false;
        // Being bad, it targets players while alignment is zero or more. GOOD already covers every
        // good human of another class.
        setTargetingSystem(EnumSet.of(TargetTypes.GOOD, TargetTypes.PEACEFUL, TargetTypes.MILITIA, TargetTypes.PLAYERWITHALIGNMENT));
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

    private static final aan heldItem = new aan(mod_HumansPlus.swordHidden, 1);

    /**
     * The second drop is read from a pb block, not a yr item.
     */
    private static final int dropItems[] =
    {
        yr.m.bQ, pb.ap.bO
    };
}
