// Stand-in for Minecraft 1.2.5's BiomeGenPlains (obfuscated jw).
package unnamed;

public class jw extends abn {
	public jw(int id, String name) {
		super(id, name);
	}
}
