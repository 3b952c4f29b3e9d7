// Stand-in for Minecraft 1.2.5's BiomeGenOcean (obfuscated tm).
package unnamed;

public class tm extends abn {
	public tm(int id, String name) {
		super(id, name);
	}
}
