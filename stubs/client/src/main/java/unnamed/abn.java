// Stand-in for Minecraft 1.2.5's BiomeGenBase (obfuscated abn): the biomes by id, each of its own kind
// (ocean tm, plains jw, desert ahn, forest agj, taiga sp, swamp ahs).
package unnamed;

public class abn {
	public static final abn b = new tm("Ocean");
	public static final abn c = new jw("Plains");
	public static final abn d = new ahn("Desert");
	public static final abn f = new agj("Forest");
	public static final abn g = new sp("Taiga");
	public static final abn h = new ahs("Swampland");
	public static final abn l = new tm("FrozenOcean");
	public static final abn m = new abn("FrozenRiver");
	public static final abn n = new abn("Ice Plains");
	public static final abn o = new abn("Ice Mountains");
	public static final abn w = new abn("Jungle");
	public static final abn x = new abn("JungleHills");

	/** biomeName */
	public final String y;

	public abn(String name) {
		this.y = name;
	}

	public String toString() {
		return y;
	}
}
