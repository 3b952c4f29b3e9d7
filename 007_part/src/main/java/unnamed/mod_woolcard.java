/*
 * Registers a configurable item with ModLoader: static initialization reads the item id from a
 * config file and creates the item, then the constructor names it, overrides its texture and adds
 * its crafting recipes.
 */
package unnamed;
import forge.Configuration;
import forge.Property;

import java.io.File;

import net.minecraft.client.Minecraft;

public class mod_woolcard extends BaseMod {

	static Configuration configuration = new Configuration(new File(Minecraft.b(), "config/modauthor/Woolcard.cfg"));
	/**
	 * This relies on textual order, because the configuration field above is already built when
	 * this static call runs.
	 */
	static int itemWoolCardShiftedIndex = configurationProperties();
	
	public static int configurationProperties()
	{
		configuration.load();
		Property itemWoolCard = configuration.getOrCreateIntProperty("Wool Card", "item", 164);
		// A non-numeric entry in the file makes this throw during class loading.
		itemWoolCardShiftedIndex = Integer.parseInt(itemWoolCard.value);
		configuration.save();
		
		return itemWoolCardShiftedIndex;
	}
	
	/**
	 * Static fields initialize top to bottom, so the id is already read from the configuration
	 * when this runs.
	 */
	public static final yr itemWoolCard = new ItemWoolCard(itemWoolCardShiftedIndex).a("itemWoolCard");
	
	public mod_woolcard()
	{
		SetNames();
		SetTextures();
		AddRecipies();
	}
	
	public void SetNames()
	{
		ModLoader.addName(itemWoolCard, "Wool Card");
	}
	
	public void SetTextures()
	{
		itemWoolCard.bS = ModLoader.addOverride("/gui/items.png", "/wool/ironmesh.png");
	}
	
	public void AddRecipies()
	{
		ModLoader.addRecipe(new aan(itemWoolCard, 1), new Object[]{"XXX","X@X","XXX",'X', yr.D, '#', yr.o, '@', pb.bp});
		 
		ModLoader.addRecipe(new aan(yr.K, 4), new Object[]{"X#",'X',pb.ab,'#', itemWoolCard});
        ModLoader.addRecipe(new aan(yr.K, 4), new Object[]{"#X",'X',pb.ab,'#', itemWoolCard});
	}

	@Override
	public String getVersion() {
		return "1.0.0";
	}

	@Override
	public void load() {
	}

}
