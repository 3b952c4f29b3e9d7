package unnamed;

import forge.Configuration;

import java.io.File;

/**
 * The settings file of DungeonPack: Forge's Configuration under this mod's own name.
 */
public class DungeonPackConfiguration extends Configuration
{
	/**
	 * Reads and writes the given file as Forge's Configuration does.
	 */
	public DungeonPackConfiguration(File file)
	{
		super(file);
	}
}
