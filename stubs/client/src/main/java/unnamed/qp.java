// Stand-in for Minecraft 1.2.5's ModelRenderer (obfuscated qp): a model part's boxes, pivot and angles;
// nothing is drawn.
package unnamed;

public class qp {
	/** rotationPointX, rotationPointY, rotationPointZ */
	public float c, d, e;
	/** rotateAngleX, rotateAngleY, rotateAngleZ */
	public float f, g, h;
	/** mirror */
	public boolean i;
	/** showModel */
	public boolean j = true;

	public qp(ho model, int textureX, int textureY) {
		this.model = model;
		a(textureX, textureY);
	}

	/** addBox */
	public void a(float x, float y, float z, int width, int height, int depth, float grow) {
	}

	/** setRotationPoint */
	public void a(float x, float y, float z) {
		c = x;
		d = y;
		e = z;
	}

	/** render */
	public void a(float scale) {
	}

	/** The model the part belongs to, and its texture offset. */
	public ho model;
	public int textureOffsetX, textureOffsetY;

	public qp(ho model, String name) {
		this.model = model;
	}

	/** setTextureOffset */
	public qp a(int x, int y) {
		textureOffsetX = x;
		textureOffsetY = y;
		return this;
	}

	/** addBox */
	public void a(float x, float y, float z, int width, int height, int depth) {
		a(x, y, z, width, height, depth, 0.0F);
	}

	/** renderWithRotation */
	public void b(float scale) {
	}
}
