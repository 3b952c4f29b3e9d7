// Stand-in for Minecraft 1.2.5's BiomeGenBase: a biome and its name.
package unnamed;

public class BiomeGenBase {
	public static final BiomeGenBase plains = new BiomeGenBase("Plains");
	public static final BiomeGenBase desert = new BiomeGenBase("Desert");
	public static final BiomeGenBase forest = new BiomeGenBase("Forest");
	public static final BiomeGenBase hell = new BiomeGenBase("Hell");

	/** biomeName */
	public final String y;

	public BiomeGenBase(String name) {
		this.y = name;
	}
}
