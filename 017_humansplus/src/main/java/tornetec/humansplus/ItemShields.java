/*
 * An item whose only addition reports true from shouldRotateWhenRendering.
 */
package tornetec.humansplus;

import unnamed.yr;

public class ItemShields extends yr
{
    public ItemShields(int i)
    {
        super(i);
    }

    public boolean shouldRotateWhenRendering()
    {
        return true;
    }

}
