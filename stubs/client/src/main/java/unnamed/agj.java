// Stand-in for Minecraft 1.2.5's BiomeGenForest (obfuscated agj).
package unnamed;

public class agj extends abn {
	public agj(int id, String name) {
		super(id, name);
	}
}
