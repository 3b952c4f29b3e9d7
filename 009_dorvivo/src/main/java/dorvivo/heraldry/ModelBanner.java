package dorvivo.heraldry;

import unnamed.ho;
import unnamed.qp;

/** A banner: the cloth on its pole, and the base (two feet and two struts) it stands on when on the ground. */
public class ModelBanner extends ho
{
	public qp Cloth, Pole, Base1, Base2, BaseStick1, BaseStick2;

	public ModelBanner()
	{
		l = 64;
		m = 64;
		Cloth = new qp(this, 0, 0);
		// The cloth spans x -10 to 10 and y -40 to 0, centred on the pole. The pole reaches 2
		// higher, to -42.
		Cloth.a(-10F, -40F, 0F, 20, 40, 1);
		Pole = new qp(this, 44, 0);
		Pole.a(-1F, -42F, -1F, 2, 42, 2);
		Base1 = new qp(this, 0, 42);
		// The two feet cross at the origin, one along x and one along z, each 16 long. The struts
		// sit 6 above them and are 12 long.
		Base1.a(-8F, 0F, -1F, 16, 2, 2);
		Base2 = new qp(this, 0, 46);
		Base2.a(-1F, 0F, -8F, 2, 2, 16);
		BaseStick1 = new qp(this, 36, 46);
		BaseStick1.a(-6F, -6F, -0.5F, 12, 1, 1);
		BaseStick2 = new qp(this, 36, 50);
		BaseStick2.a(-0.5F, -6F, -6F, 1, 1, 12);
	}

	public void render()
	{
		// Each unit is one sixteenth, so the 40-unit cloth draws 2.5 tall.
		float scale = 0.0625F;
		Cloth.a(scale);
		Pole.a(scale);
		Base1.a(scale);
		Base2.a(scale);
		BaseStick1.a(scale);
		BaseStick2.a(scale);
	}
}
