// Stand-in for Minecraft 1.2.5's Tessellator (obfuscated adz); Tessellator extends it. Nothing is drawn: the
// vertices of a shape are counted and let go when it is drawn.
package unnamed;

public class adz {
	/** instance */
	public static final Tessellator a = new Tessellator();
	protected int vertices;

	/** startDrawing */
	public void a(int mode) {
		vertices = 0;
	}

	/** startDrawingQuads */
	public void b() {
		vertices = 0;
	}

	/** setColorRGBA_F */
	public void a(float r, float g, float b, float a) {
	}

	/** setNormal */
	public void b(float x, float y, float z) {
	}

	/** addVertex */
	public void a(double x, double y, double z) {
		vertices++;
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

	/** setColorOpaque_F */
	public void a(float r, float g, float b) {
	}

	/** setColorOpaque_I */
	public void c(int color) {
	}
}
