/*
 * Builds the Forge weapon variants, each from one index i that picks both its id key from Config
 * and its material from uk.values().
 */
package dorvivo.battlegear.offence;

import dorvivo.common.Config;
import dorvivo.common.MBUtils;

import unnamed.uk;

/*
 * All forge entry point instantiations
 */
public class OffenceForgeInitialiser {
	
	/**
	 * i must be valid for both the key array and uk.values(); the name reads "MaB", the material
	 * name, then the weapon type.
	 */
	public static ItemWaraxe initialiseWaraxe(int i, Config cfg) {
		return (ItemWaraxe) new ItemWaraxe_Forge(cfg.getInt(Config.waraxeIdKeys[i]), uk.values()[i]).a("MaB " + MBUtils.getMaterialName(uk.values()[i]) + " Waraxe");
	}

	public static ItemMace initialiseMace(int i, Config cfg) {
		return (ItemMace) new ItemMace_Forge(cfg.getInt(Config.maceIdKeys[i]), uk.values()[i]).a("MaB " + MBUtils.getMaterialName(uk.values()[i]) + " Mace");
	}

	public static ItemSpear initialiseSpear(int i, Config cfg) {
		return (ItemSpear) new ItemSpear_Forge(cfg.getInt(Config.spearIdKeys[i]), uk.values()[i]).a("MaB " + MBUtils.getMaterialName(uk.values()[i]) + " Spear");
	}
}
