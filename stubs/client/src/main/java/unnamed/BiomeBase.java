// Stand-in for Minecraft's BiomeGenBase under the readable name BiomeBase; the members are on abn.
package unnamed;

public class BiomeBase extends abn {
	public BiomeBase(int id) {
		super(id);
	}
}
