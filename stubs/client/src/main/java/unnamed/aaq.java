// Stand-in for Minecraft 1.2.5's EnumAction (obfuscated aaq): what holding the use key does with an item.
package unnamed;

public enum aaq {
	a, b, c, d, e
}
