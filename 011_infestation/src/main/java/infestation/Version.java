/*
 * Static mod-wide settings. serverSide picks the packet direction: players get packets only when
 * true, and the server only when false.
 */
package infestation;

import net.minecraft.server.BaseMod;

public class Version
{
	//------------------------------------------------------------
	// Values
	//------------------------------------------------------------
	
	public static String text = "1.2.5_0.1.18_lite";
	public static String packetChannel = "nInfestation";
	public static BaseMod basemodmp = null;

	public static boolean serverSide = false;	
}
