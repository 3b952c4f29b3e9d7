package dorvivo.render;

import unnamed.nn;
import unnamed.qp;
import unnamed.xg;

/** A biped with a cloak hanging from its shoulders: the cloak's texture corner and size, and the texture's size. */
public class ModelCloak extends xg
{
	public qp cloak;

	public ModelCloak(int textureX, int textureY, int width, int height, int textureWidth, int textureHeight)
	{
		super(0.0F);
		l = textureWidth;
		m = textureHeight;
		cloak = new qp(this, textureX, textureY);
		cloak.b(textureWidth, textureHeight);
		// The cloak is centred on the body, so a width of 10 spans x -5 to 5. It starts 2 behind
		// the body, is 1 deep, and hangs down from y 0 for the given height.
		cloak.a(-width / 2.0F, 0.0F, 2.0F, width, height, 1);
	}

	@Override
	public void a(nn entity, float walk, float walkAmount, float age, float yaw, float pitch, float size)
	{
		super.a(entity, walk, walkAmount, age, yaw, pitch, size);
		// It is drawn after the biped at the same size, so it scales with the body.
		cloak.a(size);
	}
}
