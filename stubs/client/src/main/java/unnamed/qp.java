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
}
