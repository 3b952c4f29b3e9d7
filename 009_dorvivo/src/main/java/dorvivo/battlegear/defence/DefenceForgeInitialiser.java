/*
 * Builds the shield, chain and knight armour items with ids from Config, gives them names, and
 * takes their icons as overrides of the items sheet from image files under the folder given to
 * preload. preload must run first, since each initialiser builds its icon paths from imageFolder.
 * initialiseKnightArmour fills knightArmour, which createKnightArmourRecipies reads, so it must
 * come before the recipes.
 */
package dorvivo.battlegear.defence;

import dorvivo.common.Config;
import dorvivo.common.MBUtils;
import dorvivo.common.MaBHelper;
import forge.MinecraftForgeClient;
import unnamed.ItemStack;
import unnamed.ModLoader;
import unnamed.NBTTagCompound;
import unnamed.yr;

/** Makes the shields, chain and knight armour when Forge is there. */
public class DefenceForgeInitialiser
{
	public static final String[] knightArmourNames = {"Knight Helm", "Knight Chestplate", "Knight Leggings", "Knight Boots"};
	public static ItemKnightArmour[] knightArmour = new ItemKnightArmour[4];
	/**
	 * Set by preload and read by every initialiser when it builds an icon path.
	 */
	private static String imageFolder;

	public static void preload(String folder)
	{
		imageFolder = folder;
		MinecraftForgeClient.preloadTexture(folder + "/battlegear/knights armour/knights armour.png");
	}

	public static ItemShield[] initialiseShields(ItemShield[] shields, Config cfg)
	{
		for (int i = 0; i < shields.length; i++)
		{
			// Shield i takes material i in enum order, so the array may hold at most the five
			// materials before values() runs out; its id comes from Config.shieldIds[i].
			EnumShieldMaterial material = EnumShieldMaterial.values()[i];
			shields[i] = new ItemShield(cfg.getInt(Config.shieldIds[i]), material);
			shields[i].setUnlocalizedName("MaB_Shield_" + MBUtils.getShieldMaterialName(material));
			shields[i].setIconIndex(ModLoader.addOverride("/gui/items.png", imageFolder + "/battlegear/items/shields/Shield-" + i + ".png"));
			ModLoader.addName(shields[i], MBUtils.getShieldMaterialName(material) + " Shield");
		}
		return shields;
	}

	public static ItemChain initialiseChain(Config cfg)
	{
		return (ItemChain) new ItemChain(cfg.getInt(Config.chainId)).setUnlocalizedName("Chain")
				.setIconIndex(ModLoader.addOverride("/gui/items.png", imageFolder + "/battlegear/items/chain.png"));
	}

	public static void initialiseKnightArmour(Config cfg)
	{
		for (int i = 0; i < 4; i++)
		{
			// The index doubles as the armour type passed to ItemKnightArmour, 0 helm to 3 boots,
			// in the same order as knightArmourNames.
			knightArmour[i] = new ItemKnightArmour(cfg.getInt(Config.knightArmourIds[i]), i);
			knightArmour[i].setUnlocalizedName(knightArmourNames[i]);
			knightArmour[i].setIconIndex(ModLoader.addOverride("/gui/items.png", imageFolder + "/battlegear/knights armour/items/Knight-" + i + ".png"));
			ModLoader.addName(knightArmour[i], knightArmourNames[i]);
		}
	}

	/**
	 * Each piece from the chain piece of its type and an iron ingot; a helm with a dye gets a plume, a
	 * chestplate a cape, of the dye's colour, keeping its wear (takenFromCrafting pools it).
	 */
	public static void createKnightArmourRecipies()
	{
		yr[] chain = {yr.helmetChain, yr.plateChain, yr.legsChain, yr.bootsChain};
		for (int i = 0; i < 4; i++)
		{
			ModLoader.addShapelessRecipe(new ItemStack(knightArmour[i]), new Object[]{chain[i], yr.ingotIron});
		}
		// Only types 0 and 1, the helm and chestplate, get dyed recipes: 16 each, 32 in all.
		for (int i = 0; i < 2; i++)
		{
			for (int s = 0; s < 16; s++)
			{
				ItemStack dyed = new ItemStack(knightArmour[i]);
				dyed.setTagCompound(new NBTTagCompound());
				// The dye's metadata s becomes the colour tag, so dye 4 gives colour 4.
				dyed.getTagCompound().setInteger("colour", s);
				MaBHelper.addDamageRecipe(dyed, new Object[]{new ItemStack(knightArmour[i]), new ItemStack(yr.dye, 1, s)});
			}
		}
	}
}
