// Stand-in for Minecraft 1.2.5's Tessellator (obfuscated adz): the calls compile and draw nothing.
package unnamed;

public class adz {
	public static final adz a = new adz();

	/** startDrawing */
	public void a(int mode) {
	}

	/** startDrawingQuads */
	public void b() {
	}

	/** setNormal */
	public void b(float x, float y, float z) {
	}

	/** setColorOpaque_F */
	public void a(float r, float g, float b) {
	}

	/** setColorOpaque_I */
	public void c(int color) {
	}

	/** addVertex */
	public void a(double x, double y, double z) {
	}

	/** addVertexWithUV */
	public void a(double x, double y, double z, double u, double v) {
	}

	/** draw */
	public int a() {
		return 0;
	}
}
