// Stand-in for Minecraft 1.2.5's EnumRarity: the colour of an item's name.
package unnamed;

public enum EnumRarity {
	common, uncommon, rare, epic;

	public static final EnumRarity COMMON = common, UNCOMMON = uncommon, RARE = rare, EPIC = epic;
}
