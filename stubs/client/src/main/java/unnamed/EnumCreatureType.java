// Stand-in for Minecraft 1.2.5's EnumCreatureType: the kinds of creatures that spawn naturally.
package unnamed;

public enum EnumCreatureType {
	MONSTER, CREATURE, WATER_CREATURE
}
