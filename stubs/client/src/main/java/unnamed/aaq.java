// Stand-in for Minecraft 1.2.5's EnumAction (obfuscated aaq): what using an item looks like.
package unnamed;

public enum aaq {
	/** none, eat, drink, block, bow */
	a, b, c, d, e
}
