// Stand-in for Minecraft 1.2.5's EnumAction: how an item is held while in use.
package unnamed;

public enum EnumAction {
	none, eat, drink, block, bow;

	public static final EnumAction NONE = none, EAT = eat, DRINK = drink, BLOCK = block, BOW = bow;
}
