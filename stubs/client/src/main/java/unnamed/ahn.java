// Stand-in for Minecraft 1.2.5's BiomeGenDesert (obfuscated ahn).
package unnamed;

public class ahn extends abn {
	public ahn(int id, String name) {
		super(id, name);
	}
}
