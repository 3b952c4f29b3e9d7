// Stand-in for Minecraft 1.2.5's Material (obfuscated acn); Material extends it.
package unnamed;

public class acn {
	public static final Material a = new Material(false, false);
	public static final Material b = new Material(true, false);
	public static final Material c = new Material(true, false);
	public static final Material d = new Material(true, false);
	public static final Material e = new Material(true, false);
	public static final Material f = new Material(true, false);
	public static final Material g = new Material(false, true);
	public static final Material h = new Material(false, true);
	public static final Material i = new Material(true, false);
	public static final Material j = new Material(false, false);
	public static final Material k = new Material(false, false);
	public static final Material l = new Material(true, false);
	public static final Material m = new Material(true, false);
	public static final Material n = new Material(false, false);
	public static final Material o = new Material(true, false);
	public static final Material p = new Material(false, false);
	public static final Material q = new Material(true, false);
	public static final Material s = new Material(true, false);
	public static final Material u = new Material(true, false);
	public static final Material v = new Material(false, false);
	public static final Material w = new Material(true, false);
	public static final Material x = new Material(true, false);
	public static final Material y = new Material(true, false);
	public static final Material z = new Material(true, false);
	public static final Material B = new Material(false, false);
	public static final Material C = new Material(false, false);
	public static final Material D = new Material(false, false);
	public static final Material E = new Material(true, false);
	public static final Material plants = j;
	public static final Material ground = c;
	public static final Material wood = d;
	public static final Material rock = e;
	public static final Material iron = f;
	public static final Material glass = q;

	public static final Material water = g, lava = h;

	private final boolean solid;
	private final boolean liquid;

	public acn(boolean solid, boolean liquid) {
		this.solid = solid;
		this.liquid = liquid;
	}

	public boolean isSolid() {
		return solid;
	}

	public boolean isLiquid() {
		return liquid;
	}

	/** isSolid */
	public boolean a() {
		return solid;
	}

	/** isGroundCover: another block can take its place. */
	public boolean i() {
		// Here every non-solid material can be replaced, plants included, unlike Minecraft, where
		// only some materials, such as air, liquids and snow, can be.
		return !solid;
	}

	/** isOpaque */
	public boolean j() {
		// No material here is translucent, so glass answers opaque, unlike Minecraft, where glass
		// is translucent and so not opaque.
		return solid;
	}
}
