// Stand-in for Minecraft 1.2.5's ModelRenderer (obfuscated qp): a part of a model, its boxes counted, placed
// and turned; nothing is drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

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
		// The size is ignored, so textureWidth stays 64, unlike the game.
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
	public float rotationPointX, rotationPointY, rotationPointZ, rotateAngleX, rotateAngleY, rotateAngleZ;
	public boolean mirror, showModel = true, isHidden;
	public final List<qp> childModels = new ArrayList<qp>();
	public String boxName;

	public qp(ho model) {
		this(model, 0, 0);
	}

	public void setRotationPoint(float x, float y, float z) {
		// Only c, d and e are set; rotationPointX, Y and Z stay as they were, unlike the game.
		a(x, y, z);
	}

	public qp a(String name, float x, float y, float z, int w, int h, int d) {
		a(x, y, z, w, h, d, 0.0F);
		return this;
	}

	public qp addBox(float x, float y, float z, int w, int h, int d) {
		a(x, y, z, w, h, d, 0.0F);
		return this;
	}

	public void addBox(float x, float y, float z, int w, int h, int d, float grow) {
		a(x, y, z, w, h, d, grow);
	}

	public qp setTextureOffset(int u, int v) {
		return a(u, v);
	}

	public qp setTextureSize(int w, int h) {
		return b(w, h);
	}

	public int textureWidth = 64, textureHeight = 32;

	public void render(float scale) {
	}

	public void renderWithRotation(float scale) {
	}

	public void postRender(float scale) {
	}
}
