/*
 * Places turret entities next to the clicked face. a(...) shifts the clicked coordinates one block
 * toward that side and rounds entityplayer.u to the nearest multiple of 45. When world.F is false
 * it spawns a Portal_EntityTurret whose two flags come from the stack's damage value or a
 * configurable random roll. Damage values 0, 1 and 2 also select the name key, the b(int) result
 * and the creative entries.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

/**
 * 
 * Item for spawning an activated turret
 * 
 * Implements ITextureProvider
 *
 */
public class Portal_ItemTurret extends yr implements ITextureProvider
{
	public Portal_ItemTurret(int i)
	{
		super(i);
		this.bR = 64;
		g(0);
		a(true);
	}
	
	@Override
	public String getTextureFile()
	{
		return "/portalgun/items.png";
	}
	
	@Override
    public int b(int damage)
    {
		// Damage 2 gets 15; every other value gets the field bS.
		if (damage==2) return 15;
        return this.bS;
    }
	
	@Override
	public String a(aan itemstack)
	{
		int i = itemstack.i();
		if (i == 1)
			return "item.PortalDifferentTurret";
		if (i == 2)
			return "item.PortalDefectiveTurret";
		return "item.PortalTurret";
	}

	/**
	 * Adds this item in creative
	 */
	@Override
    public void addCreativeItems(ArrayList itemList)
    {
        if (mod_PortalGun.isModPartEnabled(3) && this.bQ != yr.bs.bQ && this.bQ != yr.bC.bQ)
        {
        	itemList.add(new aan(this,1,0));
            itemList.add(new aan(this,1,1));
            itemList.add(new aan(this,1,2));
        }
    }
	
	@Override
    public boolean a(aan itemstack, yw entityplayer, xd world, int x, int y, int z, int side)
    {
		int i = x;
		int j = y;
		int k = z;
		int l = world.a(x, y, z);
		if (side == 0)
		{
			y--;
		} else if (side == 1)
		{
			// On side 1 the position stays put when the clicked block is pb.aS or pb.X.
			if (l != pb.aS.bO && l != pb.X.bO)
			{
				y++;
			}
		} else if (side == 2)
		{
			z--;
		} else if (side == 3)
		{
			z++;
		} else if (side == 4)
		{
			x--;
		} else if (side == 5)
		{
			x++;
		}
		l = world.a(x, y, z);		
		float turretRotation = entityplayer.u %360;
	    float turretRotMod =  turretRotation % 45;
	    // Example: u = 100 leaves remainder 10 and becomes 90; u = -30 leaves remainder -30, below
	    // -22.5, and becomes -45; 0 takes the else path and stays 0.
	    if (turretRotation > 0) {
	        turretRotation -= turretRotMod;
	        if (turretRotMod > 22.5f) {
	          turretRotation += 45;
	        }
	    } else {
	        turretRotation -= turretRotMod;
	        if (turretRotMod < -22.5f) {
	          turretRotation -= 45;
	        }
	    }
	    if (!world.F)
	    {
	    	// Damage 2 always spawns with flags (false, true). Damage 1, or a roll of 0 out of
	    	// differentChance + 1 when that setting is not negative, spawns with (true, false),
	    	// turned a further 180. A setting of 9 gives one chance in ten, and 0 gives every
	    	// time.
	    	if (itemstack.i() == 2)
	    	{
	    		world.a(new Portal_EntityTurret(world, x+0.5d, y, z+0.5d, turretRotation,false,true));
	    	} else if ((mod_PortalGun.getSettings("differentChance") >= 0 && world.r.nextInt(mod_PortalGun.getSettings("differentChance") + 1) == 0) || itemstack.i() == 1)
	    	{
	    		turretRotation += 180;
	    		turretRotation %= 360;
	    		world.a(new Portal_EntityTurret(world, x+0.5d, y, z+0.5d, turretRotation,true,false));
	    	} else
	    	{
	    		world.a(new Portal_EntityTurret(world, x + 0.499D, y, z + 0.5D, turretRotation,false,false));
	    	}
	    }				    
	    itemstack.a--;
	    return false;
    }
}
