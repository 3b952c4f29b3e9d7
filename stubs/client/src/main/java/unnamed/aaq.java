// Stand-in for Minecraft 1.2.5's EnumAction (obfuscated aaq): how an item is used.
package unnamed;

public enum aaq {
	a, b, c, d, e;
}
