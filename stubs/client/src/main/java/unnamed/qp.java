// Stand-in for Minecraft 1.2.5's ModelRenderer (obfuscated qp): a part of a model, its boxes counted, placed
// and turned; nothing is drawn.
package unnamed;

public class qp {
	/** rotationPointX, Y, Z */
	public float c, d, e;
	/** rotateAngleX, Y, Z */
	public float f, g, h;
	/** mirror */
	public boolean i;
	/** showModel */
	public boolean j = true;
	public int boxes;
	private final int textureX, textureY;

	public qp(ho model, int textureX, int textureY) {
		this.textureX = textureX;
		this.textureY = textureY;
	}

	/** addBox */
	public void a(float x, float y, float z, int w, int h, int d) {
		boxes++;
	}

	/** addBox, grown by the scale */
	public void a(float x, float y, float z, int w, int h, int d, float scale) {
		boxes++;
	}

	/** setRotationPoint */
	public void a(float x, float y, float z) {
		c = x;
		d = y;
		e = z;
	}

	/** setTextureSize */
	public qp b(int w, int h) {
		return this;
	}

	/** render */
	public void a(float scale) {
	}

	/** postRender */
	public void c(float scale) {
	}

	/** The model the part belongs to, and its texture offset. */
	public ho model;
	public int textureOffsetX, textureOffsetY;

	public qp(ho model, String name) {
		this.model = model;
		this.textureX = this.textureY = 0;
	}

	/** setTextureOffset */
	public qp a(int x, int y) {
		textureOffsetX = x;
		textureOffsetY = y;
		return this;
	}

	/** renderWithRotation */
	public void b(float scale) {
	}
}
