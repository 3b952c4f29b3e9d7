// Stand-in for Minecraft 1.2.5's ModelRenderer under its readable name (qp carries the obfuscated
// members): a model part's boxes, pivot and angles; nothing is drawn.
package unnamed;

public class ModelRenderer extends qp {

	public ModelRenderer(ModelBase model, int textureX, int textureY) {
		super(model, textureX, textureY);
	}

	public ModelRenderer(ModelBase model, String name) {
		super(model, name);
	}

	public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth) {
		a(x, y, z, width, height, depth);
		return this;
	}

	public void addBox(float x, float y, float z, int width, int height, int depth, float grow) {
		a(x, y, z, width, height, depth, grow);
	}

	public void setRotationPoint(float x, float y, float z) {
		a(x, y, z);
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	public ModelRenderer setTextureSize(int width, int height) {
		textureWidth = width;
		textureHeight = height;
		return this;
	}

	public ModelRenderer setTextureOffset(int x, int y) {
		a(x, y);
		return this;
	}

	public void render(float scale) {
		a(scale);
	}
	public ModelRenderer(ho model, int u, int v) {
		super(model, u, v);
	}

	public ModelRenderer(ho model, String name) {
		super(model, name);
	}

	public ModelRenderer(ho model) {
		super(model);
	}
}
