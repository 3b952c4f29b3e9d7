package tornetec.humansplus;

import unnamed.aan;
import unnamed.fq;
import unnamed.xd;

/**
 * An item lying in the world that pirates do not pick up.
 */
public class Heart extends fq
{
    public Heart(xd world, double x, double y, double z, aan stack)
    {
        // Takes the same arguments as its parent and adds no state of its own.
        super(world, x, y, z, stack);
    }
}
