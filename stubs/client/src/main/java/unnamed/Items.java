// Stand-in for Items, one part's name for Minecraft 1.2.5's item list (readable names, with the ids under id,
// itemId and itemID), and for the drops the mod it was written for adds to it (baseDrop .. treasure): those are
// plain items here, made at the ids from 3900.
package unnamed;

public class Items extends Item {

	public static final Item arrow = yr.arrow, bow = yr.bow, bone = yr.bone, book = yr.book, brick = yr.brick, compass = yr.compass,
		diamond = yr.diamond, egg = yr.egg, eyeOfEnder = yr.eyeOfEnder, feather = yr.feather, goldNugget = yr.goldNugget,
		ingotGold = yr.ingotGold, goldIngot = yr.ingotGold, ingotIron = yr.ingotIron, ironIngot = yr.ingotIron, leather = yr.leather,
		magmaCream = yr.magmaCream, map = yr.map, painting = yr.painting, silk = yr.silk, string = yr.silk, slimeBall = yr.slimeBall,
		speckledMelon = yr.speckledMelon, stick = yr.stick, wheat = yr.wheat, ironSword = yr.q, diamondSword = yr.z,
		woodenSword = yr.r, stoneSword = yr.v, woodenAxe = yr.u, goldAxe = yr.J, diamondAxe = yr.C;
	public static final Items baseDrop = drop(3900, "baseDrop"), levelTwoDrop = drop(3901, "levelTwoDrop"),
		levelThreeDrop = drop(3902, "levelThreeDrop"), levelFourDrop = drop(3903, "levelFourDrop"), rareDrop = drop(3904, "rareDrop"),
		deathDrop = drop(3905, "deathDrop"), treasure = drop(3906, "treasure"), shardTier2 = drop(3907, "shardTier2"),
		shardTier3 = drop(3908, "shardTier3"), shardTier4 = drop(3909, "shardTier4"), goblinDrop = drop(3910, "goblinDrop"),
		pirateLoot = drop(3911, "pirateLoot"), lootFirst = drop(3912, "lootFirst"), lootSecond = drop(3913, "lootSecond"),
		skull = drop(3914, "skull"), clubWeapon = drop(3915, "clubWeapon"), knifeWeapon = drop(3916, "knifeWeapon"),
		spearWeapon = drop(3917, "spearWeapon"), axeWeapon = drop(3918, "axeWeapon");

	protected Items(int id) {
		super(id);
	}

	private static Items drop(int id, String name) {
		Items item = new Items(id);
		item.a(name);
		item.setHasSubtypes(true);
		return item;
	}
}
