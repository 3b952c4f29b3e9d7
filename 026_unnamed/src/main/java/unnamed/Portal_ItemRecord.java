/*
 * Defines a held item that, used on a block matching pb.aY whose world.e value is 0, calls that
 * block's f with this item's bQ and fires world event 1005. It then shows the record text through
 * the Minecraft instance and decrements the stack count. The same text also serves as the item's
 * tooltip line.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.List;

public class Portal_ItemRecord extends aid implements ITextureProvider
{

    /** Name of the record */
    public final String recordName;
    /**
     * Text placed after the fixed prefix in getRecordInfo; recordName is also handed to the
     * superclass.
     */
    public final String recordInfo;

    protected Portal_ItemRecord(int i, String recordName, String recordInfo)
    {
        super(i, recordName);
        this.recordName = recordName;
        this.recordInfo = recordInfo;
        this.bR = 1;
    }
    
	@Override
	public String getTextureFile()
	{
		return "/portalgun/items.png";
	}
	
	/**
	 * Adds this item in creative
	 */
	@Override
    public void addCreativeItems(ArrayList itemList)
    {
        if (mod_PortalGun.isModPartEnabled(1) && this.bQ != yr.bs.bQ && this.bQ != yr.bC.bQ)
        {
            itemList.add(new aan(this, 1));
        }
    }
    
    @Override
    public boolean a(aan itemstack, yw entityplayer, xd world, int x, int y, int z, int side)
    {
    	if (world.a(x, y, z) == pb.aY.bO && world.e(x, y, z) == 0)
    	{
    		// When world.F is true the method reports success without touching the block or the
    		// stack, so the effects below run only when it is false.
    		if (world.F)
    		{
    			return true;
    		} else
			{
	    		((xl)pb.aY).f(world, x, y, z, bQ);
	    		world.a((yw)null, 1005, x, y, z, this.bQ);
	    		ModLoader.getMinecraftInstance().w.b(getRecordInfo(itemstack));
				itemstack.a--;
                return true;
			}
    	}
    	return false;
    }

    @SuppressWarnings(
    {
        "unchecked", "rawtypes"
    })
    @Override
    public void a(aan itemstack, List lines)
    {
        lines.add(getRecordInfo(itemstack));
    }

    /**
     * This is our custom subtitle
     * @return The sub text
     */
    public String getRecordInfo(aan itemstack)
    {
        // itemstack is not read, so every stack of one item yields the same string, both on use
        // and in the tooltip.
        return "Valve - " + recordInfo;
    }
}
