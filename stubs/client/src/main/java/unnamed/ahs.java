// Stand-in for Minecraft 1.2.5's BiomeGenSwamp (obfuscated ahs).
package unnamed;

public class ahs extends abn {
	public ahs(int id, String name) {
		super(id, name);
	}
}
