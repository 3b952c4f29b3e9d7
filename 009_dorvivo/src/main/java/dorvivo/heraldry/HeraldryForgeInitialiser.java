/*
 * Registers the Forge banner block and its item; the static block preloads the terrain sheet
 * before initlaliseBanner reads the block ID from config.
 */
package dorvivo.heraldry;

import forge.MinecraftForgeClient;

import dorvivo.common.Config;

import unnamed.ModLoader;
import unnamed.mod_MineAndBlade;
import unnamed.yr;

public class HeraldryForgeInitialiser {

	
	static {
		MinecraftForgeClient.preloadTexture(mod_MineAndBlade.imageFolder + "/heraldry/terrain/Mine&BladeTerrain.png");
	}
	
	public static BlockBanner initlaliseBanner(Config config){
		BlockBanner banner = (BlockBanner) new BlockBanner_Forge(config.getInt("BannerID"), 0).a("Banner");
		ModLoader.addName(banner, "Banner");
		ModLoader.registerBlock(banner);
		// The item ID is the block ID minus 256, and the item is stored in yr.e at banner.bO.
		yr.e[banner.bO] = new BlockItemBanner_Forge(banner.bO - 256, banner).a("banner");
		return banner;
	}

}
