// Stand-in for Minecraft 1.2.5's EnumCreatureType (obfuscated acf): monster (a), creature (b), water creature (c).
package unnamed;

public enum acf {
	a, b, c
}
