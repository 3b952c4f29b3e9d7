/*
 * Holds the shared stream player block and item references and two integer settings, and reads and
 * writes the settings and both ids through one Properties object. loadConfig and saveConfig use
 * the same keys, so saved values load back unchanged.
 */
package infestation;

import infestation.block.BlockStreamPlayer;
import infestation.item.ItemStreamPlayer;

import java.util.Properties;

import net.minecraft.server.Block;
import net.minecraft.server.Item;
import net.minecraft.server.mod_Infestation;

public class Common
{

	//------------------------------------------------------------
	// Values
	//------------------------------------------------------------

	// Blocks
	public static Block blockStreamPlayer = null;

	// Items
	public static Item itemStreamPlayer = null;

	// Configs
	public static int range = 32;
	public static int fade = 16;

	//------------------------------------------------------------
	// General
	//------------------------------------------------------------

	public static boolean initialize()
	{
		mod_Infestation.instance.log("Common initialize()");

		return true;
	}

	//------------------------------------------------------------
	// Configuration
	//------------------------------------------------------------

	public static void loadConfig(Properties props)
	{
		// The ids are read first, so a bad id value throws before Range and Fade are read.
		loadIDs(props);

		// Missing keys fall back to 32 and 16. A non-integer value throws NumberFormatException,
		// and if only Fade is bad, range has already been updated.
		range = Integer.parseInt(props.getProperty("Range", "32"));
		fade = Integer.parseInt(props.getProperty("Fade", "16"));

		mod_Infestation.instance.log( "Loaded streamPlayer range: " + range );
		mod_Infestation.instance.log( "Loaded streamPlayer fade: " + fade );
	}

	public static void saveConfig(Properties props)
	{

		saveIDs(props);

		props.setProperty("Range", Integer.toString(range));
		props.setProperty("Fade", Integer.toString(fade));
	}

	public static void loadIDs(Properties props)
	{
		BlockStreamPlayer.loadID(props);
		ItemStreamPlayer.loadID(props);
	}

	public static void saveIDs(Properties props)
	{
		BlockStreamPlayer.saveID(props);
		ItemStreamPlayer.saveID(props);
	}
}
