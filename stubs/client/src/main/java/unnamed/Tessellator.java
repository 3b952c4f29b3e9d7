// Stand-in for Minecraft 1.2.5's Tessellator under its readable name; the members are on adz.
package unnamed;

public class Tessellator extends adz {
	/** The same instance, or (when adz is set up first) a second one: nothing is drawn either way. */
	public static final Tessellator instance = a != null ? a : new Tessellator();

	public void startDrawingQuads() {
		b();
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v) {
		a(x, y, z, u, v);
	}

	public int draw() {
		return a();
	}
	public int vertices;

	public void setNormal(float x, float y, float z) {
	}
}
