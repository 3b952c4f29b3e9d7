package tornetec.humansplus;

import unnamed.aan;
import unnamed.gk;
import unnamed.nm;
import unnamed.nn;
import unnamed.xd;
import unnamed.yr;

/**
 * Rogue of the Rogue flag that keeps its distance and shoots arrows.
 */
public class HumanRogueArcher extends HumanRogue
{
    public HumanRogueArcher(xd world)
    {
        super(world);
        // Set after super, so it holds whatever HumanRogue sets.
        tryToMount = false;
    }

    @Override
    public aan ae()
    {
        return heldBow;
    }

    /**
     * Within 10 it turns to the target and shoots once the attack timer is out, every 40 ticks.
     */
    @Override
    public void a(nn entity, float distance)
    {
        if(distance < 10.0F)
        {
            double d = entity.o - o;
            double d1 = entity.q - q;
            if(bE == 0)
            {
                nm entityarrow = new nm(k, this, 1.0F);
                // Raised 1.4 above the height it is made at.
                entityarrow.p += 1.4D;
                // Aims 0.2 below entity.p.
                double d2 = (entity.p - 0.2D) - entityarrow.p;
                // 0.2 times gk.a of the squared horizontal distance is added to the vertical aim.
                float f2 = gk.a(d * d + d1 * d1) * 0.2F;
                k.a(this, "random.bow", 1.0F, 1.0F / (U.nextFloat() * 0.4F + 0.8F));
                k.a(entityarrow);
                entityarrow.a(d, d2 + (double)f2, d1, 0.6F, 12F);
                // No new shot while bE is above zero.
                bE = 40;
            }
            // Turns to face the target on every call within range, whether it shoots or not.
            u = (float)((Math.atan2(d1, d) * 180D) / 3.1415927410125732D) - 90F;
            ap = true;
        }
    }

    @Override
    public int f()
    {
        // Either of two drops, at even odds.
        return U.nextBoolean() ? yr.l.bQ : yr.K.bQ;
    }

    private static final aan heldBow = new aan(yr.k, 1);
}
