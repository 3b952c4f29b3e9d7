// Stand-in for Minecraft 1.2.5's BiomeGenSwamp (obfuscated ahs).
package unnamed;

public class ahs extends abn {
	public ahs(String name) {
		super(name);
	}
}
