/*
 * Small static lookups that turn a material constant into a display string or an object, returning
 * an empty string or null for any constant the switch does not list.
 */
package dorvivo.common;

import dorvivo.battlegear.defence.EnumShieldMaterial;

import unnamed.pb;
import unnamed.uk;
import unnamed.yr;

/**Misc methods that don't fit anywhere else and are too small for their own class*/
public class MBUtils 
{
	
	/**
	 * Constants a to e map to Wood, Stone, Iron, Diamond and Gold. A null argument throws
	 * NullPointerException from the switch.
	 */
	public static String getMaterialName(uk m)
	{
		switch(m)
		{
		case a:
			return "Wood";
		case b:
			return "Stone";
		case c:
			return "Iron";
		case d:
			return "Diamond";
		case e:
			return "Gold";
		default:
			return "";
		}
	}
	
	/**
	 * WOOD yields "Wooden", unlike the bare constant names that Config uses in its shield keys.
	 */
	public static String getShieldMaterialName(EnumShieldMaterial m)
    {
        switch(m)
        {
        case WOOD:
            return "Wooden";
        case HIDE:
            return "Hide";
        case IRON:
            return "Iron";
        case DIAMOND:
            return "Diamond";
        case GOLD:
            return "Gold";
        default:
            return "";
        }
    }
	/**
	 * item starts as null and the switch has no default case, so any constant outside a to e
	 * returns null.
	 */
	public static Object getItemFromMaterial(uk m)
	{
		Object item = null;
		switch(m)
		{
		case a:
			item = pb.x;
			break;
		case b:
			item = pb.w;
			break;
		case c:
			item = yr.o;
			break;
		case d:
			item = yr.n;
			break;
		case e:
			item = yr.p;
			break;
		}
		return item;	
	}
}
