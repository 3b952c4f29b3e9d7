/*
 * Reads the mod's settings from DungeonPack/DungeonPackConfiguration.cfg into public static int
 * fields that any caller can read. initProps makes sure the folder and file exist and loads them
 * through DungeonPackConfiguration. It then fetches each entry by label, category and default,
 * parses it, and saves. The fields hold 0 until initProps runs, so it must be called before any of
 * them is read.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class DungeonPackProperties
{
	public static int rarity;
	public static int cheatC;
	public static int cheatS;
	public static int mystery;
	public static int creeperColoss;
	public static int barn;
	public static int treasure;
	public static int island;
	public static int fort;
	public static int tower;
	public static int pyramide;
	public static int ship;
	public static int box;
	public static int helpShip;
	public static int prison;

	public static void initProps()
	{	
		File configFile = new File("DungeonPack/DungeonPackConfiguration.cfg");
		try
		{
			// The path is relative to the working directory. mkdirs and createNewFile do nothing
			// when the folder or file already exists, so this block completes on both first and
			// later runs.
			configFile.getParentFile().mkdirs();
			configFile.createNewFile();
			System.out.println("-----------------------------------------------------------------");
			System.out.println("Successfully read 'DungeonPackConfiguration.cfg' file");
			System.out.println("-----------------------------------------------------------------");
		}
		catch (IOException e)
		{
			// A failure here is only printed, and loading still goes ahead with the same File.
			System.out.println("-----------------------------------------------------------------");
			System.out.println("Could not create 'DungeonPackConfiguration.cfg' Reason:");
			System.out.println(e);
			System.out.println("-----------------------------------------------------------------");
		}
		DungeonPackConfiguration config = new DungeonPackConfiguration(configFile);
		config.load();

		// Each value comes back as a string. parseInt throws NumberFormatException if the stored
		// text is not an integer, and nothing here catches it. On a fresh file, rarity becomes 500
		// and cheatC becomes 0.
		rarity = Integer.parseInt(config.getOrCreateIntProperty("The rarity of simple dungeons","Settings",500).value);
		cheatC = Integer.parseInt(config.getOrCreateIntProperty("Enable cheatmode","Settings",0).value);
		mystery = Integer.parseInt(config.getOrCreateIntProperty("Generate mystery dungeons","Simple Dungeons",1).value);
		creeperColoss = Integer.parseInt(config.getOrCreateIntProperty("Generate creeperColoss dungeons","Simple Dungeons",1).value);
		barn = Integer.parseInt(config.getOrCreateIntProperty("Generate barn dungeons","Simple Dungeons",1).value);
		treasure = Integer.parseInt(config.getOrCreateIntProperty("Generate treasure dungeons","Boss Dungeons",1).value);
		island = Integer.parseInt(config.getOrCreateIntProperty("Generate flying NPC villages","Structures",1).value);
		fort = Integer.parseInt(config.getOrCreateIntProperty("Generate fort dungeons","Simple Dungeons",1).value);
		tower = Integer.parseInt(config.getOrCreateIntProperty("Generate obsidian towers","Simple Dungeons",1).value);
		pyramide = Integer.parseInt(config.getOrCreateIntProperty("Generate pyramides","Simple Dungeons",1).value);
		ship = Integer.parseInt(config.getOrCreateIntProperty("Generate ships","Simple Dungeons",1).value);
		box = Integer.parseInt(config.getOrCreateIntProperty("Generate spider box dungeons","Simple Dungeons",1).value);
		helpShip = Integer.parseInt(config.getOrCreateIntProperty("Generate First Aid ships","Structures",1).value);
		prison = Integer.parseInt(config.getOrCreateIntProperty("Generate Prisons","Simple Dungeons",1).value);

		// Saving comes after all fourteen lookups, so it covers every entry requested above.
		config.save();
	}
}
