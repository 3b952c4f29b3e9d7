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

	/** setColorRGBA_F */
	public void a(float r, float g, float b, float a) {
	}

	/** setNormal */
	public void b(float x, float y, float z) {
	}

	/** addVertex */
	public void a(double x, double y, double z) {
	}

	/** draw */
	public int a() {
		return 0;
	}
}
