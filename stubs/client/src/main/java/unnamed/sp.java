// Stand-in for Minecraft 1.2.5's BiomeGenTaiga (obfuscated sp).
package unnamed;

public class sp extends abn {
	public sp(int id, String name) {
		super(id, name);
	}
}
