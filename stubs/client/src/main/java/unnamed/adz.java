// Stand-in for Minecraft 1.2.5's Tessellator (obfuscated adz); Tessellator extends it. Nothing is drawn: the
// vertices of a shape are counted and let go when it is drawn.
package unnamed;

public class adz {
	/** instance */
	public static final Tessellator a = new Tessellator();
	protected int vertices;

	/** startDrawingQuads */
	public void b() {
		vertices = 0;
	}

	/** setNormal */
	public void b(float x, float y, float z) {
	}

	/** addVertexWithUV */
	public void a(double x, double y, double z, double u, double v) {
		vertices++;
	}

	/** draw: answers the vertices there were. */
	public int a() {
		int n = vertices;
		vertices = 0;
		return n;
	}
}
